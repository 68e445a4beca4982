/*
 * Binds the query's session id to parameter 1 and its role to parameter 2 of the prepared
 * statement.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllPersonIdsForRoleForSessionQueryBinder(
  private val query: PersonRoleQueriesImpl.GetAllPersonIdsForRoleForSessionQuery<*>
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.sessionId)
    statement.bindString(2, query.role)
  }
}
