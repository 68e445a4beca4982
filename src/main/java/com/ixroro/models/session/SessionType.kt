/*
 * Pairs a SessionTypeType with the value text it carries.
 */
package com.ixroro.models.session

data class SessionType(
    val type: SessionTypeType,
    val value: String
)
