package com.ixroro.persistence

/**
 * The filters table stores data about the built-in or custom filters that are defined for an event.
 * Each filter has a corresponding set of values or options that are defined in the filter_options
 * table.
 */
public data class DbFilter(
  /**
   * Sched filter ID; unique to the filter.
   */
  public val id: String,
  /**
   * Sched event Id.
   */
  public val eventId: String?,
  /**
   * The name of the filter.
   */
  public val name: String?
) {
  /**
   * Prints one line per property, indented two spaces between "DbFilter [" and "]"; a missing
   * eventId or name prints "null".
   */
  override fun toString(): String = """
  |DbFilter [
  |  id: $id
  |  eventId: $eventId
  |  name: $name
  |]
  """.trimMargin()
}
