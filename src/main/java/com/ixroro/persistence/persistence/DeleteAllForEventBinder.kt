/*
 * Binds the stored event id to parameter 1 of a prepared statement each time it is invoked as a
 * binder function.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class DeleteAllForEventBinder(
  private val eventId: String
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, eventId)
  }
}
