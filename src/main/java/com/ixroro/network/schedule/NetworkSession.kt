package com.ixroro.network.schedule

import com.ixroro.network.user.NetworkPerson
import com.squareup.moshi.Json

/**
 * One session of the session export. start and end are in seconds; the type, subtype and filter
 * lists hold names.
 */
data class NetworkSession(
    val id: String,
    @Json(name = "event_type") val eventType: List<String>? = emptyList(),
    @Json(name = "event_subtype") val eventSubtype: List<String>? = emptyList(),
    @Json(name = "event_type_sort") val eventTypeSort: Int = 0,
    val name: String? = "",
    val venue: String? = "",
    val address: String? = "",
    val description: String? = "",
    val artists: List<NetworkPerson>? = emptyList(),
    val speakers: List<NetworkPerson>? = emptyList(),
    val moderators: List<NetworkPerson>? = emptyList(),
    val exhibitors: List<NetworkPerson>? = emptyList(),
    val sponsors: List<NetworkPerson>? = emptyList(),
    val seats: Int = 0,
    val company: List<String>? = emptyList(),
    val audience: List<String>? = emptyList(),
    val subject: List<String>? = emptyList(),
    @Json(name = "geo_area") val geoArea: List<String>? = emptyList(),
    @Json(name = "rsvp_url") val rsvpUrl: String? = "",
    @Json(name = "video_stream") val videoStream: String? = "",
    val start: Long? = null,
    val end: Long? = null,
    @Json(name = "start_date_group") val startDateGroup: String = "",
    @Json(name = "media_url") val mediaUrl: String? = "",
    val lat: String? = "",
    val lon: String? = "",
    @Json(name = "shortlink") val shortLink: String? = "",
    @Json(name = "custom_fields") val customFields: List<NetworkCustomField>? = emptyList(),
    @Json(name = "seats_status") val seatsStatus: String? = "",
    @Json(name = "seats_title") val seatsTitle: String? = "",
    val files: List<NetworkFile>? = emptyList(),
    @Json(name = "color") val colorString: String = "",
    val pinned: Boolean = false
)
