/*
 * Reads and writes rows of the DbGeoMap table through a SqlDriver: one select by event and map
 * type, one insert-or-replace and two deletes. Each write calls notifyQueries with the shared
 * getMapForEventForMapType list, so live select queries re-run and their listeners see the change.
 * The select maps result columns by position into a caller-supplied mapper.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbGeoMap
import com.ixroro.persistence.GeoMapQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class GeoMapQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), GeoMapQueries {
    // Live queries to notify when DbGeoMap rows change.
    internal val getMapForEventForMapType: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Columns are read by index 0–6, in the order the table yields for SELECT *. eventId and
     * mapType are asserted non-null; defaultZoom is read as a Double and narrowed to Float, so
     * 12.5 becomes 12.5f.
     */
    public override fun <T : Any> getMapForEventForMapType(
    eventId: String,
    mapType: String,
    mapper: (
      eventId: String,
      mapType: String,
      location: String?,
      centerLatitude: Double?,
      centerLongitude: Double?,
      defaultZoom: Float?,
      timeZone: String?
    ) -> T
  ): Query<T> {
      return GetMapForEventForMapTypeQuery(eventId, mapType) { cursor ->
        mapper(
          cursor.getString(0)!!,
          cursor.getString(1)!!,
          cursor.getString(2),
          cursor.getDouble(3),
          cursor.getDouble(4),
          cursor.getDouble(5)?.toFloat(),
          cursor.getString(6)
        )
      }
    }

    /**
     * Uses the generic overload with a mapper that builds a DbGeoMap straight from the columns.
     */
    public override fun getMapForEventForMapType(eventId: String, mapType: String):
    Query<DbGeoMap> = getMapForEventForMapType(eventId, mapType) { eventId_, mapType_, location,
        centerLatitude, centerLongitude, defaultZoom, timeZone ->
      DbGeoMap(
        eventId_,
        mapType_,
        location,
        centerLatitude,
        centerLongitude,
        defaultZoom,
        timeZone
      )
    }

    public override fun insertOrReplace(map: DbGeoMap) {
    // In SQLite, INSERT OR REPLACE deletes any row that conflicts on a uniqueness constraint and
    // then inserts this one.
    driver.execute(1239310848, """
    |INSERT OR REPLACE INTO DbGeoMap(
    |  eventId,
    |  mapType,
    |  location,
    |  centerLatitude,
    |  centerLongitude,
    |  defaultZoom,
    |  timeZone
    |)
    |VALUES (?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 7) {
      bindString(1, map.eventId)
      bindString(2, map.mapType)
      bindString(3, map.location)
      bindDouble(4, map.centerLatitude)
      bindDouble(5, map.centerLongitude)
      // Widened back to Double so it matches the reading side, which narrows to Float.
      bindDouble(6, map.defaultZoom?.toDouble())
      bindString(7, map.timeZone)
    }
    // Uses the same identifier as the statement and re-runs every registered select query.
    notifyQueries(1239310848, {database.geoMapQueries.getMapForEventForMapType})
  }

    public override fun deleteForEvent(eventId: String) {
    // Removes the event's rows for every map type.
    driver.execute(-430723148, """DELETE FROM DbGeoMap WHERE eventId = ?""", 1) {
      bindString(1, eventId)
    }
    notifyQueries(-430723148, {database.geoMapQueries.getMapForEventForMapType})
  }

    public override fun deleteForEventForType(eventId: String, mapType: String) {
    driver.execute(421108047,
        """DELETE FROM DbGeoMap WHERE eventId = ? AND mapType = ?""", 2) {
      bindString(1, eventId)
      bindString(2, mapType)
    }
    notifyQueries(421108047, {database.geoMapQueries.getMapForEventForMapType})
  }

    /**
     * Passing the shared list to Query lets the write methods notify this query; execute runs the
     * select again on each read.
     */
    private inner class GetMapForEventForMapTypeQuery<out T : Any>(
    public val eventId: String,
    public val mapType: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getMapForEventForMapType, mapper) {
        override fun execute(): SqlCursor = driver.executeQuery(-304307140,
        """SELECT * FROM DbGeoMap WHERE eventId = ? AND mapType = ?""", 2) {
      bindString(1, eventId)
      bindString(2, mapType)
    }

        override fun toString(): String = "geoMap.sq:getMapForEventForMapType"
  }
}
