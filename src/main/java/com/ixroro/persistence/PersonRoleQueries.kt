/*
 * Reads and writes the links between people and sessions; each row is a DbPersonRole of event,
 * session, person and role. Lookups narrow the rows by a mix of event, session, person and role.
 * They return whole rows, bare id or role strings, or personId and role pairs in the
 * GetAllRolesForPeopleForEvent and GetAllRolesForPeopleForSession shapes. Bulk variants take
 * collections of person or session ids, and two reads take a row limit. Deletes clear an event, a
 * set of people within an event with or without one role, or one person's role in one session.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface PersonRoleQueries : Transacter {
  /**
   * Spans every event, since no event id narrows the people.
   */
  public fun <T : Any> getAllForPersons(personIds: Collection<String>, mapper: (
    eventId: String,
    sessionId: String,
    personId: String,
    role: String
  ) -> T): Query<T>

  public fun getAllForPersons(personIds: Collection<String>): Query<DbPersonRole>

  /**
   * Yields only sessionId strings, so the result can be passed as a collection to
   * SessionQueries.getSessions.
   */
  public fun getAllSessionIdsForPerson(personId: String): Query<String>

  /**
   * Same as getAllSessionIdsForPerson, limited to one event.
   */
  public fun getAllSessionIdsForPersonForEvent(eventId: String, personId: String): Query<String>

  public fun getAllSessionIdsForPersonForRoleForEvent(
    eventId: String,
    personId: String,
    role: String
  ): Query<String>

  /**
   * Yields person ids only; feed them to PersonQueries.getForIds to load the profiles.
   */
  public fun getAllPersonIdsForEvent(eventId: String): Query<String>

  public fun getAllPersonIdsForRoleForEvent(eventId: String, role: String): Query<String>

  public fun getAllPersonIdsForSession(sessionId: String): Query<String>

  public fun getAllPersonIdsForRoleForSession(sessionId: String, role: String): Query<String>

  /**
   * Yields only the role strings one person holds within the event.
   */
  public fun getAllRolesForPersonForEvent(eventId: String, personId: String): Query<String>

  /**
   * Narrows to one event and a set of people and yields only personId and role per row, for
   * example to attach roles to people already loaded with PersonQueries.getForIds.
   */
  public fun <T : Any> getAllRolesForPeopleForEvent(eventId: String, personIds: Collection<String>, mapper: (
    personId: String,
    role: String
  ) -> T): Query<T>

  public fun getAllRolesForPeopleForEvent(
    eventId: String,
    personIds: Collection<String>
  ): Query<GetAllRolesForPeopleForEvent>

  /**
   * Takes no person filter, so each person linked to the session comes back paired with a role.
   */
  public fun <T : Any> getAllRolesForPeopleForSession(sessionId: String, mapper: (
    personId: String,
    role: String
  ) -> T): Query<T>

  public fun getAllRolesForPeopleForSession(
    sessionId: String
  ): Query<GetAllRolesForPeopleForSession>

  /**
   * Returns whole rows for many sessions at once, including their event ids.
   */
  public fun <T : Any> getAllRolesForSessions(sessionIds: Collection<String>, mapper: (
    eventId: String,
    sessionId: String,
    personId: String,
    role: String
  ) -> T): Query<T>

  public fun getAllRolesForSessions(sessionIds: Collection<String>): Query<DbPersonRole>

  public fun getAllRolesForPersonForSession(personId: String, sessionId: String): Query<String>

  public fun <T : Any> getAllForEvent(eventId: String, mapper: (
    eventId: String,
    sessionId: String,
    personId: String,
    role: String
  ) -> T): Query<T>

  public fun getAllForEvent(eventId: String): Query<DbPersonRole>

  public fun <T : Any> getAllForSession(sessionId: String, mapper: (
    eventId: String,
    sessionId: String,
    personId: String,
    role: String
  ) -> T): Query<T>

  public fun getAllForSession(sessionId: String): Query<DbPersonRole>

  /**
   * limit caps how many rows come back; with 1L the query shows whether anyone holds that role in
   * the event.
   */
  public fun <T : Any> getAllForRoleForEvent(eventId: String, role: String, limit: Long, mapper: (
    eventId: String,
    sessionId: String,
    personId: String,
    role: String
  ) -> T): Query<T>

  public fun getAllForRoleForEvent(eventId: String, role: String, limit: Long): Query<DbPersonRole>

  /**
   * With limit 1L it shows whether that person holds that role in that session: one row if so,
   * none if not.
   */
  public fun getAllPersonIdForPersonForRoleForSession(
    sessionId: String,
    personId: String,
    role: String,
    limit: Long
  ): Query<String>

  /**
   * Inserts a single link row; the parameter is named role though it holds the whole DbPersonRole.
   */
  public fun insertPersonRole(role: DbPersonRole): Unit

  public fun deleteAllForEvent(eventId: String): Unit

  /**
   * Argument order is person ids first, then the event id, unlike
   * deleteAllForPeopleForRoleForEvent, which takes the event id first.
   */
  public fun deleteAllForPeopleForEvent(personIds: Collection<String>, eventId: String): Unit

  public fun deleteAllForPeopleForRoleForEvent(
    eventId: String,
    personIds: Collection<String>,
    role: String
  ): Unit

  /**
   * Names one link by all of session, person and role.
   */
  public fun deleteForPersonForRoleForSession(
    sessionId: String,
    personId: String,
    role: String
  ): Unit
}
