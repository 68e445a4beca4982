/*
 * Holds one event search list entry: a header uses only its title, while a row uses thumbnails,
 * title and dateRange.
 */
package com.ixroro.ui.event.search

import com.ixroro.models.Thumbnail
import com.ixroro.models.event.EventPrivacy

data class EventSearchViewData(
    val id: String,
    val isHeader: Boolean,
    val title: String,
    val dateRange: String,
    val baseUrl: String,
    val thumbnails: List<Thumbnail>,
    val eventPrivacy:EventPrivacy?=null
)
