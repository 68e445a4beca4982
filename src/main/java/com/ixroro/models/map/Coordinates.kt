/*
 * A point on a map, given as latitude and longitude doubles.
 */
package com.ixroro.models.map

data class Coordinates(val latitude: Double,
                       val longitude: Double)
