/*
 * Binds the event id, the role and the row limit to parameters 1, 2 and 3.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllForRoleForEventQueryBinder(
  private val query: PersonRoleQueriesImpl.GetAllForRoleForEventQuery<*>
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.eventId)
    statement.bindString(2, query.role)
    // The limit is bound as a long, after both strings.
    statement.bindLong(3, query.limit)
  }
}
