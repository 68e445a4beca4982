/*
 * Reads, writes and deletes DbPerson rows through a SqlDriver. Each read path wraps a query
 * object: its execute() runs the SELECT with the bound ids, and its mapper turns each cursor row
 * into 24 typed values. The convenience overloads pass those values into DbPerson. Every write
 * runs one statement and then calls notifyQueries with both read lists, so any getForId or
 * getForIds query being listened to runs again. Booleans are stored as 1 or 0 and read back as
 * true only for 1, and Int values are stored as Long.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbPerson
import com.ixroro.persistence.PersonQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PersonQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), PersonQueries {
  /**
   * GetForIdQuery objects register here through Query's constructor while listened to; every write
   * hands this list to notifyQueries.
   */
  internal val getForId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The same kind of list for GetForIdsQuery, notified by every write alongside getForId.
   */
  internal val getForIds: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The columns are listed by name: DbPerson was rebuilt by later migrations with ALTER TABLE,
   * so on an upgraded database SELECT * would return them in another order.
   */
  public override fun <T : Any> getForId(id: String, mapper: (
    id: String,
    chatUserId: String?,
    username: String?,
    name: String?,
    firstName: String?,
    lastName: String?,
    email: String?,
    company: String?,
    position: String?,
    level: String?,
    location: String?,
    booth: String?,
    about: String?,
    url: String?,
    avatarUrl: String?,
    facebookUrl: String?,
    twitterUrl: String?,
    linkedinUrl: String?,
    instagramUrl: String?,
    snapchatUrl: String?,
    shortLink: String?,
    videoStreamUrl: String?,
    isPrivate: Boolean?,
    customOrder: Int?
  ) -> T): Query<T> = GetForIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getString(21),
      cursor.getLong(22)?.let { it == 1L },
      cursor.getLong(23)?.toInt()
    )
  }

  /**
   * Passes the 24 mapped values to DbPerson by position, so the lambda's parameter order must
   * match both the SELECT column list and the DbPerson constructor. For example, a stored
   * isPrivate of 1 arrives as true, 0 as false and NULL as null. id_ keeps the lambda's first
   * value apart from the method's id argument.
   */
  public override fun getForId(id: String): Query<DbPerson> = getForId(id) { id_, chatUserId,
      username, name, firstName, lastName, email, company, position, level, location, booth, about,
      url, avatarUrl, facebookUrl, twitterUrl, linkedinUrl, instagramUrl, snapchatUrl, shortLink,
      videoStreamUrl, isPrivate, customOrder ->
    DbPerson(
      id_,
      chatUserId,
      username,
      name,
      firstName,
      lastName,
      email,
      company,
      position,
      level,
      location,
      booth,
      about,
      url,
      avatarUrl,
      facebookUrl,
      twitterUrl,
      linkedinUrl,
      instagramUrl,
      snapchatUrl,
      shortLink,
      videoStreamUrl,
      isPrivate,
      customOrder
    )
  }

  /**
   * Maps each row index for index, exactly like getForId, for every row whose id is in ids. With
   * no ORDER BY, rows come back in whatever order SQLite returns them, not in the order of ids. An
   * id with no row adds nothing, and an id listed twice still matches its row only once.
   */
  public override fun <T : Any> getForIds(ids: Collection<String>, mapper: (
    id: String,
    chatUserId: String?,
    username: String?,
    name: String?,
    firstName: String?,
    lastName: String?,
    email: String?,
    company: String?,
    position: String?,
    level: String?,
    location: String?,
    booth: String?,
    about: String?,
    url: String?,
    avatarUrl: String?,
    facebookUrl: String?,
    twitterUrl: String?,
    linkedinUrl: String?,
    instagramUrl: String?,
    snapchatUrl: String?,
    shortLink: String?,
    videoStreamUrl: String?,
    isPrivate: Boolean?,
    customOrder: Int?
  ) -> T): Query<T> = GetForIdsQuery(ids) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getString(21),
      cursor.getLong(22)?.let { it == 1L },
      cursor.getLong(23)?.toInt()
    )
  }

  /**
   * Builds DbPerson from the values in the same positional order as the getForId overload.
   */
  public override fun getForIds(ids: Collection<String>): Query<DbPerson> = getForIds(ids) { id_,
      chatUserId, username, name, firstName, lastName, email, company, position, level, location,
      booth, about, url, avatarUrl, facebookUrl, twitterUrl, linkedinUrl, instagramUrl, snapchatUrl,
      shortLink, videoStreamUrl, isPrivate, customOrder ->
    DbPerson(
      id_,
      chatUserId,
      username,
      name,
      firstName,
      lastName,
      email,
      company,
      position,
      level,
      location,
      booth,
      about,
      url,
      avatarUrl,
      facebookUrl,
      twitterUrl,
      linkedinUrl,
      instagramUrl,
      snapchatUrl,
      shortLink,
      videoStreamUrl,
      isPrivate,
      customOrder
    )
  }

  /**
   * With OR REPLACE, a new row that hits a uniqueness constraint first removes the old row. Every
   * column then takes its value from DbPerson, nulls included, unlike update, which keeps the
   * stored value for a null argument.
   */
  public override fun insertOrReplace(DbPerson: DbPerson): Unit {
    // The 24 placeholders and the parameter count of 24 given to execute must agree with the 24
    // binds below.
    driver.execute(1408817546, """
        |INSERT OR REPLACE INTO DbPerson(
        |  id,
        |  chatUserId,
        |  username,
        |  name,
        |  firstName,
        |  lastName,
        |  email,
        |  company,
        |  position,
        |  level,
        |  location,
        |  booth,
        |  about,
        |  url,
        |  avatarUrl,
        |  facebookUrl,
        |  twitterUrl,
        |  linkedinUrl,
        |  instagramUrl,
        |  snapchatUrl,
        |  shortLink,
        |  videoStreamUrl,
        |  isPrivate,
        |  customOrder
        |)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 24) {
          // Bind indexes are 1-based and follow the column list order, so moving a column means
          // renumbering every later bind.
          bindString(1, DbPerson.id)
          bindString(2, DbPerson.chatUserId)
          bindString(3, DbPerson.username)
          bindString(4, DbPerson.name)
          bindString(5, DbPerson.firstName)
          bindString(6, DbPerson.lastName)
          bindString(7, DbPerson.email)
          bindString(8, DbPerson.company)
          bindString(9, DbPerson.position)
          bindString(10, DbPerson.level)
          bindString(11, DbPerson.location)
          bindString(12, DbPerson.booth)
          bindString(13, DbPerson.about)
          bindString(14, DbPerson.url)
          bindString(15, DbPerson.avatarUrl)
          bindString(16, DbPerson.facebookUrl)
          bindString(17, DbPerson.twitterUrl)
          bindString(18, DbPerson.linkedinUrl)
          bindString(19, DbPerson.instagramUrl)
          bindString(20, DbPerson.snapchatUrl)
          bindString(21, DbPerson.shortLink)
          bindString(22, DbPerson.videoStreamUrl)
          // true is bound as 1, false as 0, and null stays NULL; getForId turns only 1 back into
          // true.
          bindLong(23, DbPerson.isPrivate?.let { if (it) 1L else 0L })
          // customOrder is widened to Long for storage; getForId narrows it back with toInt.
          bindLong(24, DbPerson.customOrder?.toLong())
        }
    // A replaced row can change the result of either read, so both lists are notified.
    notifyQueries(1408817546, {database.personQueries.getForId + database.personQueries.getForIds})
  }

  /**
   * A null value keeps the stored column, so only the changed fields are written.
   */
  public override fun update(
    chatUserId: String?,
    username: String?,
    name: String?,
    firstName: String?,
    lastName: String?,
    email: String?,
    company: String?,
    position: String?,
    level: String?,
    location: String?,
    booth: String?,
    about: String?,
    url: String?,
    avatarUrl: String?,
    facebookUrl: String?,
    twitterUrl: String?,
    linkedinUrl: String?,
    instagramUrl: String?,
    snapchatUrl: String?,
    shortLink: String?,
    videoStreamUrl: String?,
    isPrivate: Long?,
    customOrder: Long?,
    id: String
  ): Unit {
    // Parameters are bound in SET order, with id last because the WHERE clause follows the SET
    // list. An id that matches no row changes nothing and raises no error. Because coalesce treats
    // null as "keep", this statement cannot set a column to NULL; only insertOrReplace can.
    driver.execute(1763009437, """
        |UPDATE DbPerson
        |SET chatUserId = coalesce(?, chatUserId),
        |    username = coalesce(?, username),
        |    name = coalesce(?, name),
        |    firstName = coalesce(?, firstName),
        |    lastName = coalesce(?, lastName),
        |    email = coalesce(?, email),
        |    company = coalesce(?, company),
        |    position = coalesce(?, position),
        |    level = coalesce(?, level),
        |    location = coalesce(?, location),
        |    booth = coalesce(?, booth),
        |    about = coalesce(?, about),
        |    url = coalesce(?, url),
        |    avatarUrl = coalesce(?, avatarUrl),
        |    facebookUrl = coalesce(?, facebookUrl),
        |    twitterUrl = coalesce(?, twitterUrl),
        |    linkedinUrl = coalesce(?, linkedinUrl),
        |    instagramUrl = coalesce(?, instagramUrl),
        |    snapchatUrl = coalesce(?, snapchatUrl),
        |    shortLink = coalesce(?, shortLink),
        |    videoStreamUrl = coalesce(?, videoStreamUrl),
        |    isPrivate = coalesce(?, isPrivate),
        |    customOrder = coalesce(?, customOrder)
        |WHERE id = ?
        """.trimMargin(), 24) {
          bindString(1, chatUserId)
          bindString(2, username)
          bindString(3, name)
          bindString(4, firstName)
          bindString(5, lastName)
          bindString(6, email)
          bindString(7, company)
          bindString(8, position)
          bindString(9, level)
          bindString(10, location)
          bindString(11, booth)
          bindString(12, about)
          bindString(13, url)
          bindString(14, avatarUrl)
          bindString(15, facebookUrl)
          bindString(16, twitterUrl)
          bindString(17, linkedinUrl)
          bindString(18, instagramUrl)
          bindString(19, snapchatUrl)
          bindString(20, shortLink)
          bindString(21, videoStreamUrl)
          // isPrivate arrives as Long, so the caller supplies 1 or 0 itself. getForId reads only 1
          // as true, so a stored 2 comes back as false.
          bindLong(22, isPrivate)
          bindLong(23, customOrder)
          // id is bound last, at 24, to match the single WHERE placeholder.
          bindString(24, id)
        }
    // Both reads are notified, even though only rows with this id can change.
    notifyQueries(1763009437, {database.personQueries.getForId + database.personQueries.getForIds})
  }

  /**
   * createArguments(count) builds one parenthesised placeholder per id; for example, three ids
   * give an IN list of three placeholders, bound 1 to 3 in the collection's iteration order.
   */
  public override fun deleteForIds(ids: Collection<String>): Unit {
    val idsIndexes = createArguments(count = ids.size)
    // A null identifier asks the driver for a fresh statement, because the SQL text changes with
    // the number of ids and cannot be cached under one key.
    driver.execute(null, """DELETE FROM DbPerson WHERE id IN $idsIndexes""", ids.size) {
          // Bind positions are 1-based, hence index + 1.
          ids.forEachIndexed { index, id ->
            bindString(index + 1, id)
          }
        }
    // Deleted rows drop out of both reads, so both lists are notified.
    notifyQueries(-1536424441, {database.personQueries.getForId + database.personQueries.getForIds})
  }

  /**
   * Keeps the id so that execute() can bind it again each time the query runs after a change
   * notification.
   */
  private inner class GetForIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getForId, mapper) {
    /**
     * The column order here fixes the cursor indexes 0 to 23 that the mapper reads; a column added
     * or moved must be changed in both places.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1260916990,
        """
        |SELECT id, chatUserId, username, name, firstName, lastName, email, company, position, level,
        |  location, booth, about, url, avatarUrl, facebookUrl, twitterUrl, linkedinUrl,
        |  instagramUrl, snapchatUrl, shortLink, videoStreamUrl, isPrivate, customOrder
        |FROM DbPerson
        |WHERE id = ?
        """.trimMargin(), 1) {
          // The single placeholder is bound to this query's own id.
          bindString(1, id)
        }

    /**
     * The label names the source query file and query.
     */
    public override fun toString(): String = "person.sq:getForId"
  }

  /**
   * The ids collection is read on every execute(), so each run binds whatever the collection holds
   * at that moment.
   */
  private inner class GetForIdsQuery<out T : Any>(
    public val ids: Collection<String>,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getForIds, mapper) {
    public override fun execute(): SqlCursor {
      // The placeholder list is rebuilt on each run because its length follows ids.size.
      val idsIndexes = createArguments(count = ids.size)
      // The identifier is null for the same reason as in deleteForIds: the SQL text varies with
      // the count.
      return driver.executeQuery(null, """
          |SELECT id, chatUserId, username, name, firstName, lastName, email, company, position, level,
          |  location, booth, about, url, avatarUrl, facebookUrl, twitterUrl, linkedinUrl,
          |  instagramUrl, snapchatUrl, shortLink, videoStreamUrl, isPrivate, customOrder
          |FROM DbPerson
          |WHERE id IN $idsIndexes
          """.trimMargin(), ids.size) {
        // Ids are bound at 1 to n in iteration order, matching the placeholders built just above.
        ids.forEachIndexed { index, id ->
          bindString(index + 1, id)
        }
      }
    }

    public override fun toString(): String = "person.sq:getForIds"
  }
}
