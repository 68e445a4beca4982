/*
 * Stores conversion ad event ids in DbConversionAdEvents and looks one up by id through a
 * SqlDriver. get builds a GetQuery, which registers in the `get` list and binds eventId each time
 * it runs. insert writes the row and then notifies that list, so any lookup being listened to runs
 * again.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.ConversionAdEventsQueries
import com.ixroro.persistence.DbConversionAdEvents
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ConversionAdEventsQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ConversionAdEventsQueries {
  /**
   * Holds the GetQuery objects that have listeners attached; insert passes this list to
   * notifyQueries.
   */
  internal val `get`: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The table has the single column eventId, so the query yields that column itself.
   */
  public override fun `get`(eventId: String): Query<String> = GetQuery(eventId) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * eventId is unique; OR REPLACE keeps a second insert for the same event from failing.
   */
  public override fun insert(DbConversionAdEvents: DbConversionAdEvents): Unit {
    driver.execute(-1283473546, """
        |INSERT OR REPLACE INTO DbConversionAdEvents(
        |  eventId
        |)
        |VALUES (?)
        """.trimMargin(), 1) {
          bindString(1, DbConversionAdEvents.eventId)
        }
    // Only `get` is notified, since it is the one read on this table.
    notifyQueries(-1283473546, {database.conversionAdEventsQueries.get})
  }

  private inner class GetQuery<out T : Any>(
    public val eventId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    /**
     * An eventId with no row gives an empty cursor, not an error.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1529931126,
        """SELECT * FROM DbConversionAdEvents WHERE eventId = ?""", 1) {
          bindString(1, eventId)
        }

    public override fun toString(): String = "conversionAdEvents.sq:get"
  }
}
