/*
 * Reads and writes session type pairs shaped like DbSessionType. Pairs are read for one session or
 * for a collection of sessions, inserted one row at a time and deleted for a collection of
 * sessions.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface SessionTypeQueries : Transacter {
  /**
   * The value column reaches the mapper as value_ while DbSessionType calls it value; arguments
   * pass by position, so ::DbSessionType still fits.
   */
  public fun <T : Any> getAllForSession(sessionId: String?, mapper: (
    sessionId: String?,
    type: String,
    value_: String
  ) -> T): Query<T>

  public fun getAllForSession(sessionId: String?): Query<DbSessionType>

  public fun <T : Any> getAllForSessions(sessionIds: Collection<String>, mapper: (
    sessionId: String?,
    type: String,
    value_: String
  ) -> T): Query<T>

  public fun getAllForSessions(sessionIds: Collection<String>): Query<DbSessionType>

  public fun insert(DbSessionType: DbSessionType): Unit

  public fun deleteAllForSessions(sessionIds: Collection<String>): Unit
}
