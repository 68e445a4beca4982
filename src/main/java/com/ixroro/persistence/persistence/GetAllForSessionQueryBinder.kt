/*
 * Binds the query's session id to parameter 1 of the prepared statement each time it is invoked.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllForSessionQueryBinder(
  private val query: PersonRoleQueriesImpl.GetAllForSessionQuery<*>
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.sessionId)
  }
}
