/*
 * Reads, writes and deletes rows of the DbEventConfig table, one row per id, through a SQLite
 * driver. get(id) builds a GetQuery that runs a SELECT each time it executes and turns the cursor
 * row into a value through a mapper; insertOrReplace and deleteForId run their statements
 * directly. After each write, the code calls notifyQueries with the `get` list, so every GetQuery
 * held there is told to re-run. Boolean fields are stored as nullable integers (1 or 0). Columns
 * are read by position and bound by position, so the table's column order must match the order of
 * the mapper's parameters.
 */
package com.ixroro.persistence.persistence

import com.ixroro.persistence.DbEventConfig
import com.ixroro.persistence.EventConfigQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * TransacterImpl supplies notifyQueries and transaction handling. `database` is only used to reach
 * the shared `get` list through database.eventConfigQueries, which is where the writes send their
 * change notices.
 */
internal class EventConfigQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), EventConfigQueries {
  /**
   * Shared listener registry, handed to every GetQuery as its Query base list; notifyQueries reads
   * it after a write. It is copy-on-write, so iterating it during a notify does not fail if a
   * query is added or removed at the same time.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Cursor columns are 0-based and passed in mapper parameter order. Column 0 is read with !!, so
   * a row whose id is NULL throws NullPointerException. Boolean columns keep NULL as null and
   * otherwise compare with 1: a stored 1 gives true, while 0 or any other number, such as 2, gives
   * false. Long columns like startTime and selfCheckInMargin pass through unchanged.
   */
  override fun <T : Any> get(id: String, mapper: (
    id: String,
    chatApplicationId: String?,
    chatRevoked: Boolean?,
    title: String?,
    baseUrl: String?,
    bannerUrl: String?,
    sponsorUrl: String?,
    sponsorBannerUrl: String?,
    fileMapUrl: String?,
    status: String?,
    location: String?,
    locale: String?,
    startTime: Long?,
    endTime: Long?,
    timezone: String?,
    customMessage: String?,
    twitterHandle: String?,
    twitterHashTag: String?,
    lastModified: Long?,
    enableAttendees: Boolean?,
    enableAuthenticationForFiles: Boolean?,
    enableChat: Boolean?,
    enableCustomPage: Boolean?,
    enableDirectoryArtists: Boolean?,
    enableDirectoryAttendees: Boolean?,
    enableDirectoryExhibitors: Boolean?,
    enableDirectoryVolunteers: Boolean?,
    enableDeviceTime: Boolean?,
    enableFreezeSchedule: Boolean?,
    enableGeoMap: Boolean?,
    enableMap: Boolean?,
    enableRequireSignIn: Boolean?,
    enableSignUp: Boolean?,
    enableSurvey: Boolean?,
    enableTwitter: Boolean?,
    enableWaitlist: Boolean?,
    registrationRequired: Boolean?,
    showRegistrationForm: Boolean?,
    isRegistrationFormSkippable: Boolean?,
    videoStreamRequireSignIn: Boolean?,
    videoStreamRequireSessionRegistration: Boolean?,
    videoStreamMinsBeforeSessionStart: Long?,
    registrationIntro: String?,
    textLimited: String?,
    textFilling: String?,
    textFree: String?,
    textFull: String?,
    textWaitlisted: String?,
    textTicketingWaitlisted: String?,
    textSponsorLevelZero: String?,
    textSponsorLevelOne: String?,
    textSponsorLevelTwo: String?,
    textSponsorLevelThree: String?,
    textArtists: String?,
    textModerators: String?,
    textAttendees: String?,
    textExhibitors: String?,
    textSponsors: String?,
    textSpeakers: String?,
    textVolunteers: String?,
    textRsvp: String?,
    selfCheckInEnabled: Boolean?,
    selfCheckInMargin: Long?
  ) -> T): Query<T> = GetQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getLong(2)?.let { it == 1L },
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getString(11),
      cursor.getLong(12),
      cursor.getLong(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getLong(18),
      cursor.getLong(19)?.let { it == 1L },
      cursor.getLong(20)?.let { it == 1L },
      cursor.getLong(21)?.let { it == 1L },
      cursor.getLong(22)?.let { it == 1L },
      cursor.getLong(23)?.let { it == 1L },
      cursor.getLong(24)?.let { it == 1L },
      cursor.getLong(25)?.let { it == 1L },
      cursor.getLong(26)?.let { it == 1L },
      cursor.getLong(27)?.let { it == 1L },
      cursor.getLong(28)?.let { it == 1L },
      cursor.getLong(29)?.let { it == 1L },
      cursor.getLong(30)?.let { it == 1L },
      cursor.getLong(31)?.let { it == 1L },
      cursor.getLong(32)?.let { it == 1L },
      cursor.getLong(33)?.let { it == 1L },
      cursor.getLong(34)?.let { it == 1L },
      cursor.getLong(35)?.let { it == 1L },
      cursor.getLong(36)?.let { it == 1L },
      cursor.getLong(37)?.let { it == 1L },
      cursor.getLong(38)?.let { it == 1L },
      cursor.getLong(39)?.let { it == 1L },
      cursor.getLong(40)?.let { it == 1L },
      cursor.getLong(41),
      cursor.getString(42),
      cursor.getString(43),
      cursor.getString(44),
      cursor.getString(45),
      cursor.getString(46),
      cursor.getString(47),
      cursor.getString(48),
      cursor.getString(49),
      cursor.getString(50),
      cursor.getString(51),
      cursor.getString(52),
      cursor.getString(53),
      cursor.getString(54),
      cursor.getString(55),
      cursor.getString(56),
      cursor.getString(57),
      cursor.getString(58),
      cursor.getString(59),
      cursor.getString(60),
      cursor.getLong(61)?.let { it == 1L },
      cursor.getLong(62)
    )
  }

  /**
   * Builds a DbEventConfig in the same order as the mapper parameters, so a swapped pair of
   * same-typed fields would compile but store values in the wrong place. The first lambda
   * parameter is named id_ so it does not shadow this method's `id`.
   */
  override fun get(id: String): Query<DbEventConfig> = get(id) { id_, chatApplicationId, chatRevoked,
      title, baseUrl, bannerUrl, sponsorUrl, sponsorBannerUrl, fileMapUrl, status, location, locale,
      startTime, endTime, timezone, customMessage, twitterHandle, twitterHashTag, lastModified,
      enableAttendees, enableAuthenticationForFiles, enableChat, enableCustomPage,
      enableDirectoryArtists, enableDirectoryAttendees, enableDirectoryExhibitors,
      enableDirectoryVolunteers, enableDeviceTime, enableFreezeSchedule, enableGeoMap, enableMap,
      enableRequireSignIn, enableSignUp, enableSurvey, enableTwitter, enableWaitlist,
      registrationRequired, showRegistrationForm, isRegistrationFormSkippable,
      videoStreamRequireSignIn, videoStreamRequireSessionRegistration,
      videoStreamMinsBeforeSessionStart, registrationIntro, textLimited, textFilling, textFree,
      textFull, textWaitlisted, textTicketingWaitlisted, textSponsorLevelZero, textSponsorLevelOne,
      textSponsorLevelTwo, textSponsorLevelThree, textArtists, textModerators, textAttendees,
      textExhibitors, textSponsors, textSpeakers, textVolunteers, textRsvp, selfCheckInEnabled,
      selfCheckInMargin ->
    DbEventConfig(
      id_,
      chatApplicationId,
      chatRevoked,
      title,
      baseUrl,
      bannerUrl,
      sponsorUrl,
      sponsorBannerUrl,
      fileMapUrl,
      status,
      location,
      locale,
      startTime,
      endTime,
      timezone,
      customMessage,
      twitterHandle,
      twitterHashTag,
      lastModified,
      enableAttendees,
      enableAuthenticationForFiles,
      enableChat,
      enableCustomPage,
      enableDirectoryArtists,
      enableDirectoryAttendees,
      enableDirectoryExhibitors,
      enableDirectoryVolunteers,
      enableDeviceTime,
      enableFreezeSchedule,
      enableGeoMap,
      enableMap,
      enableRequireSignIn,
      enableSignUp,
      enableSurvey,
      enableTwitter,
      enableWaitlist,
      registrationRequired,
      showRegistrationForm,
      isRegistrationFormSkippable,
      videoStreamRequireSignIn,
      videoStreamRequireSessionRegistration,
      videoStreamMinsBeforeSessionStart,
      registrationIntro,
      textLimited,
      textFilling,
      textFree,
      textFull,
      textWaitlisted,
      textTicketingWaitlisted,
      textSponsorLevelZero,
      textSponsorLevelOne,
      textSponsorLevelTwo,
      textSponsorLevelThree,
      textArtists,
      textModerators,
      textAttendees,
      textExhibitors,
      textSponsors,
      textSpeakers,
      textVolunteers,
      textRsvp,
      selfCheckInEnabled,
      selfCheckInMargin
    )
  }

  /**
   * In SQLite, a new row that conflicts on a unique or primary key replaces the old row. All 63
   * columns then take the new values, and a null field overwrites a stored value with NULL.
   */
  override fun insertOrReplace(DbEventConfig: DbEventConfig) {
    // The number is the statement identifier for the driver and is reused in notifyQueries below.
    // The final 63 is the parameter count; it must equal both the number of ? marks and the number
    // of binds in the block.
    driver.execute(1322163405, """
        |INSERT OR REPLACE INTO DbEventConfig(
        |  id,
        |  chatApplicationId,
        |  chatRevoked,
        |  title,
        |  baseUrl,
        |  bannerUrl,
        |  sponsorUrl,
        |  sponsorBannerUrl,
        |  fileMapUrl,
        |  status,
        |  location,
        |  locale,
        |  startTime,
        |  endTime,
        |  timezone,
        |  customMessage,
        |  twitterHandle,
        |  twitterHashTag,
        |  lastModified,
        |  enableAttendees,
        |  enableAuthenticationForFiles,
        |  enableChat,
        |  enableCustomPage,
        |  enableDirectoryArtists,
        |  enableDirectoryAttendees,
        |  enableDirectoryExhibitors,
        |  enableDirectoryVolunteers,
        |  enableDeviceTime,
        |  enableFreezeSchedule,
        |  enableGeoMap,
        |  enableMap,
        |  enableRequireSignIn,
        |  enableSignUp,
        |  enableSurvey,
        |  enableTwitter,
        |  enableWaitlist,
        |  registrationRequired,
        |  showRegistrationForm,
        |  isRegistrationFormSkippable,
        |  videoStreamRequireSignIn,
        |  videoStreamRequireSessionRegistration,
        |  videoStreamMinsBeforeSessionStart,
        |  registrationIntro,
        |  textLimited,
        |  textFilling,
        |  textFree,
        |  textFull,
        |  textWaitlisted,
        |  textTicketingWaitlisted,
        |  textSponsorLevelZero,
        |  textSponsorLevelOne,
        |  textSponsorLevelTwo,
        |  textSponsorLevelThree,
        |  textArtists,
        |  textModerators,
        |  textAttendees,
        |  textExhibitors,
        |  textSponsors,
        |  textSpeakers,
        |  textVolunteers,
        |  textRsvp,
        |  selfCheckInEnabled,
        |  selfCheckInMargin
        |)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 63) {
          // Bind indexes are 1-based, one ahead of the cursor indexes in get: column `title` is
          // cursor index 3 but bind index 4.
          bindString(1, DbEventConfig.id)
          bindString(2, DbEventConfig.chatApplicationId)
          // Boolean encoding: true → 1, false → 0, null → SQL NULL. Reading back through get's `==
          // 1L` test turns each of these into its original value.
          bindLong(3, DbEventConfig.chatRevoked?.let { if (it) 1L else 0L })
          bindString(4, DbEventConfig.title)
          bindString(5, DbEventConfig.baseUrl)
          bindString(6, DbEventConfig.bannerUrl)
          bindString(7, DbEventConfig.sponsorUrl)
          bindString(8, DbEventConfig.sponsorBannerUrl)
          bindString(9, DbEventConfig.fileMapUrl)
          bindString(10, DbEventConfig.status)
          bindString(11, DbEventConfig.location)
          bindString(12, DbEventConfig.locale)
          // Times are stored as the raw Long held in the object; no unit conversion happens here
          // or in get.
          bindLong(13, DbEventConfig.startTime)
          bindLong(14, DbEventConfig.endTime)
          bindString(15, DbEventConfig.timezone)
          bindString(16, DbEventConfig.customMessage)
          bindString(17, DbEventConfig.twitterHandle)
          bindString(18, DbEventConfig.twitterHashTag)
          bindLong(19, DbEventConfig.lastModified)
          // Each flag from here to bind 41 uses the same 1/0/NULL encoding. Their order must match
          // both the column list above and the cursor indexes 19–40 in get.
          bindLong(20, DbEventConfig.enableAttendees?.let { if (it) 1L else 0L })
          bindLong(21, DbEventConfig.enableAuthenticationForFiles?.let { if (it) 1L else 0L })
          bindLong(22, DbEventConfig.enableChat?.let { if (it) 1L else 0L })
          bindLong(23, DbEventConfig.enableCustomPage?.let { if (it) 1L else 0L })
          bindLong(24, DbEventConfig.enableDirectoryArtists?.let { if (it) 1L else 0L })
          bindLong(25, DbEventConfig.enableDirectoryAttendees?.let { if (it) 1L else 0L })
          bindLong(26, DbEventConfig.enableDirectoryExhibitors?.let { if (it) 1L else 0L })
          bindLong(27, DbEventConfig.enableDirectoryVolunteers?.let { if (it) 1L else 0L })
          bindLong(28, DbEventConfig.enableDeviceTime?.let { if (it) 1L else 0L })
          bindLong(29, DbEventConfig.enableFreezeSchedule?.let { if (it) 1L else 0L })
          bindLong(30, DbEventConfig.enableGeoMap?.let { if (it) 1L else 0L })
          bindLong(31, DbEventConfig.enableMap?.let { if (it) 1L else 0L })
          bindLong(32, DbEventConfig.enableRequireSignIn?.let { if (it) 1L else 0L })
          bindLong(33, DbEventConfig.enableSignUp?.let { if (it) 1L else 0L })
          bindLong(34, DbEventConfig.enableSurvey?.let { if (it) 1L else 0L })
          bindLong(35, DbEventConfig.enableTwitter?.let { if (it) 1L else 0L })
          bindLong(36, DbEventConfig.enableWaitlist?.let { if (it) 1L else 0L })
          bindLong(37, DbEventConfig.registrationRequired?.let { if (it) 1L else 0L })
          bindLong(38, DbEventConfig.showRegistrationForm?.let { if (it) 1L else 0L })
          bindLong(39, DbEventConfig.isRegistrationFormSkippable?.let { if (it) 1L else 0L })
          bindLong(40, DbEventConfig.videoStreamRequireSignIn?.let { if (it) 1L else 0L })
          bindLong(41, DbEventConfig.videoStreamRequireSessionRegistration?.let { if (it) 1L else 0L })
          // This is a plain Long count, not a flag, so it binds without encoding, matching cursor
          // index 41.
          bindLong(42, DbEventConfig.videoStreamMinsBeforeSessionStart)
          bindString(43, DbEventConfig.registrationIntro)
          // Binds 43–61 are nullable texts bound as-is; a null becomes SQL NULL.
          bindString(44, DbEventConfig.textLimited)
          bindString(45, DbEventConfig.textFilling)
          bindString(46, DbEventConfig.textFree)
          bindString(47, DbEventConfig.textFull)
          bindString(48, DbEventConfig.textWaitlisted)
          bindString(49, DbEventConfig.textTicketingWaitlisted)
          bindString(50, DbEventConfig.textSponsorLevelZero)
          bindString(51, DbEventConfig.textSponsorLevelOne)
          bindString(52, DbEventConfig.textSponsorLevelTwo)
          bindString(53, DbEventConfig.textSponsorLevelThree)
          bindString(54, DbEventConfig.textArtists)
          bindString(55, DbEventConfig.textModerators)
          bindString(56, DbEventConfig.textAttendees)
          bindString(57, DbEventConfig.textExhibitors)
          bindString(58, DbEventConfig.textSponsors)
          bindString(59, DbEventConfig.textSpeakers)
          bindString(60, DbEventConfig.textVolunteers)
          bindString(61, DbEventConfig.textRsvp)
          // The last flag uses the same encoding, and selfCheckInMargin on the next line is a raw
          // Long. Together they fill the 62nd and 63rd placeholders.
          bindLong(62, DbEventConfig.selfCheckInEnabled?.let { if (it) 1L else 0L })
          bindLong(63, DbEventConfig.selfCheckInMargin)
        }
    // Runs only after execute returns. It tells every query in the `get` list to re-run, whatever
    // id each one reads, so observers of any config re-run even when an unrelated row changed.
    // Without it, live results of get would stay stale.
    notifyQueries(1322163405) { database.eventConfigQueries.get }
  }

  /**
   * Deleting an id that has no row changes nothing in the table, but the notification below still
   * fires and observers re-run. Their query then finds no row for a deleted id.
   */
  override fun deleteForId(id: String) {
    // Uses a single parameter, bound below as the id string. The identifier differs from the
    // insert's, so the driver can keep each prepared statement separately.
    driver.execute(-1852891250, """DELETE FROM DbEventConfig WHERE id = ?""", 1) {
          bindString(1, id)
        }
    // Same notification as after an insert, so a live get for the deleted id re-runs and sees the
    // row gone.
    notifyQueries(-1852891250) { database.eventConfigQueries.get }
  }

  /**
   * The class is inner so it can reach `driver` and pass the outer `get` list to the Query base.
   * The id is fixed when the query is built, but each execute reads the table again, so results
   * reflect the latest writes.
   */
  private inner class GetQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(get, mapper) {
    /**
     * Returns a fresh cursor on every call. The mapper from get is applied to its rows by the
     * Query base, with at most one row expected per id when id is unique.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1113764085,
        """SELECT * FROM DbEventConfig WHERE id = ?""", 1) {
          // Binds the captured id each time execute runs.
          bindString(1, id)
        }

    /**
     * Labels the query with its source file and statement name when it is printed, since the
     * default toString would show only the class and hash.
     */
    override fun toString(): String = "eventConfig.sq:get"
  }
}
