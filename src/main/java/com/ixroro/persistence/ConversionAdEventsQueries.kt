/*
 * Stores conversion ad event rows; get returns a string column for an event id.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface ConversionAdEventsQueries : Transacter {
  public fun `get`(eventId: String): Query<String>

  public fun insert(DbConversionAdEvents: DbConversionAdEvents): Unit
}
