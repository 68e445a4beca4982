package com.ixroro.persistence

/**
 * The custom_pages table stores data about custom pages of an event.
 */
public data class DbCustomPage(
  /**
   * Sched event Id.
   */
  public val eventId: String,
  /**
   * Page status.
   */
  public val status: String?,
  /**
   * Page caption.
   */
  public val caption: String?,
  /**
   * Page content.
   */
  public val content: String?
) {
  /**
   * trimMargin runs after interpolation, so any content line starting with "|" after spaces also
   * loses that prefix.
   */
  override fun toString(): String = """
  |DbCustomPage [
  |  eventId: $eventId
  |  status: $status
  |  caption: $caption
  |  content: $content
  |]
  """.trimMargin()
}
