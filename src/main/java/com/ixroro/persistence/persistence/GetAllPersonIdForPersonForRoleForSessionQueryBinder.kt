/*
 * Binds the session id, person id, role and limit to parameters 1 through 4, in that order. The
 * limit is the only value bound as a long.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllPersonIdForPersonForRoleForSessionQueryBinder(
  private val query: PersonRoleQueriesImpl.GetAllPersonIdForPersonForRoleForSessionQuery<*>
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.sessionId)
    statement.bindString(2, query.personId)
    statement.bindString(3, query.role)
    statement.bindLong(4, query.limit)
  }
}
