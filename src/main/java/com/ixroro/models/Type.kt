/*
 * Immutable record of an event's named, ordered, colored type and its subtypes.
 */
package com.ixroro.models

data class Type(
    val id: String,
    val eventId: String,
    val name: String,
    val sortOrder: Int,
    val subtypes: List<Subtype>,
    val color: String
)
