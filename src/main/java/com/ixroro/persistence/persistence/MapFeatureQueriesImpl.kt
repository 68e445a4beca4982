/*
 * Stores and reads rows of the DbMapFeature table through a SqlDriver. The two read methods return
 * Query objects whose execute runs a SELECT filtered by event and map type, or by event and
 * session, and map each cursor row either to a caller-supplied type or to a DbMapFeature. The
 * insert and the three delete methods run their statement and then call notifyQueries with both
 * listener lists. Every query registered on either read is therefore told to re-run. The two lists
 * are the shared state: each Query subclass is constructed with one of them as its listener list.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbMapFeature
import com.ixroro.persistence.MapFeatureQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class MapFeatureQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), MapFeatureQueries {
  /**
   * Listener list passed to every GetFeaturesForEventForTypeQuery; it is copy-on-write, so a
   * notification can iterate it while listeners are added or removed.
   */
  internal val getFeaturesForEventForType: MutableList<Query<*>> = copyOnWriteList()

  internal val getFeaturesForSession: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The mapper reads columns 0 to 6 by position, so it relies on SELECT * returning sessionId,
   * eventId, mapType, name, title, latitude and longitude in that order.
   */
  public override fun <T : Any> getFeaturesForEventForType(
    eventId: String,
    mapType: String,
    mapper: (
      sessionId: String,
      eventId: String,
      mapType: String,
      name: String,
      title: String,
      latitude: Double,
      longitude: Double
    ) -> T
  ): Query<T> = GetFeaturesForEventForTypeQuery(eventId, mapType) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getDouble(5)!!,
      cursor.getDouble(6)!!
    )
  }

  /**
   * Passes the DbMapFeature constructor as the mapper; the trailing underscores keep the lambda
   * parameters from shadowing the method's own eventId and mapType.
   */
  public override fun getFeaturesForEventForType(eventId: String, mapType: String):
      Query<DbMapFeature> = getFeaturesForEventForType(eventId, mapType) { sessionId, eventId_,
      mapType_, name, title, latitude, longitude ->
    DbMapFeature(
      sessionId,
      eventId_,
      mapType_,
      name,
      title,
      latitude,
      longitude
    )
  }

  /**
   * The arguments come as eventId then sessionId, but the mapper receives sessionId first,
   * matching the column order.
   */
  public override fun <T : Any> getFeaturesForSession(
    eventId: String,
    sessionId: String,
    mapper: (
      sessionId: String,
      eventId: String,
      mapType: String,
      name: String,
      title: String,
      latitude: Double,
      longitude: Double
    ) -> T
  ): Query<T> = GetFeaturesForSessionQuery(eventId, sessionId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getDouble(5)!!,
      cursor.getDouble(6)!!
    )
  }

  public override fun getFeaturesForSession(eventId: String, sessionId: String):
      Query<DbMapFeature> = getFeaturesForSession(eventId, sessionId) { sessionId_, eventId_,
      mapType, name, title, latitude, longitude ->
    DbMapFeature(
      sessionId_,
      eventId_,
      mapType,
      name,
      title,
      latitude,
      longitude
    )
  }

  public override fun insert(DbMapFeature: DbMapFeature) {
    driver.execute(-22726720, """
        |INSERT INTO DbMapFeature(
        |  sessionId,
        |  eventId,
        |  mapType,
        |  name,
        |  title,
        |  latitude,
        |  longitude
        |)
        |VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
          // Bind indexes are 1-based and follow the column list, so the seventh placeholder gets
          // longitude.
          bindString(1, DbMapFeature.sessionId)
          bindString(2, DbMapFeature.eventId)
          bindString(3, DbMapFeature.mapType)
          bindString(4, DbMapFeature.name)
          bindString(5, DbMapFeature.title)
          bindDouble(6, DbMapFeature.latitude)
          bindDouble(7, DbMapFeature.longitude)
        }
    // Both lists are notified after every insert, whichever event or session the row belongs to.
    notifyQueries(-22726720) { database.mapFeatureQueries.getFeaturesForEventForType +
        database.mapFeatureQueries.getFeaturesForSession }
  }

  public override fun deleteForEvent(eventId: String) {
    // Removes the event's features across all sessions and map types; listeners are notified even
    // if no row matched.
    driver.execute(-980936669, """DELETE FROM DbMapFeature WHERE eventId = ?""", 1) {
          bindString(1, eventId)
        }
    notifyQueries(-980936669) { database.mapFeatureQueries.getFeaturesForEventForType +
        database.mapFeatureQueries.getFeaturesForSession }
  }

  public override fun deleteForEventForType(eventId: String, mapType: String) {
    // Removes only the rows matching both eventId and mapType, leaving the event's other map types
    // in place.
    driver.execute(-62740992, """DELETE FROM DbMapFeature WHERE eventId = ? AND mapType = ?""", 2) {
          bindString(1, eventId)
          bindString(2, mapType)
        }
    notifyQueries(-62740992) { database.mapFeatureQueries.getFeaturesForEventForType +
        database.mapFeatureQueries.getFeaturesForSession }
  }

  public override fun deleteForSession(eventId: String, sessionId: String) {
    driver.execute(1279191519, """DELETE FROM DbMapFeature WHERE eventId = ? AND sessionId = ?""", 2) {
          bindString(1, eventId)
          bindString(2, sessionId)
        }
    notifyQueries(1279191519) { database.mapFeatureQueries.getFeaturesForEventForType +
        database.mapFeatureQueries.getFeaturesForSession }
  }

  /**
   * Keeps its filter values, so each execute re-runs the same SELECT and a notified listener gets
   * fresh rows for the same event and map type.
   */
  private inner class GetFeaturesForEventForTypeQuery<out T : Any>(
    public val eventId: String,
    public val mapType: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getFeaturesForEventForType, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1882445722,
        """SELECT * FROM DbMapFeature WHERE eventId = ? AND mapType = ?""", 2) {
          bindString(1, eventId)
          bindString(2, mapType)
        }

    public override fun toString(): String = "mapFeature.sq:getFeaturesForEventForType"
  }

  private inner class GetFeaturesForSessionQuery<out T : Any>(
    public val eventId: String,
    public val sessionId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getFeaturesForSession, mapper) {
    /**
     * The bind order follows the WHERE clause, so eventId is bound at 1 and sessionId at 2.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-134545479,
        """SELECT * FROM DbMapFeature WHERE eventId = ? AND sessionId = ?""", 2) {
          bindString(1, eventId)
          bindString(2, sessionId)
        }

    public override fun toString(): String = "mapFeature.sq:getFeaturesForSession"
  }
}
