/*
 * Reads and writes DbFilter rows (id, eventId, name) grouped by an optional event id.
 * getAllForEvent builds a Query whose rows are mapped by column position. insertOrReplace and
 * deleteAllForEvent each run one statement and then notify the getAllForEvent list, so live
 * queries re-run. A null eventId is matched with IS rather than =, because SQL equality never
 * matches NULL.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbFilter
import com.ixroro.persistence.FilterQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class FilterQueriesImpl(private val database: DatabaseImpl, private val driver: SqlDriver) : TransacterImpl(driver), FilterQueries {
  /**
   * Registry of live getAllForEvent queries that notifyQueries reaches after each write.
   */
  internal val getAllForEvent: MutableList<Query<*>> = copyOnWriteList()

  /**
   * id and name are asserted non-null, while eventId may be null.
   */
  override fun <T : Any> getAllForEvent(eventId: String?, mapper: (id: String, eventId: String?, name: String) -> T): Query<T> =
      GetAllForEventQuery(eventId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!
    )
  }

  override fun getAllForEvent(eventId: String?): Query<DbFilter> = getAllForEvent(eventId, ::DbFilter)

  /**
   * For example, a filter inserted with eventId null is later found by getAllForEvent(null)
   * through "eventId IS ?".
   */
  override fun insertOrReplace(filter: DbFilter) {
    driver.execute(1462138291, """
        |INSERT OR REPLACE INTO DbFilter(
        |  id,
        |  eventId,
        |  name
        |)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(1, filter.id)
          bindString(2, filter.eventId)
          bindString(3, filter.name)
        }
    notifyQueries(1462138291) {database.filterQueries.getAllForEvent}
  }

  override fun deleteAllForEvent(eventId: String?) {
    // Passes a null statement identifier because the SQL text differs for null and non-null
    // eventId.
    driver.execute(null, """DELETE FROM DbFilter WHERE eventId ${if (eventId == null) "IS" else "="} ?""", 1) {
          bindString(1, eventId)
        }
    notifyQueries(181700546) {database.filterQueries.getAllForEvent}
  }

  private inner class GetAllForEventQuery<out T : Any>(val eventId: String?, mapper: (SqlCursor) -> T) : Query<T>(getAllForEvent, mapper) {
    /**
     * Uses the same null-aware WHERE as the delete, so reads and deletes select the same rows for
     * a given eventId.
     */
    override fun execute(): SqlCursor = driver.executeQuery(null, """SELECT * FROM DbFilter WHERE eventId ${if (eventId == null) "IS" else "="} ?""", 1) {
          bindString(1, eventId)
        }

    override fun toString(): String = "filter.sq:getAllForEvent"
  }
}
