/*
 * Binds the query's person id to parameter 1 and its session id to parameter 2 of the prepared
 * statement.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllRolesForPersonForSessionQueryBinder(
  private val query: PersonRoleQueriesImpl.GetAllRolesForPersonForSessionQuery<*>
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    // Here the person id comes before the session id, the reverse of the id-first order in the
    // event variant.
    statement.bindString(1, query.personId)
    statement.bindString(2, query.sessionId)
  }
}
