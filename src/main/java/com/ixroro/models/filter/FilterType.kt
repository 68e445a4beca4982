/*
 * Kinds of schedule filter: date, venue, type and filter.
 */
package com.ixroro.models.filter

enum class FilterType {
    DATE,
    VENUE,
    TYPE,
    FILTER
}
