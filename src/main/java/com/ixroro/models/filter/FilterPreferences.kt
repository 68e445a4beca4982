/*
 * Bundles a date and venue string with on/off flag maps for types and filters.
 */
package com.ixroro.models.filter

 data class FilterPreferences(
    val date: String,
    val venue: String,
    val types: Map<String, Boolean>,
    val filters: Map<String, Boolean>,
){
    companion object {
        const val NO_TYPE = "Untyped"
    }
}
