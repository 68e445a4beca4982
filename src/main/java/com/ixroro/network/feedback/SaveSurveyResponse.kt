/*
 * Envelope for the save call; its nested Result holds a status and a list of untyped entries.
 */
package com.ixroro.network.feedback

data class SaveSurveyResponse(
    val result: Result? = null,
    val token_expiry: Long? = null
) {
    data class Result(
        val status: String? = null,
        val result: List<Any>? = emptyList()
    )
}
