/*
 * Response wrapper pairing that result with a nullable expiry read from the JSON key
 * "token_expiry".
 */
package com.ixroro.network.schedule

import com.squareup.moshi.Json

data class NetworkAddRemoveSessionResponse(
    @Json(name = "token_expiry") val tokenExpiry: Long? = null,
    val result: NetworkAddRemoveSession
)
