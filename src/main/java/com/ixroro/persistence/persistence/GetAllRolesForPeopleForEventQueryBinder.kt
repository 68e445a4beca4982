/*
 * Binds the event id first and then each person id at the parameters after it. For ids [a, b], the
 * event id goes to 1, a to 2 and b to 3.
 */
package com.ixroro.persistence.persistence

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class GetAllRolesForPeopleForEventQueryBinder(
  private val query: PersonRoleQueriesImpl.GetAllRolesForPeopleForEventQuery<*>
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.eventId)
    // Person ids follow the event id, starting at parameter 2
    query.personIds.withIndex().forEach { (index, personId) ->
      statement.bindString(index + 2, personId)
    }
  }
}
