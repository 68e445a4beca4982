/*
 * Reads and writes DbType rows through a SqlDriver. getAllForEvent returns a Query from the
 * private GetAllForEventQuery, which is tied to the getAllForEvent list. insertOrReplace and
 * deleteAllForEvent run their statements and then notify that list, so live type queries re-run
 * after every write.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbType
import com.ixroro.persistence.TypeQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class TypeQueriesImpl(
    private val database: DatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), TypeQueries {
    internal val getAllForEvent: MutableList<Query<*>> = copyOnWriteList()

    /**
     * The fourth column is read as Long and narrowed with toInt, and null stays null; a stored 3
     * reaches the mapper as 3.
     */
    override fun <T : Any> getAllForEvent(
        eventId: String?,
        mapper: (
            id: String,
            eventId: String?,
            name: String?,
            sortOrder: Int?,
            color: String?
        ) -> T
    ): Query<T> = GetAllForEventQuery(eventId) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1),
            cursor.getString(2),
            cursor.getLong(3)?.toInt(),
            cursor.getString(4)
        )
    }

    override fun getAllForEvent(eventId: String?): Query<DbType> = getAllForEvent(eventId) {
            id, eventId_, name, sortOrder, color ->
        DbType(id, eventId_, name, sortOrder, color)
    }

    override fun insertOrReplace(type: DbType) {
        driver.execute(320361201, """
        |INSERT OR REPLACE INTO DbType(
        |  id,
        |  eventId,
        |  name,
        |  sortOrder,
        |  color
        |)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          bindString(1, type.id)
          bindString(2, type.eventId)
          bindString(3, type.name)
          // sortOrder is widened back to Long for binding, the reverse of the read path.
          bindLong(4, type.sortOrder?.toLong())
          bindString(5, type.color)
        }
        notifyQueries(320361201, {database.typeQueries.getAllForEvent})
    }

    override fun deleteAllForEvent(eventId: String?) {
        // IS is used for a null eventId because = with a null bound matches no row.
        driver.execute(null, """DELETE FROM DbType WHERE eventId ${if (eventId == null) "IS" else
            "="} ?""", 1) {
          bindString(1, eventId)
        }
        notifyQueries(-1849422464, {database.typeQueries.getAllForEvent})
    }

    private inner class GetAllForEventQuery<out T : Any>(
        val eventId: String?,
        mapper: (SqlCursor) -> T
    ) : Query<T>(getAllForEvent, mapper) {
        /**
         * Follows the same null rule as the delete, so a null eventId selects rows whose eventId
         * is null.
         */
        override fun execute(): SqlCursor = driver.executeQuery(null, """SELECT * FROM DbType WHERE eventId ${
            if (eventId == null) "IS" else "="} ?""", 1) {
              bindString(1, eventId)
            }

        override fun toString(): String = "type.sq:getAllForEvent"
    }
}
