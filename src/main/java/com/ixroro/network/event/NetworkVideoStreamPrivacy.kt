/*
 * Holds video stream visibility settings; each @Json annotation maps a Kotlin property to its
 * differently named JSON key.
 */
package com.ixroro.network.event

import com.squareup.moshi.Json

data class NetworkVideoStreamPrivacy(
    @Json(name = "show_if_logged_in") val requireLoggedIn: Boolean = false,
    @Json(name = "show_if_on_attendance_list") val requireRegisteredToSession: Boolean = false,
    @Json(name = "seconds_before_session_starts") val minTimeBeforeSessionStart: Long = -1
)
