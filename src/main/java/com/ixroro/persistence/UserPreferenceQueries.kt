/*
 * Reads and writes the preference table that holds the current event id and the current user id.
 * getCurrentEventId and getCurrentUserId take no arguments and yield whole DbUserPreference rows.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface UserPreferenceQueries : Transacter {
  public fun <T : Any> getCurrentEventId(mapper: (
    id: String,
    currentEventId: String?,
    currentUserId: String?
  ) -> T): Query<T>

  public fun getCurrentEventId(): Query<DbUserPreference>

  public fun <T : Any> getCurrentUserId(mapper: (
    id: String,
    currentEventId: String?,
    currentUserId: String?
  ) -> T): Query<T>

  public fun getCurrentUserId(): Query<DbUserPreference>

  /**
   * A result of 0L shows no preference row exists yet, so there is nothing for update to change.
   */
  public fun count(): Query<Long>

  public fun insertOrReplace(DbUserPreference: DbUserPreference): Unit

  /**
   * Changes both ids at once, so keeping one of them means passing its current value back.
   */
  public fun update(
    currentEventId: String?,
    currentUserId: String?,
    id: String
  ): Unit

  public fun delete(): Unit
}
