package com.ixroro.network.error

/**
 * Body of a failed call; only the message is read.
 */
data class ErrorResponse(
    val message: String? = null
)
