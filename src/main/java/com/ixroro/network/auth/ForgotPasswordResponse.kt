/*
 * Forgot-password response holding a message and an optional token expiry.
 */
package com.ixroro.network.auth

data class ForgotPasswordResponse(
    val token_expiry: Long? = null,
    val result: Result
) {
    data class Result(val message: String)
}
