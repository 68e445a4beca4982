/*
 * Passwall check response, where the nested token may be null.
 */
package com.ixroro.network.auth

data class PasswallResponse(
    val token_expiry: Long? = null,
    val result: Result
) {
    data class Result(val token: String?)
}
