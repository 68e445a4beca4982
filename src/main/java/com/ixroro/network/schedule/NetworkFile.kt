/*
 * A file of a NetworkSession; missing path and name default to empty text.
 */
package com.ixroro.network.schedule

data class NetworkFile(
    val path: String = "",
    val name: String = ""
)
