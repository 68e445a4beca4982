/*
 * Reads and writes an event's registration form fields. All fields of an event are read through a
 * mapper or as DbRegistrationFields, inserted one at a time and deleted together.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface RegistrationFieldsQueries : Transacter {
  public fun <T : Any> getAllForEvent(eventId: String, mapper: (
    id: String,
    eventId: String,
    name: String?,
    type: String?,
    length: Long?,
    required: Boolean?,
    enabled: Boolean?,
    description: String?
  ) -> T): Query<T>

  public fun getAllForEvent(eventId: String): Query<DbRegistrationFields>

  /**
   * Inserts one field per call; saving a whole form takes one call for each field.
   */
  public fun insert(DbRegistrationFields: DbRegistrationFields): Unit

  public fun deleteAllForEvent(eventId: String): Unit
}
