/*
 * Holds one session's schedule, place, seating, links and pinned state as a read-only value, with
 * a toString that prints every field on its own line.
 */
package com.ixroro.persistence

/**
 * Only id is non-null; even eventId may be null. latitude and longitude are strings here, while
 * map features in MapFeatureQueries carry them as Double.
 */
public data class DbSession(
  public val eventId: String?,
  public val id: String,
  public val sortType: Int?,
  public val name: String?,
  public val venue: String?,
  public val address: String?,
  public val description: String?,
  public val availableSeats: Int?,
  public val rsvpUrl: String?,
  public val startTime: Long?,
  public val endTime: Long?,
  public val sortDate: String?,
  public val mediaUrl: String?,
  public val videoStreamUrl: String?,
  public val latitude: String?,
  public val longitude: String?,
  public val shortLink: String?,
  public val seatStatus: String?,
  public val seatsTitle: String?,
  public val isPinned: Boolean?
) {
  /**
   * trimMargin strips each line up to and including its | and drops the blank first and last
   * lines, so the text starts at "DbSession [" and ends at "]".
   */
  public override fun toString(): String = """
  |DbSession [
  |  eventId: $eventId
  |  id: $id
  |  sortType: $sortType
  |  name: $name
  |  venue: $venue
  |  address: $address
  |  description: $description
  |  availableSeats: $availableSeats
  |  rsvpUrl: $rsvpUrl
  |  startTime: $startTime
  |  endTime: $endTime
  |  sortDate: $sortDate
  |  mediaUrl: $mediaUrl
  |  videoStreamUrl: $videoStreamUrl
  |  latitude: $latitude
  |  longitude: $longitude
  |  shortLink: $shortLink
  |  seatStatus: $seatStatus
  |  seatsTitle: $seatsTitle
  |  isPinned: $isPinned
  |]
  """.trimMargin()
}
