/*
 * Holds a required network event config plus a token expiry that defaults to null.
 */
package com.ixroro.network.config

data class NetworkEventConfigResponse(
    val token_expiry: Long? = null,
    val result: NetworkEventConfig
)
