/*
 * Maps one-letter rating keys to enum values, and maps anything unrecognised to NONE.
 */
package com.ixroro.models.survey

enum class FeedbackRatingType(val key: String) {
    NONE(""),
    NO("n"),
    NEUTRAL("m"),
    YES("y");

    companion object {

        /**
         * Matching is exact, so null, "", "N" or "yes" all return NONE.
         */
        fun fromString(rating: String?): FeedbackRatingType {
            return when (rating) {
                "n" -> NO
                "m" -> NEUTRAL
                "y" -> YES
                else -> NONE
            }
        }
    }
}
