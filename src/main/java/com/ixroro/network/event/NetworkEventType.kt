package com.ixroro.network.event

/**
 * A session type of the event config, with the names of its subtypes.
 */
data class NetworkEventType(
    val id: String = "",
    val name: String = "",
    val sortorder: Int = 0,
    val subtypes: List<String>? = emptyList(),
    val color: String? = ""
)
