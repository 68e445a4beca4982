/*
 * Token revocation response, where both the inner result and the expiry may be absent.
 */
package com.ixroro.network.auth

data class SignOutResponse(
    val token_expiry: Long? = null,
    val result: Result
) {
    data class Result(val result: String?)
}
