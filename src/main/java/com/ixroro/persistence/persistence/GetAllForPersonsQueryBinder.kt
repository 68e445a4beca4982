/*
 * Binds each of the query's person ids to its own statement parameter, in list order.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllForPersonsQueryBinder(
  private val query: PersonRoleQueriesImpl.GetAllForPersonsQuery<*>
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    // Parameters are 1-based, so ids [a, b] bind to parameters 1 and 2. An empty list binds
    // nothing.
    query.personIds.withIndex().forEach { (index, personId) ->
      statement.bindString(index + 1, personId)
    }
  }
}
