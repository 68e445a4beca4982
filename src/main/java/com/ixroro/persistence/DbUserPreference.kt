/*
 * Immutable record holding nullable ids of the current event and current user, beside a required
 * id.
 */
package com.ixroro.persistence

data class DbUserPreference(
    val id: String,
    val currentEventId: String?,
    val currentUserId: String?) {

    override fun toString(): String {
        return """
  |DbUserPreference [
  |  id: $id
  |  currentEventId: $currentEventId
  |  currentUserId: $currentUserId
  |]
  """.trimMargin()
    }
}
