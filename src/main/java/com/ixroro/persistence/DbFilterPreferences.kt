package com.ixroro.persistence

/**
 * Defines filter preferences for the user.
 */
public data class DbFilterPreferences(
  /**
   * Sched event Id.
   */
  public val eventId: String,
  /**
   * Defines what days to filter.
   */
  public val date: String?,
  /**
   * Defines what venues to filter.
   */
  public val venue: String?,
  /**
   * Defines what types of events to filter.
   */
  public val types: String?,
  /**
   * Defines what other filter preferences to filter.
   */
  public val custom: String?
) {
  /**
   * Preference values print as stored; any line inside one that begins with "|" after whitespace
   * is also trimmed by trimMargin.
   */
  override fun toString(): String = """
  |DbFilterPreferences [
  |  eventId: $eventId
  |  date: $date
  |  venue: $venue
  |  types: $types
  |  custom: $custom
  |]
  """.trimMargin()
}
