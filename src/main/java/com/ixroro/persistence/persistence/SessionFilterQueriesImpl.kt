/*
 * Stores and reads session filter rows, each a sessionId, type and value, for one session or for a
 * collection of sessions. Each read builds a Query subclass whose execute runs the SELECT with its
 * arguments, and each kind registers in its own list. insert and deleteAllForSessions notify both
 * lists, since a change to any session can affect either kind of read.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbSessionFilter
import com.ixroro.persistence.SessionFilterQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class SessionFilterQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), SessionFilterQueries {
  internal val getAllForSession: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllForSessions: MutableList<Query<*>> = copyOnWriteList()

  override fun <T : Any> getAllForSession(sessionId: String?, mapper: (
    sessionId: String,
    type: String,
    value: String
  ) -> T): Query<T> = GetAllForSessionQuery(sessionId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  override fun getAllForSession(sessionId: String?): Query<DbSessionFilter> = getAllForSession(sessionId) { sessionId_, type, value ->
    DbSessionFilter(
      sessionId_,
      type,
      value
    )
  }

  override fun <T : Any> getAllForSessions(sessionIds: Collection<String>, mapper: (
    sessionId: String,
    type: String,
    value: String
  ) -> T): Query<T> = GetAllForSessionsQuery(sessionIds) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  override fun getAllForSessions(sessionIds: Collection<String>): Query<DbSessionFilter> = getAllForSessions(sessionIds) { sessionId, type, value ->
    DbSessionFilter(
      sessionId,
      type,
      value
    )
  }

  override fun insert(DbSessionFilter: DbSessionFilter) {
    // INSERT OR IGNORE keeps an existing conflicting row and drops the new one without error.
    driver.execute(-310090922, """
        |INSERT OR IGNORE INTO DbSessionFilter(
        |  sessionId,
        |  type,
        |  value
        |)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(1, DbSessionFilter.sessionId)
          bindString(2, DbSessionFilter.type)
          bindString(3, DbSessionFilter.value)
        }
    notifyQueries(-310090922) { database.sessionFilterQueries.getAllForSessions + database.sessionFilterQueries.getAllForSession }
  }

  override fun deleteAllForSessions(sessionIds: Collection<String>) {
    // createArguments yields one placeholder per id, e.g. two ids give (?, ?), and ids bind from
    // position 1 because SQL parameters are 1-based.
    val sessionIdsIndexes = createArguments(count = sessionIds.size)
    // No statement identifier is passed, as the SQL text changes with the number of ids.
    driver.execute(null, """DELETE FROM DbSessionFilter WHERE sessionId IN $sessionIdsIndexes""", sessionIds.size) {
          sessionIds.forEachIndexed { index, sessionId -> bindString(index + 1, sessionId) }
        }
    notifyQueries(-1770861427) { database.sessionFilterQueries.getAllForSessions + database.sessionFilterQueries.getAllForSession }
  }

  private inner class GetAllForSessionQuery<out T : Any>(
    val sessionId: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForSession, mapper) {
    /**
     * SQL NULL never equals anything, so a null sessionId switches the operator to IS, letting IS
     * NULL match rows without a session; a non-null id uses = as usual.
     */
    override fun execute(): SqlCursor = driver.executeQuery(null, """SELECT * FROM DbSessionFilter WHERE sessionId ${ if (sessionId == null) "IS" else "=" } ?""", 1) {
          bindString(1, sessionId)
        }

    override fun toString(): String = "sessionFilter.sq:getAllForSession"
  }

  private inner class GetAllForSessionsQuery<out T : Any>(
    val sessionIds: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForSessions, mapper) {
    override fun execute(): SqlCursor {
      val sessionIdsIndexes = createArguments(count = sessionIds.size)
      // Placeholders are rebuilt on each execute, so every run follows the current size and
      // contents of the held collection, including changes made after the query was created.
      return driver.executeQuery(null, """SELECT * FROM DbSessionFilter WHERE sessionId IN $sessionIdsIndexes""", sessionIds.size) {
            sessionIds.forEachIndexed { index, sessionId -> bindString(index + 1, sessionId) }
          }
    }

    override fun toString(): String = "sessionFilter.sq:getAllForSessions"
  }
}
