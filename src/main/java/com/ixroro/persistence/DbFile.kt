package com.ixroro.persistence

/**
 * The files table stores data about files that are attached to events or sessions.
 */
public data class DbFile(
  /**
   * Sched session Id.
   */
  public val sessionId: String?,
  /**
   * The name of the file that is attached to the session.
   */
  public val name: String?,
  /**
   * The path to the attached file.
   */
  public val path: String
) {
  /**
   * sessionId and name may print as "null"; path is the only required column.
   */
  override fun toString(): String = """
  |DbFile [
  |  sessionId: $sessionId
  |  name: $name
  |  path: $path
  |]
  """.trimMargin()
}
