/*
 * Reads, writes and deletes DbUser rows through a SqlDriver, with a single read, getForId, that
 * maps one row into 27 typed values. That read wraps a GetForIdQuery which binds the id each time
 * it runs and registers in the getForId list. insertOrReplace, update and deleteForId each run one
 * statement and then notify that list, so a listened-to lookup runs again. The four flag columns
 * are stored as 1, 0 or NULL and read back as true only for 1.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbUser
import com.ixroro.persistence.UserQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class UserQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), UserQueries {
  /**
   * GetForIdQuery objects register here while listened to; each write passes this list to
   * notifyQueries.
   */
  internal val getForId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The columns are listed by name: migrations added several DbUser columns with ALTER TABLE, so
   * on an upgraded database SELECT * would return them in another order.
   */
  public override fun <T : Any> getForId(id: String, mapper: (
    id: String,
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
    chatUserId: String?,
    chatToken: String?,
    isPrivate: Boolean?,
    emailNotificationsEnabled: Boolean?,
    individualEmailsEnabled: Boolean?,
    registrationRequired: Boolean?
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
      cursor.getString(22),
      cursor.getLong(23)?.let { it == 1L },
      cursor.getLong(24)?.let { it == 1L },
      cursor.getLong(25)?.let { it == 1L },
      cursor.getLong(26)?.let { it == 1L }
    )
  }

  /**
   * Passes the 27 values to DbUser by position, so the lambda's parameter order must match the
   * SELECT column list and the DbUser constructor. For example, a stored registrationRequired of 1
   * reads as true and NULL as null. id_ keeps the first value apart from the method's id.
   */
  public override fun getForId(id: String): Query<DbUser> = getForId(id) { id_, username, name,
      firstName, lastName, email, company, position, level, location, booth, about, url, avatarUrl,
      facebookUrl, twitterUrl, linkedinUrl, instagramUrl, snapchatUrl, shortLink, videoStreamUrl,
      chatUserId, chatToken, isPrivate, emailNotificationsEnabled, individualEmailsEnabled,
      registrationRequired ->
    DbUser(
      id_,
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
      chatUserId,
      chatToken,
      isPrivate,
      emailNotificationsEnabled,
      individualEmailsEnabled,
      registrationRequired
    )
  }

  /**
   * With OR REPLACE, a conflicting row is removed first, and every column then takes its value
   * from DbUser, nulls included.
   */
  public override fun insertOrReplace(DbUser: DbUser): Unit {
    // The 27 placeholders, the parameter count of 27 and the 27 binds below must all agree.
    driver.execute(-1530412590, """
        |INSERT OR REPLACE INTO DbUser(
        |  id,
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
        |  chatUserId,
        |  chatToken,
        |  isPrivate,
        |  emailNotificationsEnabled,
        |  individualEmailsEnabled,
        |  registrationRequired
        |)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 27) {
          // Bind indexes are 1-based in column list order; chatUserId and chatToken come after
          // videoStreamUrl here, unlike in DbPerson.
          bindString(1, DbUser.id)
          bindString(2, DbUser.username)
          bindString(3, DbUser.name)
          bindString(4, DbUser.firstName)
          bindString(5, DbUser.lastName)
          bindString(6, DbUser.email)
          bindString(7, DbUser.company)
          bindString(8, DbUser.position)
          bindString(9, DbUser.level)
          bindString(10, DbUser.location)
          bindString(11, DbUser.booth)
          bindString(12, DbUser.about)
          bindString(13, DbUser.url)
          bindString(14, DbUser.avatarUrl)
          bindString(15, DbUser.facebookUrl)
          bindString(16, DbUser.twitterUrl)
          bindString(17, DbUser.linkedinUrl)
          bindString(18, DbUser.instagramUrl)
          bindString(19, DbUser.snapchatUrl)
          bindString(20, DbUser.shortLink)
          bindString(21, DbUser.videoStreamUrl)
          bindString(22, DbUser.chatUserId)
          bindString(23, DbUser.chatToken)
          // Each of the four flags is bound as 1 for true, 0 for false and NULL for null.
          bindLong(24, DbUser.isPrivate?.let { if (it) 1L else 0L })
          bindLong(25, DbUser.emailNotificationsEnabled?.let { if (it) 1L else 0L })
          bindLong(26, DbUser.individualEmailsEnabled?.let { if (it) 1L else 0L })
          bindLong(27, DbUser.registrationRequired?.let { if (it) 1L else 0L })
        }
    // getForId is the only read on DbUser here, so it is the only list notified.
    notifyQueries(-1530412590, {database.userQueries.getForId})
  }

  /**
   * A null value keeps the stored column, so only the changed fields are written.
   */
  public override fun update(
    username: String?,
    name: String?,
    first_name: String?,
    last_name: String?,
    email: String?,
    company: String?,
    position: String?,
    level: String?,
    location: String?,
    booth: String?,
    about: String?,
    url: String?,
    avatarUrl: String?,
    facebook_url: String?,
    twitter_url: String?,
    linkedin_url: String?,
    instagram_url: String?,
    snapchat_url: String?,
    short_link: String?,
    video_stream_url: String?,
    chat_user_id: String?,
    chat_token: String?,
    is_private: Long?,
    email_notifications_enabled: Long?,
    individual_emails_enabled: Long?,
    registration_required: Long?,
    id: String
  ): Unit {
    // Parameters are bound in SET order, with id last at 27 for the WHERE clause. Null arguments
    // keep the stored value, so no column can be cleared to NULL this way, and an id with no row
    // changes nothing.
    driver.execute(1316233958, """
        |UPDATE DbUser
        |SET username = coalesce(?, username),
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
        |    chatUserId = coalesce(?, chatUserId),
        |    chatToken = coalesce(?, chatToken),
        |    isPrivate = coalesce(?, isPrivate),
        |    emailNotificationsEnabled = coalesce(?, emailNotificationsEnabled),
        |    individualEmailsEnabled = coalesce(?, individualEmailsEnabled),
        |    registrationRequired = coalesce(?, registrationRequired)
        |WHERE id = ?
        """.trimMargin(), 27) {
          bindString(1, username)
          bindString(2, name)
          // first_name fills the firstName column, and the same pattern maps each later snake-case
          // parameter to its column.
          bindString(3, first_name)
          bindString(4, last_name)
          bindString(5, email)
          bindString(6, company)
          bindString(7, position)
          bindString(8, level)
          bindString(9, location)
          bindString(10, booth)
          bindString(11, about)
          bindString(12, url)
          bindString(13, avatarUrl)
          bindString(14, facebook_url)
          bindString(15, twitter_url)
          bindString(16, linkedin_url)
          bindString(17, instagram_url)
          bindString(18, snapchat_url)
          bindString(19, short_link)
          bindString(20, video_stream_url)
          bindString(21, chat_user_id)
          bindString(22, chat_token)
          // The flags arrive as Long, so callers pass 1 or 0 themselves; a stored 2 would read
          // back as false.
          bindLong(23, is_private)
          bindLong(24, email_notifications_enabled)
          bindLong(25, individual_emails_enabled)
          bindLong(26, registration_required)
          bindString(27, id)
        }
    // Notified even when no row matched the id.
    notifyQueries(1316233958, {database.userQueries.getForId})
  }

  /**
   * Deleting an id that has no row is not an error; the list is still notified.
   */
  public override fun deleteForId(id: String): Unit {
    driver.execute(-1002366713, """DELETE FROM DbUser WHERE id = ?""", 1) {
          bindString(1, id)
        }
    notifyQueries(-1002366713, {database.userQueries.getForId})
  }

  /**
   * Keeps the id so that execute() can rebind it on every run after a notification.
   */
  private inner class GetForIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getForId, mapper) {
    /**
     * This column order fixes the cursor indexes 0 to 26 used by the mapper; a column added or
     * moved must be changed in both places.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1905553939,
        """
        |SELECT id, username, name, firstName, lastName, email, company, position, level, location,
        |  booth, about, url, avatarUrl, facebookUrl, twitterUrl, linkedinUrl, instagramUrl,
        |  snapchatUrl, shortLink, videoStreamUrl, chatUserId, chatToken, isPrivate,
        |  emailNotificationsEnabled, individualEmailsEnabled, registrationRequired
        |FROM DbUser
        |WHERE id = ?
        """.trimMargin(), 1) {
          bindString(1, id)
        }

    /**
     * The label names the source query file and query.
     */
    public override fun toString(): String = "user.sq:getForId"
  }
}
