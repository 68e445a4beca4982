/*
 * Carries fetched notifications, empty by default, and an optional token_expiry value.
 */
package com.ixroro.network.notification

import com.squareup.moshi.Json

data class NotificationResponse(
    val result: List<NetworkNotification>? = emptyList(),
    @Json(name = "token_expiry") val tokenExpiry: Long? = null
)
