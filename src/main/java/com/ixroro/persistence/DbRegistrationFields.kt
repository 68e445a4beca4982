/*
 * Describes one registration form field of an event. Only id and eventId are non-null, so name,
 * type, length, required, enabled and description may all be absent.
 */
package com.ixroro.persistence

public data class DbRegistrationFields(
  public val id: String,
  public val eventId: String,
  public val name: String?,
  public val type: String?,
  public val length: Long?,
  public val required: Boolean?,
  public val enabled: Boolean?,
  public val description: String?
) {
  public override fun toString(): String = """
  |DbRegistrationFields [
  |  id: $id
  |  eventId: $eventId
  |  name: $name
  |  type: $type
  |  length: $length
  |  required: $required
  |  enabled: $enabled
  |  description: $description
  |]
  """.trimMargin()
}
