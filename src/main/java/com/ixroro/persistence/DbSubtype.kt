/*
 * Named subtype under a type id within an event; only eventId is required.
 */
package com.ixroro.persistence

public data class DbSubtype(
  public val eventId: String,
  public val typeId: String?,
  public val name: String?
) {
  public override fun toString(): String = """
  |DbSubtype [
  |  eventId: $eventId
  |  typeId: $typeId
  |  name: $name
  |]
  """.trimMargin()
}
