/*
 * Keeps one set of saved filter choices per event: date, venue, types and custom are optional
 * strings. The set can be read, inserted or replaced, and deleted by event id.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface FilterPreferencesQueries : Transacter {
  public fun <T : Any> getForEvent(eventId: String, mapper: (
    eventId: String,
    date: String?,
    venue: String?,
    types: String?,
    custom: String?
  ) -> T): Query<T>

  public fun getForEvent(eventId: String): Query<DbFilterPreferences>

  public fun insertOrReplace(preferences: DbFilterPreferences): Unit

  public fun deleteForEvent(eventId: String): Unit
}
