/*
 * Queries on session custom fields, selectable by event, by one session, or by a collection of
 * session ids. Each select comes in two forms: one takes a mapper that receives the four columns
 * and builds any type, the other returns DbCustomField rows. Rows are inserted one at a time and
 * deleted for a whole set of sessions.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface CustomFieldsQueries : Transacter {
  public fun <T : Any> getAllForEvent(eventId: String?, mapper: (
    eventId: String,
    sessionId: String,
    name: String,
    value: String
  ) -> T): Query<T>

  public fun getAllForEvent(eventId: String?): Query<DbCustomField>

  public fun <T : Any> getAllforSession(sessionId: String?, mapper: (
    eventId: String,
    sessionId: String,
    name: String,
    value: String
  ) -> T): Query<T>

  public fun getAllforSession(sessionId: String?): Query<DbCustomField>

  public fun <T : Any> getAllForSessions(sessionIds: Collection<String>, mapper: (
    eventId: String,
    sessionId: String,
    name: String,
    value: String
  ) -> T): Query<T>

  public fun getAllForSessions(sessionIds: Collection<String>): Query<DbCustomField>

  public fun insert(field: DbCustomField): Unit

  public fun deleteAllForSessions(sessionIds: Collection<String>): Unit
}
