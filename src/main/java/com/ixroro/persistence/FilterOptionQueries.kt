/*
 * Reads and writes filter options, each tied to a filter by filterId and to an event. An event's
 * options are read together, inserted one at a time and cleared together.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface FilterOptionQueries : Transacter {
  public fun <T : Any> getAllForEvent(eventId: String?, mapper: (
    id: String,
    eventId: String?,
    filterId: String,
    name: String
  ) -> T): Query<T>

  public fun getAllForEvent(eventId: String?): Query<DbFilterOption>

  public fun insertOrReplace(option: DbFilterOption): Unit

  public fun deleteAllForEvent(eventId: String?): Unit
}
