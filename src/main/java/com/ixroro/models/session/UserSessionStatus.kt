/*
 * Converts status strings to UserSessionStatus constants and falls back to UNKNOWN rather than
 * failing.
 */
package com.ixroro.models.session

enum class UserSessionStatus(val status: String) {
    ATTENDING("attending"),
    FREE("free"),
    NOT_ATTENDING("not attending"),
    WAITLISTED("waitlisted"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Each case compares exactly against a constant's status text, so "not attending" needs
         * its space, and "unknown" itself reaches the else branch.
         */
        fun toUserSessionStatus(status: String) = when (status) {
            NOT_ATTENDING.status -> NOT_ATTENDING
            ATTENDING.status -> ATTENDING
            FREE.status -> FREE
            WAITLISTED.status -> WAITLISTED
            else -> UNKNOWN
        }
    }
}
