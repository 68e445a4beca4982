/*
 * Stores and reads DbFilterPreferences rows by event id and returns reads as a Query. getForEvent
 * wraps a fixed SELECT whose rows are mapped by column position. insertOrReplace and
 * deleteForEvent each run one statement and then call notifyQueries on the getForEvent list, so
 * live reads re-run. Here eventId is non-null, so every statement uses plain "=" and a fixed
 * statement identifier.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbFilterPreferences
import com.ixroro.persistence.FilterPreferencesQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class FilterPreferencesQueriesImpl(private val database: DatabaseImpl, private val driver: SqlDriver) : TransacterImpl(driver), FilterPreferencesQueries {
  /**
   * Live getForEvent queries register here, and every write notifies each entry.
   */
  internal val getForEvent: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Only eventId is asserted non-null; date, venue, types and custom come through as null when the
   * column is null.
   */
  override fun <T : Any> getForEvent(eventId: String, mapper: (eventId: String, date: String?, venue: String?, types: String?, custom: String?) -> T): Query<T> =
      GetForEventQuery(eventId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)
    )
  }

  override fun getForEvent(eventId: String): Query<DbFilterPreferences> = getForEvent(eventId, ::DbFilterPreferences)

  override fun insertOrReplace(preferences: DbFilterPreferences) {
    // INSERT OR REPLACE replaces a row that clashes on a unique constraint instead of failing, so
    // the same call covers both create and update.
    driver.execute(-1741136599, """
        |INSERT OR REPLACE INTO DbFilterPreferences(
        |  eventId,
        |  date,
        |  venue,
        |  types,
        |  custom
        |)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          bindString(1, preferences.eventId)
          bindString(2, preferences.date)
          bindString(3, preferences.venue)
          bindString(4, preferences.types)
          bindString(5, preferences.custom)
        }
    notifyQueries(-1741136599) {database.filterPreferencesQueries.getForEvent}
  }

  override fun deleteForEvent(eventId: String) {
    // Removes every row for the event, and the notification that follows lets observers see the
    // removal.
    driver.execute(581512043, """DELETE FROM DbFilterPreferences WHERE eventId = ?""", 1) {
          bindString(1, eventId)
        }
    notifyQueries(581512043) {database.filterPreferencesQueries.getForEvent}
  }

  private inner class GetForEventQuery<out T : Any>(val eventId: String, mapper: (SqlCursor) -> T) : Query<T>(getForEvent, mapper) {
    /**
     * Columns are read by position, so the table order must be eventId, date, venue, types, custom
     * for the mapper to work.
     */
    override fun execute(): SqlCursor = driver.executeQuery(2096189912, """SELECT * FROM DbFilterPreferences WHERE eventId = ?""", 1) {
          bindString(1, eventId)
        }

    override fun toString(): String = "filterPreferences.sq:getForEvent"
  }
}
