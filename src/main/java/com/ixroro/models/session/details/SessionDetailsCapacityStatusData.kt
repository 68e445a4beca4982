/*
 * Holds capacity text for display and a flag saying whether to show it.
 */
package com.ixroro.models.session.details

data class SessionDetailsCapacityStatusData(val displayText: String, val show: Boolean)
