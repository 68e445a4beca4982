/*
 * Top-level map payload, holding a type tag, a _meta block and a feature list that defaults to
 * empty.
 */
package com.ixroro.network.assets

import com.squareup.moshi.Json

data class GeoMapResponse(
    val type: String,
    @Json(name = "_meta") val metaData: NetworkMapMetaData,
    val features: List<NetworkMapFeature> = emptyList()
)
