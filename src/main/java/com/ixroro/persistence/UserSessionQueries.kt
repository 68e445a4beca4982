/*
 * Reads and writes a user's session entries as DbUserSession rows. Entries are read for a user
 * together with an event or with a session, and single rows are replaced on write. Deletes clear
 * by user, by event, by event and user, or one session of a user, and every id parameter here is
 * nullable.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface UserSessionQueries : Transacter {
  /**
   * User id comes first, then event id.
   */
  public fun <T : Any> getAllForUserForEvent(userId: String?, eventId: String?, mapper: (
    userId: String,
    eventId: String?,
    sessionId: String,
    status: String?
  ) -> T): Query<T>

  public fun getAllForUserForEvent(userId: String?, eventId: String?): Query<DbUserSession>

  public fun <T : Any> getAllForUserForSession(userId: String?, sessionId: String?, mapper: (
    userId: String,
    eventId: String?,
    sessionId: String,
    status: String?
  ) -> T): Query<T>

  public fun getAllForUserForSession(userId: String?, sessionId: String?): Query<DbUserSession>

  public fun insertOrReplace(DbUserSession: DbUserSession): Unit

  public fun deleteAllForUser(userId: String?): Unit

  public fun deleteAllForEvent(eventId: String?): Unit

  /**
   * Event id comes first here although the reads put the user id first; swapping them still
   * compiles since both are String?.
   */
  public fun deleteAllForUserForEvent(eventId: String?, userId: String?): Unit

  /**
   * User id first, then session id, unlike deleteAllForUserForEvent.
   */
  public fun deleteForSessionForUser(userId: String?, sessionId: String?): Unit
}
