/*
 * A user's entry for one session with an optional status string; userId and sessionId are
 * required, eventId is not.
 */
package com.ixroro.persistence

public data class DbUserSession(
  public val userId: String,
  public val eventId: String?,
  public val sessionId: String,
  public val status: String?
) {
  public override fun toString(): String = """
  |DbUserSession [
  |  userId: $userId
  |  eventId: $eventId
  |  sessionId: $sessionId
  |  status: $status
  |]
  """.trimMargin()
}
