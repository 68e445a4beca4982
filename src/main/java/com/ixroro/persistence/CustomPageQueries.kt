/*
 * Reads an event's custom page as DbCustomPage or through a mapper over its four columns; writes
 * go through insertOrReplace and deletes go by event id.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface CustomPageQueries : Transacter {
  public fun <T : Any> getCustomPageForEvent(eventId: String, mapper: (
    eventId: String,
    status: String,
    caption: String,
    content: String
  ) -> T): Query<T>

  public fun getCustomPageForEvent(eventId: String): Query<DbCustomPage>

  public fun insertOrReplace(page: DbCustomPage): Unit

  public fun deleteForEvent(eventId: String): Unit
}
