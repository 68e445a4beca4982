/*
 * Describes one discovery section by group, title, subtitle, row count and sort order.
 */
package com.ixroro.network.event.discovery

data class NetworkEventDiscoverySection(
    val group: String,
    val title: String,
    val subtitle: String,
    val rows: Int,
    val sortorder: Int
)
