/*
 * Reads and writes DbCustomField rows (eventId, sessionId, name, value) through the SqlDelight
 * driver. Each read method builds a private Query subclass whose execute() runs the SQL afresh
 * each time results are fetched; the DbCustomField overloads delegate to the generic mapper
 * overloads. Three copy-on-write lists track the live queries of each kind. insert and
 * deleteAllForSessions write through the driver and then notify all three lists, so any observed
 * query runs again.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.CustomFieldsQueries
import com.ixroro.persistence.DbCustomField
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CustomFieldsQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), CustomFieldsQueries {
  /**
   * Registry of live getAllForEvent queries. A Query adds itself here when it gains its first
   * listener, and both writes in this class notify it. Copy-on-write lets notification iterate a
   * snapshot while queries add or remove themselves.
   */
  internal val getAllForEvent: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllforSession: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllForSessions: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position, so the mapping relies on SELECT * returning eventId, sessionId,
   * name, value in that order. Each !! throws NullPointerException if that column is NULL. A null
   * eventId selects rows whose eventId is NULL.
   */
  override fun <T : Any> getAllForEvent(eventId: String?, mapper: (
    eventId: String,
    sessionId: String,
    name: String,
    value: String
  ) -> T): Query<T> = GetAllForEventQuery(eventId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  /**
   * Passes a constructor-shaped lambda, so each row becomes one DbCustomField.
   */
  override fun getAllForEvent(eventId: String?): Query<DbCustomField> = getAllForEvent(eventId) {
      eventId, sessionId, name, value ->
    DbCustomField(
      eventId,
      sessionId,
      name,
      value
    )
  }

  /**
   * Same positional column mapping and null handling as getAllForEvent, but filtered on sessionId.
   */
  override fun <T : Any> getAllforSession(sessionId: String?, mapper: (
    eventId: String,
    sessionId: String,
    name: String,
    value: String
  ) -> T): Query<T> = GetAllforSessionQuery(sessionId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  override fun getAllforSession(sessionId: String?): Query<DbCustomField> =
      getAllforSession(sessionId) {
      eventId, sessionId, name, value ->
    DbCustomField(
      eventId,
      sessionId,
      name,
      value
    )
  }

  /**
   * The id collection can be any size, because the IN list is rebuilt with one placeholder per id
   * on every execute.
   */
  override fun <T : Any> getAllForSessions(sessionIds: Collection<String>, mapper: (
    eventId: String,
    sessionId: String,
    name: String,
    value: String
  ) -> T): Query<T> = GetAllForSessionsQuery(sessionIds) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  override fun getAllForSessions(sessionIds: Collection<String>): Query<DbCustomField> =
      getAllForSessions(sessionIds) {
      eventId, sessionId, name, value ->
    DbCustomField(
      eventId,
      sessionId,
      name,
      value
    )
  }

  /**
   * With OR IGNORE, a row that would break a uniqueness constraint is dropped silently and the
   * stored row is kept, so the call does not throw on a conflict.
   */
  override fun insert(field: DbCustomField) {
    driver.execute(
      941660048,
          """
          |INSERT OR IGNORE INTO DbCustomField(
          |  eventId,
          |  sessionId,
          |  name,
          |  value
          |)
          |VALUES (?, ?, ?, ?)
          """.trimMargin(), 4) {
      bindString(1, field.eventId)
      bindString(2, field.sessionId)
      bindString(3, field.name)
      bindString(4, field.value)
    }
    // All three lists are notified because a new row may match any event or session filter. Inside
    // a transaction, SqlDelight holds the notification until commit.
    notifyQueries(941660048) {
      database.customFieldsQueries.getAllforSession +
      database.customFieldsQueries.getAllForEvent +
      database.customFieldsQueries.getAllForSessions
    }
  }

  override fun deleteAllForSessions(sessionIds: Collection<String>) {
    val sessionIdsIndexes = createArguments(sessionIds.size)
    // The statement identifier is null because the SQL text changes with the id count, so no
    // single cached statement fits. For example, three ids give "IN (?, ?, ?)".
    driver.execute(null, """DELETE FROM DbCustomField WHERE sessionId IN $sessionIdsIndexes""",
        sessionIds.size) {
      // SQL bind indices start at 1, hence index + 1.
      sessionIds.forEachIndexed { index, sessionId ->
        bindString(index + 1, sessionId)
      }
    }
    // A deleted row may have matched any of the three filters, so all three lists are told to
    // re-run.
    notifyQueries(224006983) {
      database.customFieldsQueries.getAllforSession +
      database.customFieldsQueries.getAllForEvent +
      database.customFieldsQueries.getAllForSessions
    }
  }

  /**
   * Registers in getAllForEvent and keeps the eventId fixed at creation. Re-running after a
   * notification reuses that same id.
   */
  private inner class GetAllForEventQuery<out T : Any>(
    val eventId: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForEvent, mapper) {
    override fun execute(): SqlCursor {
      // NULL never matches "=", so a null id is compared with IS
      val eventIdFlag = if (eventId == null) "IS" else "="
      // No cached identifier is used, because the SQL text differs between the IS and = forms.
      return driver.executeQuery(null,
          """SELECT * FROM DbCustomField WHERE eventId $eventIdFlag ?""", 1) {
        bindString(1, eventId)
      }
    }

    override fun toString(): String = "customFields.sq:getAllForEvent"
  }

  private inner class GetAllforSessionQuery<out T : Any>(
    val sessionId: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllforSession, mapper) {
    override fun execute(): SqlCursor {
      // NULL never matches "=", so a null id is compared with IS
      val sessionIdFlag = if (sessionId == null) "IS" else "="
      return driver.executeQuery(null,
          """SELECT * FROM DbCustomField WHERE sessionId $sessionIdFlag ?""", 1) {
        bindString(1, sessionId)
      }
    }

    override fun toString(): String = "customFields.sq:getAllforSession"
  }

  private inner class GetAllForSessionsQuery<out T : Any>(
    val sessionIds: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForSessions, mapper) {
    /**
     * createArguments yields one placeholder per id. With two ids the query becomes "WHERE
     * sessionId IN (?, ?)", and the ids are bound at positions 1 and 2.
     */
    override fun execute(): SqlCursor {
      val sessionIdsIndexes = createArguments(sessionIds.size)
      return driver.executeQuery(null,
          """SELECT * FROM DbCustomField WHERE sessionId IN $sessionIdsIndexes""",
          sessionIds.size) {
        sessionIds.forEachIndexed { index, sessionId ->
          bindString(index + 1, sessionId)
        }
      }
    }

    override fun toString(): String = "customFields.sq:getAllForSessions"
  }
}
