/*
 * Reads and writes session rows shaped like DbSession. A session is read by id, a batch by a
 * collection of ids, or all sessions of an event. getAllIdsForEvent returns just the ids, which
 * suit getSessions and the collection reads in FileQueries, SessionFilterQueries and
 * SessionTypeQueries. Writes replace whole rows, and deletes clear an event at once.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface SessionQueries : Transacter {
  /**
   * The mapper's parameters follow DbSession's fields in order, so the constructor reference
   * ::DbSession fits it.
   */
  public fun <T : Any> getSession(sessionId: String, mapper: (
    eventId: String?,
    id: String,
    sortType: Int?,
    name: String?,
    venue: String?,
    address: String?,
    description: String?,
    availableSeats: Int?,
    rsvpUrl: String?,
    startTime: Long?,
    endTime: Long?,
    sortDate: String?,
    mediaUrl: String?,
    videoStreamUrl: String?,
    latitude: String?,
    longitude: String?,
    shortLink: String?,
    seatStatus: String?,
    seatsTitle: String?,
    isPinned: Boolean?
  ) -> T): Query<T>

  public fun getSession(sessionId: String): Query<DbSession>

  /**
   * The ids can come straight from PersonRoleQueries.getAllSessionIdsForPerson.
   */
  public fun <T : Any> getSessions(sessionIds: Collection<String>, mapper: (
    eventId: String?,
    id: String,
    sortType: Int?,
    name: String?,
    venue: String?,
    address: String?,
    description: String?,
    availableSeats: Int?,
    rsvpUrl: String?,
    startTime: Long?,
    endTime: Long?,
    sortDate: String?,
    mediaUrl: String?,
    videoStreamUrl: String?,
    latitude: String?,
    longitude: String?,
    shortLink: String?,
    seatStatus: String?,
    seatsTitle: String?,
    isPinned: Boolean?
  ) -> T): Query<T>

  public fun getSessions(sessionIds: Collection<String>): Query<DbSession>

  /**
   * eventId is nullable here, matching the nullable eventId column.
   */
  public fun <T : Any> getAllForEvent(eventId: String?, mapper: (
    eventId: String?,
    id: String,
    sortType: Int?,
    name: String?,
    venue: String?,
    address: String?,
    description: String?,
    availableSeats: Int?,
    rsvpUrl: String?,
    startTime: Long?,
    endTime: Long?,
    sortDate: String?,
    mediaUrl: String?,
    videoStreamUrl: String?,
    latitude: String?,
    longitude: String?,
    shortLink: String?,
    seatStatus: String?,
    seatsTitle: String?,
    isPinned: Boolean?
  ) -> T): Query<T>

  public fun getAllForEvent(eventId: String?): Query<DbSession>

  /**
   * Yields bare ids, useful as the collection argument of the bulk reads and deletes elsewhere.
   */
  public fun getAllIdsForEvent(eventId: String?): Query<String>

  /**
   * Takes a whole DbSession; no per-field update is declared here, so a change is written by
   * passing a complete row.
   */
  public fun insertOrReplace(DbSession: DbSession): Unit

  /**
   * Takes the same nullable eventId as getAllForEvent.
   */
  public fun deleteAllForEvent(eventId: String?): Unit
}
