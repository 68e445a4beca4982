/*
 * One filter type and value pair attached to a session; all three fields are required.
 */
package com.ixroro.persistence

public data class DbSessionFilter(
  public val sessionId: String,
  public val type: String,
  public val value: String
) {
  public override fun toString(): String = """
  |DbSessionFilter [
  |  sessionId: $sessionId
  |  type: $type
  |  value: $value
  |]
  """.trimMargin()
}
