/*
 * Reads, inserts and deletes DbCustomPage rows (eventId, status, caption, content), selected and
 * deleted by eventId. getCustomPageForEvent wraps a private Query whose fixed SQL runs again on
 * each fetch. Both writes go through the driver and then notify the getCustomPageForEvent list, so
 * observed pages reload.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.CustomPageQueries
import com.ixroro.persistence.DbCustomPage
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CustomPageQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), CustomPageQueries {
  /**
   * Live getCustomPageForEvent queries join this list when they gain a listener. It is the only
   * list the writes below notify.
   */
  internal val getCustomPageForEvent: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns 0 to 3 are read positionally in table order. Any NULL column throws
   * NullPointerException at the !!.
   */
  override fun <T : Any> getCustomPageForEvent(eventId: String, mapper: (
    eventId: String,
    status: String,
    caption: String,
    content: String
  ) -> T): Query<T> = GetCustomPageForEventQuery(eventId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  override fun getCustomPageForEvent(eventId: String): Query<DbCustomPage> =
      getCustomPageForEvent(eventId) {
          eventId, status, caption, content ->
    DbCustomPage(
      eventId,
      status,
      caption,
      content
    )
  }

  /**
   * OR REPLACE deletes any row that conflicts on a unique key before inserting, so saving again
   * overwrites rather than failing.
   */
  override fun insertOrReplace(page: DbCustomPage) {
    driver.execute(
      56874507,
          """
          |INSERT OR REPLACE INTO DbCustomPage(
          |  eventId,
          |  status,
          |  caption,
          |  content
          |)
          |VALUES (?, ?, ?, ?)
          """.trimMargin(), 4) {
      bindString(1, page.eventId)
      bindString(2, page.status)
      bindString(3, page.caption)
      bindString(4, page.content)
    }
    notifyQueries(56874507) {
      database.customPageQueries.getCustomPageForEvent
    }
  }

  /**
   * Removes every row with this eventId. When none match, it changes nothing but still notifies.
   */
  override fun deleteForEvent(eventId: String) {
    driver.execute(362417737, """DELETE FROM DbCustomPage WHERE eventId = ?""", 1) {
      bindString(1, eventId)
    }
    notifyQueries(362417737) {
      database.customPageQueries.getCustomPageForEvent
    }
  }

  private inner class GetCustomPageForEventQuery<out T : Any>(
    val eventId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getCustomPageForEvent, mapper) {
    /**
     * The SQL never varies, so a fixed identifier lets the driver reuse one prepared statement.
     */
    override fun execute(): SqlCursor =
      driver.executeQuery(-1341922758, """SELECT * FROM DbCustomPage WHERE eventId = ?""", 1) {
      bindString(1, eventId)
    }

    override fun toString(): String = "customPage.sq:getCustomPageForEvent"
  }
}
