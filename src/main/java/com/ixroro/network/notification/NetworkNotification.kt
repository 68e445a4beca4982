package com.ixroro.network.notification

import com.squareup.moshi.Json

/**
 * dateSent holds the send time in seconds as text.
 */
data class NetworkNotification(
    val id: String = "",
    @Json(name = "message_id") val messageId: String? = "",
    @Json(name = "date_sent") val dateSent: String = "",
    val title: String? = "",
    val body: String? = ""
)
