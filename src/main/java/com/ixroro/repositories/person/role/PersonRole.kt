package com.ixroro.repositories.person.role

/**
 * [PersonRole] is a data class that represents role of the [personId] for a session.
 */
data class PersonRole(
    val eventId: String,
    val sessionId: String,
    val personId: String,
    val role: String
)
