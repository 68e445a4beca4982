/*
 * Pairs a parsed rating value with whether giving a rating is required.
 */
package com.ixroro.models.survey

data class Rating(
        val value: FeedbackRatingType,
        val required: Boolean
)
