/*
 * Reads, inserts and deletes DbSessionType rows keyed by session id. Each read returns a Query
 * whose execute runs its SELECT when results are requested. A mapper turns every cursor row into
 * the caller's type or a DbSessionType, reading columns by position as sessionId, type, value.
 * Each Query registers in one of two listener lists, and insert and delete notify both lists after
 * writing so live reads re-run.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbSessionType
import com.ixroro.persistence.SessionTypeQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class SessionTypeQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), SessionTypeQueries {
  /**
   * Listeners for single-session reads: GetAllForSessionQuery passes this list to Query, and
   * notifyQueries walks it after writes.
   */
  internal val getAllForSession: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllForSessions: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column 0 may be null, but columns 1 and 2 are forced with !!, so a stored NULL type or value
   * throws NullPointerException during mapping.
   */
  override fun <T : Any> getAllForSession(sessionId: String?, mapper: (
    sessionId: String?,
    type: String,
    value_: String
  ) -> T): Query<T> = GetAllForSessionQuery(sessionId) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  override fun getAllForSession(sessionId: String?): Query<DbSessionType> = getAllForSession(sessionId) { sessionId_, type, value_ ->
    DbSessionType(
      sessionId_,
      type,
      value_
    )
  }

  override fun <T : Any> getAllForSessions(sessionIds: Collection<String>,
      mapper: (
    sessionId: String?,
    type: String,
    value_: String
  ) -> T): Query<T> = GetAllForSessionsQuery(sessionIds) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  override fun getAllForSessions(sessionIds: Collection<String>): Query<DbSessionType> = getAllForSessions(sessionIds) { sessionId, type, value_ ->
    DbSessionType(
      sessionId,
      type,
      value_
    )
  }

  /**
   * OR IGNORE makes a row that breaks a table constraint get skipped instead of raising an error.
   */
  override fun insert(DbSessionType: DbSessionType) {
    driver.execute(-787272104, """
        |INSERT OR IGNORE INTO DbSessionType(
        |  sessionId,
        |  type,
        |  value
        |)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(1, DbSessionType.sessionId)
          bindString(2, DbSessionType.type)
          bindString(3, DbSessionType.value)
        }
    // Both read lists are notified because a new row can change the results of either query.
    notifyQueries(-787272104,
        {database.sessionTypeQueries.getAllForSessions + database.sessionTypeQueries.getAllForSession})
  }

  override fun deleteAllForSessions(sessionIds: Collection<String>) {
    // Builds one placeholder per id, so three ids give "(?, ?, ?)".
    val sessionIdsIndexes = createArguments(count = sessionIds.size)
    driver.execute(null, """DELETE FROM DbSessionType WHERE sessionId IN $sessionIdsIndexes""",
        sessionIds.size) {
          // SQL parameters are 1-based, so index 0 binds position 1.
          sessionIds.forEachIndexed { index, sessionId ->
            bindString(index + 1, sessionId)
          }
        }
    notifyQueries(-629593073,
        {database.sessionTypeQueries.getAllForSessions + database.sessionTypeQueries.getAllForSession})
  }

  private inner class GetAllForSessionQuery<out T : Any>(
    public val sessionId: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForSession, mapper) {
    override fun execute(): SqlCursor {
  // SQL needs "IS" to match a NULL sessionId
  val sessionIdEqualsIsCondition = if (sessionId == null) {
    "IS"
  } else {
    "="
  }
      // When sessionId is null, this binds NULL to "IS ?", which selects the rows with no session.
      return driver.executeQuery(null, """SELECT * FROM DbSessionType WHERE sessionId $sessionIdEqualsIsCondition ?""", 1) {
        bindString(1, sessionId)
      }
    }

    override fun toString(): String = "sessionType.sq:getAllForSession"
  }

  private inner class GetAllForSessionsQuery<out T : Any>(
    public val sessionIds: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForSessions, mapper) {
    override fun execute(): SqlCursor {
  // Recomputed on every execute so the placeholder count matches the collection's size at that
  // moment.
  val sessionIdsIndexes = createArguments(count = sessionIds.size)
      return driver.executeQuery(null, """SELECT * FROM DbSessionType WHERE sessionId IN $sessionIdsIndexes""", sessionIds.size) {
        sessionIds.forEachIndexed { index, sessionId ->
          bindString(index + 1, sessionId)
        }
      }
    }

    override fun toString(): String = "sessionType.sq:getAllForSessions"
  }
}
