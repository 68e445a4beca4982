// Stand-in for the Sendbird SDK's User, which no registry here serves: a chat user of the in-process chat service (see ChatServer).
package com.sendbird.android

class User internal constructor(val userId: String) {

    /** Empty until the user sets it through SendBird.updateCurrentUserInfo. */
    var nickname: String = ""
        internal set

    var profileUrl: String = ""
        internal set
}
