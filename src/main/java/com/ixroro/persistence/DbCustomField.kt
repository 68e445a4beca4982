package com.ixroro.persistence

/**
 * The custom_fields table stores custom fields that can be attached to either an event or a
 * session.
 */
public data class DbCustomField(
  public val eventId: String?,
  public val sessionId: String?,
  public val name: String?,
  public val value: String?
) {
  /**
   * Null columns print as "null", which looks the same as the string "null".
   */
  override fun toString(): String = """
  |DbCustomField [
  |  eventId: $eventId
  |  sessionId: $sessionId
  |  name: $name
  |  value: $value
  |]
  """.trimMargin()
}
