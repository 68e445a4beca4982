/*
 * Reads and writes an event's types, each with optional name, sortOrder and color: read all for an
 * event, insert or replace one, delete all for the event.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface TypeQueries : Transacter {
  public fun <T : Any> getAllForEvent(eventId: String?, mapper: (
    id: String,
    eventId: String?,
    name: String?,
    sortOrder: Int?,
    color: String?
  ) -> T): Query<T>

  public fun getAllForEvent(eventId: String?): Query<DbType>

  public fun insertOrReplace(type: DbType): Unit

  public fun deleteAllForEvent(eventId: String?): Unit
}
