/*
 * Decoded personal schedule reply: optional token_expiry plus a list of user session entries.
 */
package com.ixroro.network.schedule

import com.squareup.moshi.Json

data class NetworkUserSessionsResponse(
    @Json(name = "token_expiry") val tokenExpiry: Long? = null,
    val result: List<NetworkUserSession> = listOf(),
)
