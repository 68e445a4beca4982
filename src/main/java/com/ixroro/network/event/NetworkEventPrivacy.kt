/*
 * Boolean flags that all default to false, so any flag left out when constructing stays off.
 */
package com.ixroro.network.event

data class NetworkEventPrivacy(
    val attendees: Boolean = false,
    val attdirectory: Boolean = false,
    val login: Boolean = false,
    val conf: Boolean = false,
    val files: Boolean = false,
    val passwall: Boolean = false,
    val schedulefreeze: Boolean = false,
    val signup: Boolean = false,
    val popular: Boolean = false
)
