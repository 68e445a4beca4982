/*
 * Holds one map's location, center, default zoom, time zone and feature list.
 */
package com.ixroro.models.map

data class GeoMap(val location: String,
                  val center: Coordinates,
                  val defaultZoom: Float,
                  val timeZone: String,
                  val mapFeatures: List<MapFeature>)
