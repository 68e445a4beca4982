/*
 * Plain data holder for one session's add or remove result, with a default for every field.
 */
package com.ixroro.network.schedule

data class NetworkAddRemoveSession(
    val session: String = "",
    val title: String = "",
    val status: String = "",
    val plusones: Int = 0
)
