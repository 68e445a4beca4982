/*
 * Binds the query's event id to parameter 1 of the prepared statement. The id is read from the
 * query at each invocation.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllForEventQueryBinder(
  private val query: PersonRoleQueriesImpl.GetAllForEventQuery<*>
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.eventId)
  }
}
