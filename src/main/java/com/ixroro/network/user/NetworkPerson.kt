/*
 * Describes a person's profile as Moshi reads it, renaming snake_case or joined JSON keys to
 * camelCase properties and nesting the opt-in and social link objects.
 */
package com.ixroro.network.user

import com.ixroro.network.error.IgnoreJsonArrayError
import com.squareup.moshi.Json

/**
 * Only username, role, privacyMode and the two lists are non-nullable. Role defaults to goer and
 * the lists default to empty, while the other strings default to empty but may still hold null.
 */
data class NetworkPerson(
    val id: String? = "",
    @Json(name = "chat_user_id") val chatUserId: String? = "",
    val username: String = "",
    val name: String? = "",
    @Json(name = "first_name") val firstName: String? = "",
    @Json(name = "last_name") val lastName: String? = "",
    val email: String? = "",
    val role: String = "goer",
    val company: String? = "",
    val position: String? = "",
    val level: String? = "",
    val location: String? = "",
    val booth: String? = "",
    val about: String? = "",
    val url: String? = "",
    val avatar: String? = "",
    @Json(name = "shortlink") val shortLink: String? = "",
    @Json(name = "video_stream") val videoStreamUrl: String? = "",
    @Json(name = "privacy_mode") val privacyMode: Boolean = false,
    @Json(name = "customorder") val customOrder: String? = "",
    @Json(name = "optins") val optIns: NetworkOptIn? = null,
    @IgnoreJsonArrayError
    val sessions: List<String> = emptyList(),
    @Json(name = "socialurls") val socialUrls: List<NetworkSocialUrl> = emptyList()
)
