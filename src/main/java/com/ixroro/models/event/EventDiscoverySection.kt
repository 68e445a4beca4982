/*
 * Holds labelled section data: group, texts, rows, order and event items.
 */
package com.ixroro.models.event

data class EventDiscoverySection(
    val group: String,
    val title: String,
    val subtitle: String,
    val rows: Int,
    val order: Int,
    val events: List<EventSearchItem>
)
