/*
 * Chat credentials read from the JSON keys user_id and chat_token; either may be null.
 */
package com.ixroro.network.user

import com.squareup.moshi.Json

data class NetworkChatUser(
    @Json(name = "user_id") val userId: String? = "",
    @Json(name = "chat_token") val chatToken: String? = ""
)
