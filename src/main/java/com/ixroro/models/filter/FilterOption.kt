/*
 * One option of a Filter, with its own id and name.
 */
package com.ixroro.models.filter

data class FilterOption(
    val id: String,
    val name: String
)
