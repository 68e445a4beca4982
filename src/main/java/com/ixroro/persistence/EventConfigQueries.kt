/*
 * Reads and writes the per-event configuration row: title, links, status, location, times, feature
 * switches, registration and video-stream rules, display texts and self check-in settings. Reads
 * go through get keyed by id, either mapping the columns with a caller's lambda or returning
 * DbEventConfig. Writes are insertOrReplace and deleteForId. As a Transacter it offers
 * transaction, so a delete and an insert can be grouped.
 */
package com.ixroro.persistence

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface EventConfigQueries : Transacter {
  /**
   * Every column reaches the mapper in table order, and all but id are nullable, so a mapper has
   * to cope with null for each flag, text and time. The parameters follow DbEventConfig's fields
   * in order, so ::DbEventConfig fits the mapper.
   */
  public fun <T : Any> get(id: String, mapper: (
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
  ) -> T): Query<T>

  /**
   * Returns a Query, not a value: nothing is read until the caller executes it, for example with
   * executeAsOneOrNull, and listeners on it can react to table changes.
   */
  public fun get(id: String): Query<DbEventConfig>

  /**
   * Takes a whole DbEventConfig; no per-field update is declared here, so a change is written by
   * passing a complete row.
   */
  public fun insertOrReplace(DbEventConfig: DbEventConfig): Unit

  /**
   * Keyed by the same id that get takes.
   */
  public fun deleteForId(id: String): Unit
}
