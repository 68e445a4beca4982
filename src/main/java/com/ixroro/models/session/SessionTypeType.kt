/*
 * Parses the strings "type" and "subtype" into the matching enum constants.
 */
package com.ixroro.models.session

enum class SessionTypeType(val type: String) {
    TYPE("type"),
    SUBTYPE("subtype");

    companion object {
        /**
         * The match is exact, and any other value throws a generic Exception rather than
         * defaulting.
         */
        fun toSessionTypeType(value: String): SessionTypeType = when (value) {
            TYPE.type -> TYPE
            SUBTYPE.type -> SUBTYPE
            else -> throw Exception("Session type type $value not supported")
        }
    }
}
