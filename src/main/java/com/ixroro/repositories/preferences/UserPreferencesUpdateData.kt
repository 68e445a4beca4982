/*
 * Holds optional current event and user ids, and each one defaults to null when omitted.
 */
package com.ixroro.repositories.preferences

data class UserPreferencesUpdateData(
    val currentEventId: String? = null,
    val currentUserId: String? = null
)
