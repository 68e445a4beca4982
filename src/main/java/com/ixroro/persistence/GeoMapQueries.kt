/*
 * Reads and writes map settings keyed by event and map type: location, center coordinates, default
 * zoom and time zone. The row is read for one event and map type.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface GeoMapQueries : Transacter {
  public fun <T : Any> getMapForEventForMapType(eventId: String, mapType: String, mapper: (
    eventId: String,
    mapType: String,
    location: String?,
    centerLatitude: Double?,
    centerLongitude: Double?,
    defaultZoom: Float?,
    timeZone: String?
  ) -> T): Query<T>

  public fun getMapForEventForMapType(eventId: String, mapType: String): Query<DbGeoMap>

  public fun insertOrReplace(map: DbGeoMap): Unit

  public fun deleteForEvent(eventId: String): Unit

  /**
   * deleteForEvent takes only the event id; this one also narrows the delete by map type.
   */
  public fun deleteForEventForType(eventId: String, mapType: String): Unit
}
