/*
 * One feature's geometry, holding a list of coordinate numbers and an optional type.
 */
package com.ixroro.network.assets

data class NetworkGeometry(
    val coordinates: List<Double>,
    val type: String? = ""
)
