/*
 * A map point stored for a session within an event, with its map type, name, title and latitude
 * and longitude as doubles; toString lists one field per line.
 */
package com.ixroro.persistence

public data class DbMapFeature(
  public val sessionId: String,
  public val eventId: String,
  public val mapType: String,
  public val name: String,
  public val title: String,
  public val latitude: Double,
  public val longitude: Double
) {
  public override fun toString(): String = """
  |DbMapFeature [
  |  sessionId: $sessionId
  |  eventId: $eventId
  |  mapType: $mapType
  |  name: $name
  |  title: $title
  |  latitude: $latitude
  |  longitude: $longitude
  |]
  """.trimMargin()
}
