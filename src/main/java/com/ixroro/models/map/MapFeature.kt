/*
 * Describes one titled map point tied to a session by its id.
 */
package com.ixroro.models.map

data class MapFeature(val sessionId: String,
                      val name: String,
                      val title: String,
                      val coordinates: Coordinates)
