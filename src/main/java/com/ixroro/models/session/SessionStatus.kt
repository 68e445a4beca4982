/*
 * Turns a status string into one of three singleton SessionStatus objects; the private constructor
 * lets only the nested objects extend it.
 */
package com.ixroro.models.session

abstract class SessionStatus private constructor() {
    object Unknown : SessionStatus()
    object Added : SessionStatus()
    object Removed : SessionStatus()

    companion object {
        const val ADDED = "added"

        /**
         * The match is exact and case-sensitive, so null or any other text yields Unknown.
         */
        fun fromString(value: String?) : SessionStatus {
            return when (value) {
                ADDED -> Added
                "removed" -> Removed
                else -> Unknown
            }
        }
    }
 }
