/*
 * Binds the query's session id to parameter 1. This is the only parameter this binder sets on the
 * statement.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllRolesForPeopleForSessionQueryBinder(
  private val query: PersonRoleQueriesImpl.GetAllRolesForPeopleForSessionQuery<*>
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.sessionId)
  }
}
