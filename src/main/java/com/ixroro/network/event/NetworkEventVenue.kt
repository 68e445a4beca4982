/*
 * A venue read from JSON; missing fields default to empty text and capacity 0.
 */
package com.ixroro.network.event

data class NetworkEventVenue(
    val name: String = "",
    val address: String? = "",
    val capacity: Int = 0
)
