/*
 * Holds one event's stored configuration as a single row: identity and URLs, start and end times,
 * feature switches, sign-in and registration rules, video stream limits, and the display texts for
 * seat states, sponsor levels and people roles. Every column but id is nullable, so a missing
 * value reads as null rather than as false or zero, and each reader has to choose its own default.
 * toString prints one field per line for logs.
 */
package com.ixroro.persistence

/**
 * Because the flags are nullable, enableChat == true treats a null as off while enableChat !=
 * false treats it as on, so each check has to pick one of the two on purpose. Being a data class,
 * equals compares all 63 columns, so two rows that differ only in lastModified are unequal. Copies
 * made with copy() keep every column the call does not name.
 */
public data class DbEventConfig(
  public val id: String,
  public val chatApplicationId: String?,
  public val chatRevoked: Boolean?,
  public val title: String?,
  public val baseUrl: String?,
  public val bannerUrl: String?,
  public val sponsorUrl: String?,
  public val sponsorBannerUrl: String?,
  public val fileMapUrl: String?,
  public val status: String?,
  public val location: String?,
  public val locale: String?,
  public val startTime: Long?,
  public val endTime: Long?,
  public val timezone: String?,
  public val customMessage: String?,
  public val twitterHandle: String?,
  public val twitterHashTag: String?,
  public val lastModified: Long?,
  public val enableAttendees: Boolean?,
  public val enableAuthenticationForFiles: Boolean?,
  public val enableChat: Boolean?,
  public val enableCustomPage: Boolean?,
  public val enableDirectoryArtists: Boolean?,
  public val enableDirectoryAttendees: Boolean?,
  public val enableDirectoryExhibitors: Boolean?,
  public val enableDirectoryVolunteers: Boolean?,
  public val enableDeviceTime: Boolean?,
  public val enableFreezeSchedule: Boolean?,
  public val enableGeoMap: Boolean?,
  public val enableMap: Boolean?,
  public val enableRequireSignIn: Boolean?,
  public val enableSignUp: Boolean?,
  public val enableSurvey: Boolean?,
  public val enableTwitter: Boolean?,
  public val enableWaitlist: Boolean?,
  public val registrationRequired: Boolean?,
  public val showRegistrationForm: Boolean?,
  public val isRegistrationFormSkippable: Boolean?,
  public val videoStreamRequireSignIn: Boolean?,
  public val videoStreamRequireSessionRegistration: Boolean?,
  public val videoStreamMinsBeforeSessionStart: Long?,
  public val registrationIntro: String?,
  public val textLimited: String?,
  public val textFilling: String?,
  public val textFree: String?,
  public val textFull: String?,
  public val textWaitlisted: String?,
  public val textTicketingWaitlisted: String?,
  public val textSponsorLevelZero: String?,
  public val textSponsorLevelOne: String?,
  public val textSponsorLevelTwo: String?,
  public val textSponsorLevelThree: String?,
  public val textArtists: String?,
  public val textModerators: String?,
  public val textAttendees: String?,
  public val textExhibitors: String?,
  public val textSponsors: String?,
  public val textSpeakers: String?,
  public val textVolunteers: String?,
  public val textRsvp: String?,
  public val selfCheckInEnabled: Boolean?,
  public val selfCheckInMargin: Long?
) {
  // Replaces the data class default with one field per line; trimMargin strips everything up to
  // each | and leaves two-space indents. A null column prints as the word null. A column added to
  // the constructor must also get a line here, or it is left out of the output.
  public override fun toString(): String = """
  |DbEventConfig [
  |  id: $id
  |  chatApplicationId: $chatApplicationId
  |  chatRevoked: $chatRevoked
  |  title: $title
  |  baseUrl: $baseUrl
  |  bannerUrl: $bannerUrl
  |  sponsorUrl: $sponsorUrl
  |  sponsorBannerUrl: $sponsorBannerUrl
  |  fileMapUrl: $fileMapUrl
  |  status: $status
  |  location: $location
  |  locale: $locale
  |  startTime: $startTime
  |  endTime: $endTime
  |  timezone: $timezone
  |  customMessage: $customMessage
  |  twitterHandle: $twitterHandle
  |  twitterHashTag: $twitterHashTag
  |  lastModified: $lastModified
  |  enableAttendees: $enableAttendees
  |  enableAuthenticationForFiles: $enableAuthenticationForFiles
  |  enableChat: $enableChat
  |  enableCustomPage: $enableCustomPage
  |  enableDirectoryArtists: $enableDirectoryArtists
  |  enableDirectoryAttendees: $enableDirectoryAttendees
  |  enableDirectoryExhibitors: $enableDirectoryExhibitors
  |  enableDirectoryVolunteers: $enableDirectoryVolunteers
  |  enableDeviceTime: $enableDeviceTime
  |  enableFreezeSchedule: $enableFreezeSchedule
  |  enableGeoMap: $enableGeoMap
  |  enableMap: $enableMap
  |  enableRequireSignIn: $enableRequireSignIn
  |  enableSignUp: $enableSignUp
  |  enableSurvey: $enableSurvey
  |  enableTwitter: $enableTwitter
  |  enableWaitlist: $enableWaitlist
  |  registrationRequired: $registrationRequired
  |  showRegistrationForm: $showRegistrationForm
  |  isRegistrationFormSkippable: $isRegistrationFormSkippable
  |  videoStreamRequireSignIn: $videoStreamRequireSignIn
  |  videoStreamRequireSessionRegistration: $videoStreamRequireSessionRegistration
  |  videoStreamMinsBeforeSessionStart: $videoStreamMinsBeforeSessionStart
  |  registrationIntro: $registrationIntro
  |  textLimited: $textLimited
  |  textFilling: $textFilling
  |  textFree: $textFree
  |  textFull: $textFull
  |  textWaitlisted: $textWaitlisted
  |  textTicketingWaitlisted: $textTicketingWaitlisted
  |  textSponsorLevelZero: $textSponsorLevelZero
  |  textSponsorLevelOne: $textSponsorLevelOne
  |  textSponsorLevelTwo: $textSponsorLevelTwo
  |  textSponsorLevelThree: $textSponsorLevelThree
  |  textArtists: $textArtists
  |  textModerators: $textModerators
  |  textAttendees: $textAttendees
  |  textExhibitors: $textExhibitors
  |  textSponsors: $textSponsors
  |  textSpeakers: $textSpeakers
  |  textVolunteers: $textVolunteers
  |  textRsvp: $textRsvp
  |  selfCheckInEnabled: $selfCheckInEnabled
  |  selfCheckInMargin: $selfCheckInMargin
  |]
  """.trimMargin()
}
