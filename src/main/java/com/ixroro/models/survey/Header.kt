package com.ixroro.models.survey

/**
 * The intro text shown above the survey.
 */
data class Header(
        val message: String
)
