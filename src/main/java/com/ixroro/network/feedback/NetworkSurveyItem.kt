package com.ixroro.network.feedback

/**
 * One item of a rendered survey: the intro, the rating or the feedback text.
 */
data class NetworkSurveyItem(
    val key: String? = "",
    val name: String? = "",
    val value: String? = null,
    val required: Boolean = false,
    val placeholder: String? = null
)
