package com.ixroro.network.assets

/**
 * status tells whether the page changed since the requested modified time.
 */
data class NetworkCustomPage(
    val status: String = "",
    val caption: String? = "",
    val content: String = ""
)
