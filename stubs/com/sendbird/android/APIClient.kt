// Stand-in for the Sendbird SDK's internal API client, which no registry here serves: holds the session key of the current connection.
package com.sendbird.android

internal class APIClient private constructor() {

    /** Set on connect, null after disconnect. */
    @Volatile
    var sessionKey: String? = null

    companion object {
        private val instance = APIClient()

        fun getInstance(): APIClient = instance
    }
}
