/*
 * Reads and writes session filter pairs of sessionId, type and value. Pairs are read for one
 * session or for a collection of sessions and inserted one row at a time.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface SessionFilterQueries : Transacter {
  /**
   * Accepts a null sessionId even though the stored sessionId is non-null.
   */
  public fun <T : Any> getAllForSession(sessionId: String?, mapper: (
    sessionId: String,
    type: String,
    value: String
  ) -> T): Query<T>

  public fun getAllForSession(sessionId: String?): Query<DbSessionFilter>

  public fun <T : Any> getAllForSessions(sessionIds: Collection<String>, mapper: (
    sessionId: String,
    type: String,
    value: String
  ) -> T): Query<T>

  public fun getAllForSessions(sessionIds: Collection<String>): Query<DbSessionFilter>

  public fun insert(DbSessionFilter: DbSessionFilter): Unit

  /**
   * Deletes only by a collection of session ids; to clear one session, pass a collection holding
   * just its id.
   */
  public fun deleteAllForSessions(sessionIds: Collection<String>): Unit
}
