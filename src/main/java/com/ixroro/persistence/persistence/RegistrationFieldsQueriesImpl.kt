/*
 * Reads, replaces and deletes registration-field rows per event through a SqlDelight driver,
 * mapping each row to a caller-supplied type or to DbRegistrationFields. Reads go through
 * GetAllForEventQuery, which runs its SELECT again on each execute. insert and deleteAllForEvent
 * write through the driver, then notify the queries held in getAllForEvent so their listeners can
 * refetch.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbRegistrationFields
import com.ixroro.persistence.RegistrationFieldsQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class RegistrationFieldsQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), RegistrationFieldsQueries {
  /**
   * Registry handed to each GetAllForEventQuery; both write methods notify whatever queries it
   * holds.
   */
  internal val getAllForEvent: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position from SELECT *, so the mapper arguments follow the table's column
   * order. A null id or eventId throws at the !! checks, and required or enabled read true only
   * for the stored value 1.
   */
  override fun <T : Any> getAllForEvent(eventId: String, mapper: (
    id: String,
    eventId: String,
    name: String?,
    type: String?,
    length: Long?,
    required: Boolean?,
    enabled: Boolean?,
    description: String?
  ) -> T): Query<T> = GetAllForEventQuery(eventId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getLong(4),
      cursor.getLong(5)?.let { it == 1L },
      cursor.getLong(6)?.let { it == 1L },
      cursor.getString(7)
    )
  }

  override fun getAllForEvent(eventId: String): Query<DbRegistrationFields> = getAllForEvent(eventId) { id, eventId_, name, type, length, required, enabled, description ->
    DbRegistrationFields(
      id,
      eventId_,
      name,
      type,
      length,
      required,
      enabled,
      description
    )
  }

  override fun insert(DbRegistrationFields: DbRegistrationFields) {
    // INSERT OR REPLACE overwrites a row that conflicts on a unique key instead of failing.
    driver.execute(-1456868968, """
        |INSERT OR REPLACE INTO DbRegistrationFields(
        |  id,
        |  eventId,
        |  name,
        |  type,
        |  length,
        |  required,
        |  enabled,
        |  description
        |)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
          bindString(1, DbRegistrationFields.id)
          bindString(2, DbRegistrationFields.eventId)
          bindString(3, DbRegistrationFields.name)
          bindString(4, DbRegistrationFields.type)
          bindLong(5, DbRegistrationFields.length)
          // True is stored as 1 and false as 0, matching the it == 1L check on read; null is bound
          // as null.
          bindLong(6, DbRegistrationFields.required?.let { if (it) 1L else 0L })
          bindLong(7, DbRegistrationFields.enabled?.let { if (it) 1L else 0L })
          bindString(8, DbRegistrationFields.description)
        }
    notifyQueries(-1456868968) { database.registrationFieldsQueries.getAllForEvent }
  }

  override fun deleteAllForEvent(eventId: String) {
    // Removes every field of the event; an event with no rows leaves the table unchanged but still
    // notifies listeners.
    driver.execute(-60239576, """DELETE FROM DbRegistrationFields WHERE eventId = ?""", 1) {
          bindString(1, eventId)
        }
    notifyQueries(-60239576) { database.registrationFieldsQueries.getAllForEvent }
  }

  private inner class GetAllForEventQuery<out T : Any>(
    val eventId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForEvent, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1735237957,
        """SELECT * FROM DbRegistrationFields WHERE eventId = ?""", 1) {
          bindString(1, eventId)
        }

    override fun toString(): String = "registrationFields.sq:getAllForEvent"
  }
}
