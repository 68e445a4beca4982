/*
 * Pairs a SessionFilterType with the value text it carries.
 */
package com.ixroro.models.session

data class SessionTypeFilter(
    val type: SessionFilterType,
    val value: String
)
