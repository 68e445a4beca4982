/*
 * Parses a nullable status string into one of three singleton states.
 */
package com.ixroro.models.config

sealed class EventConfigStatus {
    object Unchanged: EventConfigStatus()
    object Updated: EventConfigStatus()
    object Unknown: EventConfigStatus()

    companion object {
        /**
         * Null, other casing and unrecognised strings all yield Unknown, so this never throws.
         */
        fun fromString(string: String?): EventConfigStatus {
            return when(string) {
                "unchanged" -> Unchanged
                "updated" -> Updated
                else -> Unknown
            }
        }
    }
}
