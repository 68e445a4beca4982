/*
 * Binds the query's event id, person id and role to parameters 1, 2 and 3, in that order. All
 * three are bound as strings.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllSessionIdsForPersonForRoleForEventQueryBinder(
  private val query: PersonRoleQueriesImpl.GetAllSessionIdsForPersonForRoleForEventQuery<*>
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.eventId)
    statement.bindString(2, query.personId)
    statement.bindString(3, query.role)
  }
}
