/*
 * Binds the query's event id to parameter 1 and its person id to parameter 2 each time the binder
 * function is invoked.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllSessionIdsForPersonForEventQueryBinder(
  private val query: PersonRoleQueriesImpl.GetAllSessionIdsForPersonForEventQuery<*>
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.eventId)
    statement.bindString(2, query.personId)
  }
}
