/*
 * One type and value pair for a session; unlike DbSessionFilter, sessionId may be null.
 */
package com.ixroro.persistence

public data class DbSessionType(
  public val sessionId: String?,
  public val type: String,
  public val value: String
) {
  public override fun toString(): String = """
  |DbSessionType [
  |  sessionId: $sessionId
  |  type: $type
  |  value: $value
  |]
  """.trimMargin()
}
