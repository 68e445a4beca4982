/*
 * Names the two map kinds by their string type.
 */
package com.ixroro.models.map

enum class MapType(val type: String) {
    SESSIONS("sessions"),
    VENUES("venues");

    companion object {
        /**
         * Null or unknown names fall back to SESSIONS instead of failing.
         */
        fun fromName(name: String?): MapType
            = when (name) {
                SESSIONS.type -> SESSIONS
                VENUES.type -> VENUES
                else -> SESSIONS
            }
    }
}
