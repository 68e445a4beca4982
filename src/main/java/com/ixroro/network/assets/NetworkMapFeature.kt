/*
 * One map feature; the JSON id field is read into sessionId.
 */
package com.ixroro.network.assets

import com.squareup.moshi.Json

data class NetworkMapFeature(
    @Json(name = "id") val sessionId: String,
    val type: String? = "",
    val geometry: NetworkGeometry,
    val properties: NetworkMapFeatureProperty
)
