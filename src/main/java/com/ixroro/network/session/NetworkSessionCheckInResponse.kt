/*
 * Moshi-parsed session check-in reply holding an optional token expiry and status.
 */
package com.ixroro.network.session

import com.squareup.moshi.Json

data class NetworkSessionCheckInResponse(
    @Json(name = "token_expiry") val tokenExpiry: Long? = null,
    val result: NetworkSessionCheckInStatus? = null
)
