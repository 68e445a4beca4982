/*
 * Binds each of the query's session ids to its own statement parameter, in list order.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllRolesForSessionsQueryBinder(
  private val query: PersonRoleQueriesImpl.GetAllRolesForSessionsQuery<*>
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    // Parameters are 1-based, so ids [x, y, z] bind to parameters 1, 2 and 3. An empty list binds
    // nothing.
    query.sessionIds.withIndex().forEach { (index, sessionId) ->
      statement.bindString(index + 1, sessionId)
    }
  }
}
