/*
 * Reads and writes subtypes grouped under a type id within an event, as DbSubtype rows. Reads
 * filter by event and type, by event alone or by type alone. Writes insert or replace one subtype,
 * and deletes clear a whole event.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface SubtypeQueries : Transacter {
  /**
   * Both arguments are nullable, matching the nullable typeId column.
   */
  public fun <T : Any> getForTypeForEvent(eventId: String?, typeId: String?, mapper: (
    eventId: String,
    typeId: String?,
    name: String?
  ) -> T): Query<T>

  public fun getForTypeForEvent(eventId: String?, typeId: String?): Query<DbSubtype>

  public fun <T : Any> getAllForEvent(eventId: String?, mapper: (
    eventId: String,
    typeId: String?,
    name: String?
  ) -> T): Query<T>

  public fun getAllForEvent(eventId: String?): Query<DbSubtype>

  /**
   * Filters on typeId only, with no event id.
   */
  public fun <T : Any> getAllForType(typeId: String?, mapper: (
    eventId: String,
    typeId: String?,
    name: String?
  ) -> T): Query<T>

  public fun getAllForType(typeId: String?): Query<DbSubtype>

  public fun insertOrReplace(subtype: DbSubtype): Unit

  public fun deleteAllForEvent(eventId: String?): Unit
}
