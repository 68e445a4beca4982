// Stand-in for the Sendbird SDK's exception, which no registry here serves: an error with the SDK's error code.
package com.sendbird.android

class SendBirdException(message: String, val code: Int) : Exception(message) {

    internal companion object {
        const val ERR_INVALID_INITIALIZATION = 800100
        const val ERR_CONNECTION_REQUIRED = 800101
        const val ERR_INVALID_PARAMETER = 800110
        const val ERR_CHANNEL_NOT_FOUND = 400201
        const val ERR_NOT_A_MEMBER = 400108
    }
}
