/*
 * Immutable data record for a type, with a required id and nullable event, name, sort order and
 * color.
 */
package com.ixroro.persistence

data class DbType(
    val id: String,
    val eventId: String?,
    val name: String?,
    val sortOrder: Int?,
    val color: String?) {

    override fun toString(): String {
        return """
  |DbType [
  |  id: $id
  |  eventId: $eventId
  |  name: $name
  |  sortOrder: $sortOrder
  |  color: $color
  |]
  """.trimMargin()
    }
}
