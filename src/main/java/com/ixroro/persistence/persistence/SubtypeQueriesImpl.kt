/*
 * Reads and writes DbSubtype rows through a SqlDriver and maps each row to a caller-chosen object
 * or to a DbSubtype. Each read method wraps a private Query subclass that builds its SELECT when
 * executed, and that query is tied to one of three listener lists. Both write methods run their
 * statement and then notify all three lists, so live subtype queries re-run after any insert,
 * replace or delete.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbSubtype
import com.ixroro.persistence.SubtypeQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Extends TransacterImpl on the same driver, which supplies notifyQueries; database is used only
 * to reach this object's own lists through database.subtypeQueries.
 */
internal class SubtypeQueriesImpl(
    private val database: DatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), SubtypeQueries {
    /**
     * Each list holds the live Query objects of one read method, and notifyQueries walks these
     * lists after a write.
     */
    internal val getForTypeForEvent: MutableList<Query<*>> = copyOnWriteList()

    internal val getAllForEvent: MutableList<Query<*>> = copyOnWriteList()

    internal val getAllForType: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Column 0 is asserted non-null with !!, so a row with a null first column throws; columns 1
     * and 2 pass through as nullable.
     */
    override fun <T : Any> getForTypeForEvent(
        eventId: String?,
        typeId: String?,
        mapper: (String, String?, String?) -> T
    ): Query<T> = GetForTypeForEventQuery(eventId, typeId) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1),
            cursor.getString(2)
        )
    }

    /**
     * Passes the three columns to DbSubtype in order, so the first column becomes eventId.
     */
    override fun getForTypeForEvent(eventId: String?, typeId: String?): Query<DbSubtype> =
            getForTypeForEvent(eventId, typeId) { eventId_, typeId_, name ->
        DbSubtype(
            eventId_,
            typeId_,
            name
        )
    }

    override fun <T : Any> getAllForEvent(eventId: String?, mapper: (String, String?, String?) ->
            T): Query<T> = GetAllForEventQuery(eventId) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1),
            cursor.getString(2)
        )
    }

    override fun getAllForEvent(eventId: String?): Query<DbSubtype> = getAllForEvent(eventId) { eventId_,
            typeId, name ->
        DbSubtype(
            eventId_,
            typeId,
            name
        )
    }

    override fun <T : Any> getAllForType(typeId: String?, mapper: (String, String?, String?) -> T):
            Query<T> = GetAllForTypeQuery(typeId) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1),
            cursor.getString(2)
        )
    }

    override fun getAllForType(typeId: String?): Query<DbSubtype> = getAllForType(typeId) { eventId,
            typeId_, name ->
        DbSubtype(
            eventId,
            typeId_,
            name
        )
    }

    /**
     * INSERT OR REPLACE overwrites a row that clashes on a unique key instead of failing, and
     * parameters are bound 1-based in column order.
     */
    override fun insertOrReplace(subtype: DbSubtype) {
        driver.execute(-1973383025, """
        |INSERT OR REPLACE INTO DbSubtype(
        |  eventId,
        |  typeId,
        |  name
        |)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(1, subtype.eventId)
          bindString(2, subtype.typeId)
          bindString(3, subtype.name)
        }
        // An insert can change the result of any subtype read, so all three lists are notified.
        notifyQueries(-1973383025, {database.subtypeQueries.getForTypeForEvent +
                database.subtypeQueries.getAllForEvent + database.subtypeQueries.getAllForType})
    }

    override fun deleteAllForEvent(eventId: String?) {
        // The operator is chosen per call: a null eventId gives WHERE eventId IS ?, which deletes
        // rows whose eventId is null, while = ? with a null bound would match nothing.
        driver.execute(null, """DELETE FROM DbSubtype WHERE eventId ${if (eventId == null) "IS" else
            "="} ?""", 1) {
          bindString(1, eventId)
        }
        notifyQueries(1475566494, {database.subtypeQueries.getForTypeForEvent +
                database.subtypeQueries.getAllForEvent + database.subtypeQueries.getAllForType})
    }

    private inner class GetForTypeForEventQuery<out T : Any>(
        val eventId: String?,
        val typeId: String?,
        mapper: (SqlCursor) -> T
    ) : Query<T>(getForTypeForEvent, mapper) {
        /**
         * Each key takes IS when null and = otherwise; eventId "e1" with typeId null gives WHERE
         * eventId = ? AND typeId IS ?, matching rows of e1 whose typeId is null.
         */
        override fun execute(): SqlCursor = driver.executeQuery(null, """SELECT * FROM DbSubtype WHERE eventId ${
            if (eventId == null) "IS" else "="} ? AND typeId ${if (typeId != null) "="
            else "IS"} ?""", 2) {
              bindString(1, eventId)
              bindString(2, typeId)
            }

        override fun toString(): String = "subtype.sq:getForTypeForEvent"
    }

    private inner class GetAllForEventQuery<out T : Any>(
        val eventId: String?,
        mapper: (SqlCursor) -> T
    ) : Query<T>(getAllForEvent, mapper) {
        override fun execute(): SqlCursor = driver.executeQuery(null, """SELECT * FROM DbSubtype WHERE eventId ${
            if (eventId == null) "IS" else "="} ?""", 1) {
              bindString(1, eventId)
            }

        override fun toString(): String = "subtype.sq:getAllForEvent"
    }

    private inner class GetAllForTypeQuery<out T : Any>(
        val typeId: String?,
        mapper: (SqlCursor) -> T
    ) : Query<T>(getAllForType, mapper) {
        override fun execute(): SqlCursor = driver.executeQuery(null, """SELECT * FROM DbSubtype WHERE typeId ${
            if (typeId == null) "IS" else "="} ?""", 1) {
              bindString(1, typeId)
            }

        override fun toString(): String = "subtype.sq:getAllForType"
    }
}
