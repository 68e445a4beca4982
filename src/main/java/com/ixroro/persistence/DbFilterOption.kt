package com.ixroro.persistence

/**
 * The filter_options table stores the data about the options or values for a filter. Filter options
 * are attached to filters found in the filters table.
 */
public data class DbFilterOption(
  /**
   * Sched filter option ID; unique to the filter option.
   */
  public val id: String,
  /**
   * Sched event Id.
   */
  public val eventId: String?,
  /**
   * Sched filter ID; unique to the filter.
   */
  public val filterId: String?,
  /**
   * The name of the filter option.
   */
  public val name: String?
) {
  /**
   * filterId points at DbFilter.id but is nullable, so "filterId: null" in the output means no
   * filter is recorded.
   */
  override fun toString(): String = """
  |DbFilterOption [
  |  id: $id
  |  eventId: $eventId
  |  filterId: $filterId
  |  name: $name
  |]
  """.trimMargin()
}
