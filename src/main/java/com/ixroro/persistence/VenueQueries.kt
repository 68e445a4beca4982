/*
 * Reads and writes an event's venues: read all for an event through a mapper or as DbVenue, insert
 * or replace one, delete all for the event.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface VenueQueries : Transacter {
  public fun <T : Any> getAllForEvent(eventId: String, mapper: (
    eventId: String,
    name: String?,
    address: String?,
    capacity: Int?
  ) -> T): Query<T>

  public fun getAllForEvent(eventId: String): Query<DbVenue>

  public fun insertOrReplace(DbVenue: DbVenue): Unit

  public fun deleteAllForEvent(eventId: String): Unit
}
