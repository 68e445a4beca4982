/*
 * Reads and writes named map points, each with a title and non-null latitude and longitude, tied
 * to a session, an event and a map type. Features are read per event and map type or per session
 * within an event. Deletes work at the event, event and type, or session scope, and inserts add
 * single rows.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface MapFeatureQueries : Transacter {
  public fun <T : Any> getFeaturesForEventForType(eventId: String, mapType: String, mapper: (
    sessionId: String,
    eventId: String,
    mapType: String,
    name: String,
    title: String,
    latitude: Double,
    longitude: Double
  ) -> T): Query<T>

  public fun getFeaturesForEventForType(eventId: String, mapType: String): Query<DbMapFeature>

  /**
   * A session's features are looked up together with the event id, not by the session id alone.
   */
  public fun <T : Any> getFeaturesForSession(eventId: String, sessionId: String, mapper: (
    sessionId: String,
    eventId: String,
    mapType: String,
    name: String,
    title: String,
    latitude: Double,
    longitude: Double
  ) -> T): Query<T>

  public fun getFeaturesForSession(eventId: String, sessionId: String): Query<DbMapFeature>

  public fun insert(DbMapFeature: DbMapFeature): Unit

  public fun deleteForEvent(eventId: String): Unit

  public fun deleteForEventForType(eventId: String, mapType: String): Unit

  /**
   * Takes the event id as well as the session id, matching getFeaturesForSession.
   */
  public fun deleteForSession(eventId: String, sessionId: String): Unit
}
