/*
 * Describes a user record as parsed from JSON, with @Json annotations mapping snake_case keys such
 * as first_name and video_stream onto camelCase properties. Nearly every property is nullable and
 * has a default, so the shape also fits a partial payload. Only username, privacyMode and
 * socialUrls are non-nullable, and the nested chat and optins objects default to null.
 */
package com.ixroro.network.user

import com.squareup.moshi.Json

data class NetworkUser(
        val id: String? = "",
        val username: String = "",
        val name: String? = "",
        @Json(name = "first_name") val firstName: String? = "",
        @Json(name = "last_name") val lastName: String? = "",
        val email: String? = "",
        val company: String? = "",
        @Json(name = "position") val position: String? = "",
        val level: String? = "",
        val location: String? = "",
        val booth: String? = "",
        val about: String? = "",
        val url: String? = "",
        val avatar: String? = "",
        @Json(name = "registration_required") val registrationRequired: Boolean? = false,
        @Json(name = "shortlink") val shortLink: String? = "",
        @Json(name = "video_stream") val videoStreamUrl: String? = "",
        @Json(name = "privacy_mode") val privacyMode: Boolean = false,
        @Json(name = "chat") val chatUser: NetworkChatUser? = null,
        @Json(name = "optins") val optIns: NetworkOptIn? = null,
        @Json(name = "socialurls") val socialUrls: List<NetworkSocialUrl> = emptyList()
)
