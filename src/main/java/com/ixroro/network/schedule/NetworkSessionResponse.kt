/*
 * Decoded session export reply: optional token_expiry plus the session list.
 */
package com.ixroro.network.schedule

import com.squareup.moshi.Json

data class NetworkSessionResponse(
    @Json(name = "token_expiry") val tokenExpiry: Long? = null,
    val result: List<NetworkSession> = listOf(),
)
