/*
 * Holds event search items as two separate lists, current and past.
 */
package com.ixroro.models.event

data class EventList(
    val current: List<EventSearchItem>,
    val past: List<EventSearchItem>
)
