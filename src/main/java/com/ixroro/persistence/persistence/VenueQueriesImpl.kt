/*
 * Reads and writes DbVenue rows through a SqlDriver, keyed by event id. The mappers turn cursor
 * columns 0 to 3 into caller objects or DbVenue. Writes go through insertOrReplace or
 * deleteAllForEvent, and each then notifies the listeners held in the getAllForEvent list, so any
 * live GetAllForEventQuery runs its SELECT again.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbVenue
import com.ixroro.persistence.VenueQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class VenueQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), VenueQueries {
  /**
   * Every GetAllForEventQuery registers its listeners here; the copy-on-write list lets a
   * notification iterate while listeners are added or removed.
   */
  internal val getAllForEvent: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The column order follows the table: eventId is asserted non-null, and capacity is read as a
   * Long and narrowed with toInt.
   */
  public override fun <T : Any> getAllForEvent(eventId: String, mapper: (
    eventId: String,
    name: String?,
    address: String?,
    capacity: Int?
  ) -> T): Query<T> = GetAllForEventQuery(eventId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getLong(3)?.toInt()
    )
  }

  public override fun getAllForEvent(eventId: String): Query<DbVenue> = getAllForEvent(eventId) {
      eventId, name, address, capacity ->
    DbVenue(
      eventId,
      name,
      address,
      capacity
    )
  }

  public override fun insertOrReplace(DbVenue: DbVenue) {
    // INSERT OR REPLACE makes a row that conflicts on a unique key replace the stored row instead
    // of failing.
    driver.execute(1_507_031_354,
        """INSERT OR REPLACE INTO DbVenue(
        |  eventId,
        |  name,
        |  address,
        |  capacity
        |)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(1, DbVenue.eventId)
          bindString(2, DbVenue.name)
          bindString(3, DbVenue.address)
          bindLong(4, DbVenue.capacity?.toLong())
        }
    // Notifying after the write makes every observed getAllForEvent query reload with the new row.
    notifyQueries(1_507_031_354) { database.venueQueries.getAllForEvent }
  }

  public override fun deleteAllForEvent(eventId: String) {
    driver.execute(374_261_129, """DELETE FROM DbVenue WHERE eventId = ?""", 1) {
          bindString(1, eventId)
        }
    notifyQueries(374_261_129) { database.venueQueries.getAllForEvent }
  }

  private inner class GetAllForEventQuery<out T : Any>(
    val eventId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForEvent, mapper) {
    public override fun execute(): SqlCursor =
        driver.executeQuery(1_857_203_706,
        """SELECT * FROM DbVenue WHERE eventId = ?""", 1) {
          bindString(1, eventId)
        }

    public override fun toString(): String = "venue.sq:getAllForEvent"
  }
}
