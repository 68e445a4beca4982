/*
 * Binds the query's event id to parameter 1 and its role to parameter 2 of the prepared statement.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllPersonIdsForRoleForEventQueryBinder(
  private val query: PersonRoleQueriesImpl.GetAllPersonIdsForRoleForEventQuery<*>
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.eventId)
    statement.bindString(2, query.role)
  }
}
