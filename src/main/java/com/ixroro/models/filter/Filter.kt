/*
 * A filter with its id, name and the options it offers.
 */
package com.ixroro.models.filter

data class Filter(
    val id: String,
    val name: String,
    val options: List<FilterOption>
)
