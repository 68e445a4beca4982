/*
 * Binds the query's session id to parameter 1 of the prepared statement each time the binder
 * function is invoked.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllPersonIdsForSessionQueryBinder(
  private val query: PersonRoleQueriesImpl.GetAllPersonIdsForSessionQuery<*>
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.sessionId)
  }
}
