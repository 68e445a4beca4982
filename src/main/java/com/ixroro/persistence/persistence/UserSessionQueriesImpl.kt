/*
 * Stores and reads user-session rows in the DbUserSession table through a SqlDriver, and returns
 * Query objects for two lookups. Each read creates an inner query object whose SQL uses "IS" for a
 * null key and "=" otherwise, and that object registers in one of two listener lists. Every write
 * runs its statement, then calls notifyQueries with both lists, so any live query from either
 * lookup is re-run after any insert or delete. Mapping has two layers: a generic overload reads
 * cursor columns by position, and a default overload builds DbUserSession from those values.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbUserSession
import com.ixroro.persistence.UserSessionQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class UserSessionQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), UserSessionQueries {
  /**
   * Listener list shared by every GetAllForUserForEventQuery; the write methods pass it to
   * notifyQueries so those queries refresh.
   */
  internal val getAllForUserForEvent: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllForUserForSession: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by index in the order userId, eventId, sessionId, status, which relies on
   * SELECT * returning the table's column order. userId and sessionId are forced non-null with !!,
   * so a row holding NULL in either throws NullPointerException when it is mapped.
   */
  public override fun <T : Any> getAllForUserForEvent(
    userId: String?,
    eventId: String?,
    mapper: (
      userId: String,
      eventId: String?,
      sessionId: String,
      status: String?
    ) -> T
  ): Query<T> = GetAllForUserForEventQuery(userId, eventId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)
    )
  }

  /**
   * Passes the four mapped values straight into DbUserSession in constructor order.
   */
  public override fun getAllForUserForEvent(userId: String?, eventId: String?): Query<DbUserSession>
      = getAllForUserForEvent(userId, eventId) { userId_, eventId_, sessionId, status ->
    DbUserSession(
      userId_,
      eventId_,
      sessionId,
      status
    )
  }

  public override fun <T : Any> getAllForUserForSession(
    userId: String?,
    sessionId: String?,
    mapper: (
      userId: String,
      eventId: String?,
      sessionId: String,
      status: String?
    ) -> T
  ): Query<T> = GetAllForUserForSessionQuery(userId, sessionId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)
    )
  }

  public override fun getAllForUserForSession(userId: String?, sessionId: String?):
      Query<DbUserSession> = getAllForUserForSession(userId, sessionId)
      { userId_, eventId, sessionId_, status ->
    DbUserSession(
      userId_,
      eventId,
      sessionId_,
      status
    )
  }

  /**
   * With INSERT OR REPLACE, a row that clashes with an existing one on a unique or primary key
   * replaces it instead of failing; the table schema decides which columns form that key.
   */
  public override fun insertOrReplace(DbUserSession: DbUserSession): Unit {
    driver.execute(-1410959714, """
        |INSERT OR REPLACE INTO DbUserSession(
        | userId,
        | eventId,
        | sessionId,
        | status
        |)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          // Bind indices 1 to 4 follow the column list order in the statement above.
          bindString(1, DbUserSession.userId)
          bindString(2, DbUserSession.eventId)
          bindString(3, DbUserSession.sessionId)
          bindString(4, DbUserSession.status)
        }
    // Both lists are notified on every write, whichever lookup the changed row belongs to.
    notifyQueries(-1410959714, {database.userSessionQueries.getAllForUserForEvent +
        database.userSessionQueries.getAllForUserForSession})
  }

  public override fun deleteAllForUser(userId: String?): Unit {
    // The operator is picked at call time because "userId = NULL" matches no row in SQL. For
    // userId null the statement becomes "userId IS ?" with NULL bound, which deletes rows whose
    // userId is NULL.
    driver.execute(null, """DELETE FROM DbUserSession WHERE userId ${ if (userId == null) "IS"
        else "=" } ?""", 1) {
          bindString(1, userId)
        }
    notifyQueries(-1220694504, {database.userSessionQueries.getAllForUserForEvent +
        database.userSessionQueries.getAllForUserForSession})
  }

  public override fun deleteAllForEvent(eventId: String?): Unit {
    driver.execute(null, """DELETE FROM DbUserSession WHERE eventId ${ if (eventId == null) "IS"
        else "=" } ?""", 1) {
          bindString(1, eventId)
        }
    notifyQueries(798489069, {database.userSessionQueries.getAllForUserForEvent +
        database.userSessionQueries.getAllForUserForSession})
  }

  public override fun deleteAllForUserForEvent(eventId: String?, userId: String?): Unit {
    // Each condition picks its operator on its own. For example, eventId "e1" with userId null
    // gives "eventId = ? AND userId IS ?".
    driver.execute(null, """DELETE FROM DbUserSession WHERE eventId ${ if (eventId == null) "IS"
        else "=" } ? AND userId ${ if (userId != null) "=" else "IS" } ?""", 2) {
          bindString(1, eventId)
          bindString(2, userId)
        }
    notifyQueries(-1307834999, {database.userSessionQueries.getAllForUserForEvent +
        database.userSessionQueries.getAllForUserForSession})
  }

  public override fun deleteForSessionForUser(userId: String?, sessionId: String?): Unit {
    driver.execute(null, """DELETE FROM DbUserSession WHERE userId ${ if (userId == null) "IS"
        else "=" } ? AND sessionId ${ if (sessionId != null) "=" else "IS" } ?""", 2) {
          bindString(1, userId)
          bindString(2, sessionId)
        }
    notifyQueries(-1281099902, {database.userSessionQueries.getAllForUserForEvent +
        database.userSessionQueries.getAllForUserForSession})
  }

  /**
   * Passing getAllForUserForEvent to Query adds this object to that listener list, which is how
   * notifyQueries reaches it. execute rebuilds the SQL from the captured keys each time results
   * are requested.
   */
  private inner class GetAllForUserForEventQuery<out T : Any>(
    public val userId: String?,
    public val eventId: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForUserForEvent, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(null,
        """SELECT * FROM DbUserSession WHERE userId ${ if (userId == null) "IS" else "=" } ? AND eventId ${ if (eventId != null) "="
            else "IS" } ?""", 2) {
          bindString(1, userId)
          bindString(2, eventId)
        }

    public override fun toString(): String = "userSession.sq:getAllForUserForEvent"
  }

  /**
   * Works like GetAllForUserForEventQuery, but it filters on sessionId and registers in the
   * getAllForUserForSession list.
   */
  private inner class GetAllForUserForSessionQuery<out T : Any>(
    public val userId: String?,
    public val sessionId: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForUserForSession, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(null,
        """SELECT * FROM DbUserSession WHERE userId ${ if (userId == null) "IS" else "=" } ? AND sessionId ${ if (sessionId != null)
            "=" else "IS" } ?""", 2) {
          bindString(1, userId)
          bindString(2, sessionId)
        }

    public override fun toString(): String = "userSession.sq:getAllForUserForSession"
  }
}
