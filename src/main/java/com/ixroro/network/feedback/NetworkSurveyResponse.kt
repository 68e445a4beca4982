/*
 * Envelope for a fetched survey; both result and token_expiry may be null.
 */
package com.ixroro.network.feedback

data class NetworkSurveyResponse(
    val result: NetworkSurvey? = null,
    val token_expiry: Long? = null
)
