/*
 * Enumerates five named check-in states, with no data attached.
 */
package com.ixroro.models.session

enum class SessionCheckInStatus {
    CHECKED_IN,
    DISABLED,
    LOCKED,
    SHOW,
    WAITING
}
