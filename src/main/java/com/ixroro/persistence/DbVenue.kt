/*
 * Venue of an event with optional name, address and capacity; toString prints one field per line.
 */
package com.ixroro.persistence

public data class DbVenue(
  public val eventId: String,
  public val name: String?,
  public val address: String?,
  public val capacity: Int?
) {
  public override fun toString(): String = """
  |DbVenue [
  |  eventId: $eventId
  |  name: $name
  |  address: $address
  |  capacity: $capacity
  |]
  """.trimMargin()
}
