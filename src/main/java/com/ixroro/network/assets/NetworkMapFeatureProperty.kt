/*
 * Display properties of one map feature; most fields are nullable strings that default to empty.
 */
package com.ixroro.network.assets

import com.squareup.moshi.Json

/**
 * distance and description are typed Any? with no default, so each JSON value keeps whatever type
 * it arrives as.
 */
data class NetworkMapFeatureProperty(
    val id: String? = "",
    val type: String? = "",
    val name: String? = "",
    val title: String? = "",
    val distance: Any?,
    val description: Any?,
    val address: String? = "",
    val venue: String? = "",
    val time: String? = "",
    val startss: String? = "",
    val endss: String? = "",
    val status: String? = "",
    @Json(name = "is-attending") val isAttending: Boolean = false,
    @Json(name = "marker-size") val markerSize: String = "medium",
    @Json(name = "marker-color") val markerColor: String = "EEE",
    @Json(name = "seats-status") val seatsStatus: String? = "",
    @Json(name = "seats-available") val seatsAvailable: Int? = 0
)
