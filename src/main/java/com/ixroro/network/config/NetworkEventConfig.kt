/*
 * Holds one event's configuration as an immutable data class of text, time numbers, feature flags,
 * lists and nested privacy, string and registration-form objects. Every parameter has a default,
 * so `NetworkEventConfig()` builds an instance with empty strings, zero numbers, false flags,
 * empty lists and default-constructed nested objects.
 */
package com.ixroro.network.config

import com.ixroro.network.event.NetworkEventPrivacy
import com.ixroro.network.event.NetworkEventType
import com.ixroro.network.event.NetworkEventVenue
import com.ixroro.network.event.NetworkFilter
import com.ixroro.network.event.NetworkVideoStreamPrivacy
import com.ixroro.network.registration.NetworkRegistrationForm

/**
 * Fields typed `String?`, `Boolean?`, `Long?` or `List<...>?` default to non-null values but may
 * still be set to null explicitly, so readers must handle null for them. The fields with non-null
 * types, such as `base`, `start`, `custom_fields` and `strings`, can never be null.
 */
data class NetworkEventConfig(
    val chat_application_id: String? = "",
    val chat_revoked: Boolean? = false,
    val title: String? = "",
    val base: String = "",
    val banner: String? = "",
    val sponsor_url: String? = "",
    val sponsor_banner: String? = "",
    val file_map: String? = "",
    val status: String? = "",
    val location: String? = "",
    val locale: String? = "",
    val start: Long = 0L,
    val end: Long = 0L,
    val timezone: String = "",
    val message: String? = "",
    val twitter_name: String? = "",
    val twitter_hash: String? = "",
    val modified: Long = 0L,
    val custom_page_enabled: Boolean = false,
    val hide_dir_artists: Boolean = false,
    val hide_dir_attendees: Boolean = false,
    val hide_dir_exhibitors: Boolean = false,
    val hide_dir_volunteers: Boolean = false,
    val timezone_picker: Boolean = false,
    val geo_map: Boolean = false,
    val map: Boolean = false,
    val surveyenabled: Boolean = false,
    val twitter: Boolean = false,
    val waitlist_enabled: Boolean = false,
    val chat_enabled: Boolean? = false,
    val registration_required: Boolean = false,
    val show_registration_flow: Boolean = false,
    val self_checkin: Boolean? = false,
    val self_checkin_margin: Long? = 0L,
    val sponsor_levels: List<Int>? = emptyList(),
    val custom_fields: List<String> = emptyList(),
    val filters: List<NetworkFilter>? = emptyList(),
    val type: List<NetworkEventType>? = emptyList(),
    val venues: List<NetworkEventVenue>? = emptyList(),
    val privacy: NetworkEventPrivacy? = NetworkEventPrivacy(),
    val video_stream_privacy: NetworkVideoStreamPrivacy? = NetworkVideoStreamPrivacy(),
    val strings: NetworkEventStrings = NetworkEventStrings(),
    val registration_form: NetworkRegistrationForm = NetworkRegistrationForm(),
)
