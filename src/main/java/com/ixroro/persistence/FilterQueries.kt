/*
 * Reads and writes an event's named filters: read all of them for an event, insert or replace one,
 * and delete all of them for the event.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface FilterQueries : Transacter {
  public fun <T : Any> getAllForEvent(eventId: String?, mapper: (
    id: String,
    eventId: String?,
    name: String
  ) -> T): Query<T>

  public fun getAllForEvent(eventId: String?): Query<DbFilter>

  public fun insertOrReplace(filter: DbFilter): Unit

  public fun deleteAllForEvent(eventId: String?): Unit
}
