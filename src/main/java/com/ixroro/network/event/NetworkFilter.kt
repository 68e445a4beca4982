package com.ixroro.network.event

/**
 * A session filter of the event config (company, audience, subject or geo_area) with its options.
 */
data class NetworkFilter(
    val id: String = "",
    val name: String = "",
    val options: List<Option>? = emptyList()
) {
    data class Option(
        val id: String = "",
        val name: String = ""
    )
}
