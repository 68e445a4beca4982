/*
 * Sign-in response with a non-null token and an optional expiry.
 */
package com.ixroro.network.auth

data class SignInResponse(
    val token_expiry: Long? = null,
    val result: Result
) {
    data class Result(val token: String)
}
