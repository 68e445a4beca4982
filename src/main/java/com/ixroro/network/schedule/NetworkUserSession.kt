/*
 * One entry of the personal schedule reply; Moshi maps the snake_case and lowercase JSON keys onto
 * camelCase properties.
 */
package com.ixroro.network.schedule

import com.squareup.moshi.Json

data class NetworkUserSession(
    val id: String = "",
    @Json(name = "userid") val userId: String = "",
    val username: String = "",
    val status: String = "",
    val title: String = "",
    @Json(name = "plusones") val plusOnes: Int = 0,
    @Json(name = "privacy_mode") val privacyMode: Boolean = false,
    val pinned: Boolean = false,
)
