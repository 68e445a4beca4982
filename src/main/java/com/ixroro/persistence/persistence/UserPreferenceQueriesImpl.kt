/*
 * Reads and writes the rows of DbUserPreference through a SqlDriver. getCurrentEventId and
 * getCurrentUserId both run SELECT * and map each row's three columns by position, so they depend
 * on the table's column order being id, currentEventId, currentUserId. count returns the number of
 * rows. Writes notify the read lists whose results they can change.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbUserPreference
import com.ixroro.persistence.UserPreferenceQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * The table holds one preference row; the reads take no id and return that row.
 */
internal class UserPreferenceQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), UserPreferenceQueries {
  /**
   * getCurrentEventId queries register here while listened to; every write notifies this list.
   */
  internal val getCurrentEventId: MutableList<Query<*>> = copyOnWriteList()

  internal val getCurrentUserId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Notified only by insertOrReplace and delete, the writes that can change how many rows exist.
   */
  internal val count: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The Query factory takes the statement identifier, the list to register in, the driver, a label
   * and the SQL. The mapper reads id with !!, so a NULL id column would throw.
   */
  public override fun <T : Any> getCurrentEventId(mapper: (
    id: String,
    currentEventId: String?,
    currentUserId: String?
  ) -> T): Query<T> = Query(-1868453021, getCurrentEventId, driver, "userPreference.sq",
      "getCurrentEventId", "SELECT * FROM DbUserPreference") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)
    )
  }

  /**
   * Wraps the three values into DbUserPreference in column order.
   */
  public override fun getCurrentEventId(): Query<DbUserPreference> = getCurrentEventId { id,
      currentEventId, currentUserId ->
    DbUserPreference(
      id,
      currentEventId,
      currentUserId
    )
  }

  public override fun <T : Any> getCurrentUserId(mapper: (
    id: String,
    currentEventId: String?,
    currentUserId: String?
  ) -> T): Query<T> = Query(-1418420310, getCurrentUserId, driver, "userPreference.sq",
      "getCurrentUserId", "SELECT * FROM DbUserPreference") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)
    )
  }

  /**
   * Returns the same full row as getCurrentEventId; the two differ only in their identifier and
   * the list they register in.
   */
  public override fun getCurrentUserId(): Query<DbUserPreference> = getCurrentUserId { id,
      currentEventId, currentUserId ->
    DbUserPreference(
      id,
      currentEventId,
      currentUserId
    )
  }

  /**
   * COUNT(*) always yields one row, so the !! cannot fail; an empty table gives 0.
   */
  public override fun count(): Query<Long> = Query(1510461005, count, driver, "userPreference.sq",
      "count", "SELECT COUNT(*) FROM DbUserPreference") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * OR REPLACE overwrites a row with a conflicting key, including nulls, and so can add a row; all
   * three lists are notified for that reason.
   */
  public override fun insertOrReplace(DbUserPreference: DbUserPreference): Unit {
    driver.execute(1208290473, """
        |INSERT OR REPLACE INTO DbUserPreference(
        |  id,
        |  currentEventId,
        |  currentUserId
        |)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(1, DbUserPreference.id)
          bindString(2, DbUserPreference.currentEventId)
          bindString(3, DbUserPreference.currentUserId)
        }
    notifyQueries(1208290473, {database.userPreferenceQueries.getCurrentEventId +
        database.userPreferenceQueries.getCurrentUserId + database.userPreferenceQueries.count})
  }

  /**
   * A null value keeps the stored column, so a caller can change one id without knowing the
   * other.
   */
  public override fun update(
    currentEventId: String?,
    currentUserId: String?,
    id: String
  ): Unit {
    // Bind order follows the SET list, with id last for the WHERE clause.
    driver.execute(-1001234767, """
        |UPDATE DbUserPreference
        |SET currentEventId = coalesce(?, currentEventId),
        |    currentUserId = coalesce(?, currentUserId)
        |WHERE id = ?
        """.trimMargin(), 3) {
          bindString(1, currentEventId)
          bindString(2, currentUserId)
          bindString(3, id)
        }
    // count is left out because an UPDATE never changes the number of rows.
    notifyQueries(-1001234767, {database.userPreferenceQueries.getCurrentEventId +
        database.userPreferenceQueries.getCurrentUserId})
  }

  public override fun delete(): Unit {
    // The statement has no WHERE clause, so every preference row is removed; it takes 0
    // parameters.
    driver.execute(-1306471658, """DELETE FROM DbUserPreference""", 0)
    notifyQueries(-1306471658, {database.userPreferenceQueries.getCurrentEventId +
        database.userPreferenceQueries.getCurrentUserId + database.userPreferenceQueries.count})
  }
}
