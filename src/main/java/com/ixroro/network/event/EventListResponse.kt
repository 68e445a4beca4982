/*
 * Wraps a list of search items that defaults to empty.
 */
package com.ixroro.network.event

data class EventListResponse(
        val result: List<NetworkEventSearchItem> = listOf(),
)
