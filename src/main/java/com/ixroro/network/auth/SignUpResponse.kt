/*
 * Sign-up response with the new account's status, username, password and id, where modified
 * defaults to 0.
 */
package com.ixroro.network.auth

data class SignUpResponse(
    val token_expiry: Long? = null,
    val result: Result
) {
    data class Result(
        val status: String,
        val username: String,
        val password: String,
        val id: String,
        val modified: Long = 0
    )
}
