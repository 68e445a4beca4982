/*
 * One row tying a person to a session of an event under a role; toString prints one field per
 * line.
 */
package com.ixroro.persistence

public data class DbPersonRole(
  public val eventId: String,
  public val sessionId: String,
  public val personId: String,
  public val role: String
) {
  public override fun toString(): String = """
  |DbPersonRole [
  |  eventId: $eventId
  |  sessionId: $sessionId
  |  personId: $personId
  |  role: $role
  |]
  """.trimMargin()
}
