package com.ixroro.persistence

/**
 * Known conversion ad events.
 */
public data class DbConversionAdEvents(
  /**
   * Sched event Id.
   */
  public val eventId: String
) {
  /**
   * Prints three lines, e.g. "DbConversionAdEvents [", "  eventId: 42", "]".
   */
  override fun toString(): String = """
  |DbConversionAdEvents [
  |  eventId: $eventId
  |]
  """.trimMargin()
}
