package com.ixroro.network.event

/**
 * One event of an app list, a search or the discovery page. base is the event's own base url;
 * start and end are in seconds.
 */
data class NetworkEventSearchItem(
    val id: String = "",
    val base: String = "",
    val title: String? = "",
    val start: Long = 0L,
    val end: Long = 0L,
    val locale: String? = "",
    val timezone: String? = "",
    val privacy: NetworkEventPrivacy? = NetworkEventPrivacy(),
    val group: String? = "",
    val thumbnails: List<Thumbnail>? = emptyList()
) {
    data class Thumbnail(
        val size: String = "",
        val url: String = "",
        val height: Int = 0,
        val width: Int = 0
    )
}
