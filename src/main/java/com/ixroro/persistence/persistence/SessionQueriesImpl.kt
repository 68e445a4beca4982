/*
 * Reads and writes rows of the DbSession table through a SqlDriver, handing each read back as a
 * lazily executed Query. Each read method wraps its parameters and a cursor-to-value mapper in a
 * private inner Query subclass, which runs its SQL again every time results are requested. Each
 * Query subclass is tied to one of four shared lists. After an insert or delete, notifyQueries
 * walks all four lists so that listening queries learn the table changed and can re-read. The
 * column-by-position mapping in the readers must match the column order written by insertOrReplace
 * and stored in the table.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbSession
import com.ixroro.persistence.SessionQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class SessionQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), SessionQueries {
  /**
   * Each list is handed to the matching Query subclass, which tracks itself there while it has
   * listeners; the copy-on-write list lets notifyQueries iterate while listeners are added or
   * removed.
   */
  internal val getSession: MutableList<Query<*>> = copyOnWriteList()

  internal val getSessions: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllForEvent: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllIdsForEvent: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position from SELECT *, so index 0 is eventId and index 19 is isPinned.
   * Int fields are stored as Long and narrowed with toInt. The id column is asserted non-null.
   * isPinned maps 1 to true, any other stored number such as 0 or 2 to false, and NULL stays null.
   */
  override fun <T : Any> getSession(sessionId: String, mapper: (
    eventId: String?,
    id: String,
    sortType: Int?,
    name: String?,
    venue: String?,
    address: String?,
    description: String?,
    availableSeats: Int?,
    rsvpUrl: String?,
    startTime: Long?,
    endTime: Long?,
    sortDate: String?,
    mediaUrl: String?,
    videoStreamUrl: String?,
    latitude: String?,
    longitude: String?,
    shortLink: String?,
    seatStatus: String?,
    seatsTitle: String?,
    isPinned: Boolean?
  ) -> T): Query<T> = GetSessionQuery(sessionId) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1)!!,
      cursor.getLong(2)?.toInt(),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getLong(7)?.toInt(),
      cursor.getString(8),
      cursor.getLong(9),
      cursor.getLong(10),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getLong(19)?.let { it == 1L }
    )
  }

  /**
   * Uses the DbSession constructor as the mapper, so the column order above must match its
   * parameter order.
   */
  override fun getSession(sessionId: String): Query<DbSession> = getSession(sessionId, ::DbSession)

  /**
   * Maps each row exactly as getSession does; only the SQL that selects the rows differs.
   */
  override fun <T : Any> getSessions(sessionIds: Collection<String>, mapper: (
    eventId: String?,
    id: String,
    sortType: Int?,
    name: String?,
    venue: String?,
    address: String?,
    description: String?,
    availableSeats: Int?,
    rsvpUrl: String?,
    startTime: Long?,
    endTime: Long?,
    sortDate: String?,
    mediaUrl: String?,
    videoStreamUrl: String?,
    latitude: String?,
    longitude: String?,
    shortLink: String?,
    seatStatus: String?,
    seatsTitle: String?,
    isPinned: Boolean?
  ) -> T): Query<T> = GetSessionsQuery(sessionIds) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1)!!,
      cursor.getLong(2)?.toInt(),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getLong(7)?.toInt(),
      cursor.getString(8),
      cursor.getLong(9),
      cursor.getLong(10),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getLong(19)?.let { it == 1L }
    )
  }

  override fun getSessions(sessionIds: Collection<String>): Query<DbSession> =
      getSessions(sessionIds, ::DbSession)

  /**
   * A null eventId selects rows whose eventId is NULL rather than matching nothing; see
   * GetAllForEventQuery.
   */
  override fun <T : Any> getAllForEvent(eventId: String?, mapper: (
    eventId: String?,
    id: String,
    sortType: Int?,
    name: String?,
    venue: String?,
    address: String?,
    description: String?,
    availableSeats: Int?,
    rsvpUrl: String?,
    startTime: Long?,
    endTime: Long?,
    sortDate: String?,
    mediaUrl: String?,
    videoStreamUrl: String?,
    latitude: String?,
    longitude: String?,
    shortLink: String?,
    seatStatus: String?,
    seatsTitle: String?,
    isPinned: Boolean?
  ) -> T): Query<T> = GetAllForEventQuery(eventId) { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getString(1)!!,
      cursor.getLong(2)?.toInt(),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getLong(7)?.toInt(),
      cursor.getString(8),
      cursor.getLong(9),
      cursor.getLong(10),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getLong(19)?.let { it == 1L }
    )
  }

  override fun getAllForEvent(eventId: String?): Query<DbSession> = getAllForEvent(eventId, ::DbSession)

  /**
   * Only the id column is selected, so the cursor has a single column at index 0, asserted
   * non-null.
   */
  override fun getAllIdsForEvent(eventId: String?): Query<String> =
      GetAllIdsForEventQuery(eventId) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * With INSERT OR REPLACE, a new row that conflicts with an existing row on a uniqueness
   * constraint replaces that row instead of failing.
   */
  override fun insertOrReplace(DbSession: DbSession) {
    // The numeric first argument identifies this fixed SQL text to the driver so it can reuse a
    // prepared statement; statements whose text varies pass null instead.
    driver.execute(1761644019, """
    |INSERT OR REPLACE INTO DbSession(
    |  eventId,
    |  id,
    |  sortType,
    |  name,
    |  venue,
    |  address,
    |  description,
    |  availableSeats,
    |  rsvpUrl,
    |  startTime,
    |  endTime,
    |  sortDate,
    |  mediaUrl,
    |  videoStreamUrl,
    |  latitude,
    |  longitude,
    |  shortLink,
    |  seatStatus,
    |  seatsTitle,
    |  isPinned
    |)
    |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 20) {
      // Bind indexes are 1-based and follow the column list above, so a column added to the SQL
      // needs its bind added at the same position.
      bindString(1, DbSession.eventId)
      bindString(2, DbSession.id)
      bindLong(3, DbSession.sortType?.toLong())
      bindString(4, DbSession.name)
      bindString(5, DbSession.venue)
      bindString(6, DbSession.address)
      bindString(7, DbSession.description)
      bindLong(8, DbSession.availableSeats?.toLong())
      bindString(9, DbSession.rsvpUrl)
      bindLong(10, DbSession.startTime)
      bindLong(11, DbSession.endTime)
      bindString(12, DbSession.sortDate)
      bindString(13, DbSession.mediaUrl)
      bindString(14, DbSession.videoStreamUrl)
      bindString(15, DbSession.latitude)
      bindString(16, DbSession.longitude)
      bindString(17, DbSession.shortLink)
      bindString(18, DbSession.seatStatus)
      bindString(19, DbSession.seatsTitle)
      // This is the reverse of the reader's mapping: true is stored as 1, false as 0, and null as
      // NULL.
      bindLong(20, DbSession.isPinned?.let { if (it) 1L else 0L })
    }
    // Any inserted or replaced row can change the result of every read, so the query lists of all
    // four reads are notified.
    notifyQueries(1761644019) { database.sessionQueries.getAllIdsForEvent +
        database.sessionQueries.getSessions +
        database.sessionQueries.getAllForEvent +
        database.sessionQueries.getSession }
  }

  /**
   * Removes every row for the event. A null eventId removes the rows that have no event.
   */
  override fun deleteAllForEvent(eventId: String?) {
    // "= NULL" never matches in SQL, so a null id is compared with IS
    driver.execute(null, """DELETE FROM DbSession WHERE eventId ${if (eventId == null) "IS" else
        "="} ?""", 1) {
      bindString(1, eventId)
    }
    // The same four query lists are notified as after an insert, because deleted rows can drop out
    // of any read.
    notifyQueries(243896322) { database.sessionQueries.getAllIdsForEvent +
        database.sessionQueries.getSessions +
        database.sessionQueries.getAllForEvent +
        database.sessionQueries.getSession }
  }

  /**
   * execute runs each time the Query's results are requested, binding the sessionId captured at
   * construction.
   */
  private inner class GetSessionQuery<out T : Any>(
    val sessionId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getSession, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(1552631845,
        "SELECT * FROM DbSession WHERE id = ?", 1) {
      bindString(1, sessionId)
    }

    override fun toString(): String = "session.sq:getSession"
  }

  private inner class GetSessionsQuery<out T : Any>(
    val sessionIds: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getSessions, mapper) {
    /**
     * createArguments builds one placeholder per id; for example, three ids give "(?, ?, ?)".
     * Because the SQL text changes with the count, the statement identifier is null.
     */
    override fun execute(): SqlCursor {
      val sessionIdsIndexes = createArguments(count = sessionIds.size)
      return driver.executeQuery(null, "SELECT * FROM DbSession WHERE id IN $sessionIdsIndexes",
          sessionIds.size) {
        // Placeholders are 1-based, so the first id from the collection's iteration order binds to
        // index 1.
        sessionIds.forEachIndexed { index, sessionId ->
          bindString(index + 1, sessionId)
        }
      }
    }

    override fun toString(): String = "session.sq:getSessions"
  }

  private inner class GetAllForEventQuery<out T : Any>(
    val eventId: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllForEvent, mapper) {
    /**
     * The operator is chosen from eventId, so the SQL text can take two forms and no fixed
     * statement identifier is passed.
     */
    override fun execute(): SqlCursor = driver.executeQuery(null,
        "SELECT * FROM DbSession WHERE eventId ${ if (eventId == null) "IS" else "=" } ?", 1) {
      bindString(1, eventId)
    }

    override fun toString(): String = "session.sq:getAllForEvent"
  }

  private inner class GetAllIdsForEventQuery<out T : Any>(
    val eventId: String?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllIdsForEvent, mapper) {
    /**
     * Applies the same null-aware eventId filter as GetAllForEventQuery but selects only the id
     * column.
     */
    override fun execute(): SqlCursor = driver.executeQuery(null,
        "SELECT id FROM DbSession WHERE eventId ${ if (eventId == null) "IS" else "=" } ?", 1) {
      bindString(1, eventId)
    }

    override fun toString(): String = "session.sq:getAllIdsForEvent"
  }
}
