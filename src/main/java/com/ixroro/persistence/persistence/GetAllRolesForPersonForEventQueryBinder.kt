/*
 * Binds the query's event id to parameter 1 and its person id to parameter 2 of the prepared
 * statement.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllRolesForPersonForEventQueryBinder(
  private val query: PersonRoleQueriesImpl.GetAllRolesForPersonForEventQuery<*>
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.eventId)
    statement.bindString(2, query.personId)
  }
}
