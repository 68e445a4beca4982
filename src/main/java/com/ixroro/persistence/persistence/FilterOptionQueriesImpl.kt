/*
 * Stores and reads filter option rows in the DbFilterOption table by event id through a SQL
 * driver. Reads return a Query whose cursor rows pass through a mapper. Each write runs one
 * statement and then calls notifyQueries on the getAllForEvent list, so live queries re-run after
 * an insert or delete.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbFilterOption
import com.ixroro.persistence.FilterOptionQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class FilterOptionQueriesImpl(private val database: DatabaseImpl, private val driver: SqlDriver) : TransacterImpl(driver), FilterOptionQueries {
  /**
   * Holds the live getAllForEvent queries; each GetAllForEventQuery is given this list so that
   * notifyQueries can reach it after writes.
   */
  internal val getAllForEvent: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns 0, 2 and 3 are asserted non-null, so a null id, filterId or name in a row throws when
   * that row is mapped.
   */
  override fun <T : Any> getAllForEvent(eventId: String?, mapper: (id: String, eventId: String?, filterId: String, name: String) -> T): Query<T> =
      GetAllForEventQuery(eventId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  override fun getAllForEvent(eventId: String?): Query<DbFilterOption> = getAllForEvent(eventId, ::DbFilterOption)

  override fun insertOrReplace(option: DbFilterOption) {
    driver.execute(-2084094914, """
        |INSERT OR REPLACE INTO DbFilterOption(
        |  id,
        |  eventId,
        |  filterId,
        |  name
        |)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(1, option.id)
          bindString(2, option.eventId)
          bindString(3, option.filterId)
          bindString(4, option.name)
        }
    notifyQueries(-2084094914) {database.filterOptionQueries.getAllForEvent}
  }

  override fun deleteAllForEvent(eventId: String?) {
    // SQL equality never matches NULL, so a null eventId yields "eventId IS ?" with null bound.
    // The statement identifier is null because the SQL text changes with eventId.
    driver.execute(null, """DELETE FROM DbFilterOption WHERE eventId ${if (eventId == null) "IS" else "="} ?""", 1) {
          bindString(1, eventId)
        }
    notifyQueries(-1839343731) {database.filterOptionQueries.getAllForEvent}
  }

  private inner class GetAllForEventQuery<out T : Any>(val eventId: String?, mapper: (SqlCursor) -> T) : Query<T>(getAllForEvent, mapper) {
    /**
     * SELECT * is read by position, so the mapper relies on the table's column order being id,
     * eventId, filterId, name.
     */
    override fun execute(): SqlCursor = driver.executeQuery(null, """SELECT * FROM DbFilterOption WHERE eventId ${if (eventId == null) "IS" else "="} ?""", 1) {
          bindString(1, eventId)
        }

    override fun toString(): String = "filterOption.sq:getAllForEvent"
  }
}
