/*
 * Plain data holder for map metadata: location, optional center coordinates, timezone and offset,
 * status, start and end.
 */
package com.ixroro.network.assets

data class NetworkMapMetaData(
    val location: String,
    val center: List<Double?>? = emptyList(),
    val tz: String,
    val tz_offset: Double,
    val status: String,
    val starts: Long,
    val ends: Long
)
