package com.ixroro.persistence

/**
 * The geo_maps table stores data about maps that are associated with the event.
 */
public data class DbGeoMap(
  /**
   * Sched event Id.
   */
  public val eventId: String,
  /**
   * The type of map.
   */
  public val mapType: String,
  /**
   * The location of the map.
   */
  public val location: String?,
  /**
   * The center latitude of the geo map.
   */
  public val centerLatitude: Double?,
  /**
   * The center longitude of the geo map.
   */
  public val centerLongitude: Double?,
  /**
   * The default zoom for the geo map.
   */
  public val defaultZoom: Float?,
  /**
   * The time zone of the geo map.
   */
  public val timeZone: String?
) {
  /**
   * Numbers use Kotlin's default formatting, e.g. centerLatitude 51.5 prints "51.5" and
   * defaultZoom 12f prints "12.0"; missing coordinates or zoom print "null".
   */
  override fun toString(): String = """
  |DbGeoMap [
  |  eventId: $eventId
  |  mapType: $mapType
  |  location: $location
  |  centerLatitude: $centerLatitude
  |  centerLongitude: $centerLongitude
  |  defaultZoom: $defaultZoom
  |  timeZone: $timeZone
  |]
  """.trimMargin()
}
