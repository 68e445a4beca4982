/*
 * Holds search results plus a nullable token_expiry, and both fields have defaults.
 */
package com.ixroro.network.event

data class EventSearchResponse(
    val token_expiry: Long? = null,
    val result: List<NetworkEventSearchItem> = listOf(),
)
