/*
 * Pairs each session filter category with its lowercase string key, and parses such keys back into
 * categories.
 */
package com.ixroro.models.session

enum class SessionFilterType(val type: String) {
    AUDIENCE("audience"),
    COMPANY("company"),
    GEO_AREA("geo_area"),
    SUBJECT("subject");

    companion object {
        /**
         * Matches exact lowercase keys only, so any other value, including a different case,
         * throws Exception.
         */
        fun toSessionFilterType(value: String): SessionFilterType = when (value) {
            "audience" -> AUDIENCE
            "company" -> COMPANY
            "geo_area" -> GEO_AREA
            "subject" -> SUBJECT
            else -> throw Exception("Session filter type $value not supported")
        }
    }
}
