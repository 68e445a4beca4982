/*
 * Survey payload: a nullable item list, empty by default, plus an optional render state.
 */
package com.ixroro.network.feedback

data class NetworkSurvey(
    val survey: List<NetworkSurveyItem>? = emptyList(),
    val renderstate: String? = null
)
