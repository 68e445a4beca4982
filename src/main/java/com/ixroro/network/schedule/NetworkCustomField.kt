/*
 * One custom field of a NetworkSession; either part may arrive null.
 */
package com.ixroro.network.schedule

data class NetworkCustomField(
    val field: String? = "",
    val value: String? = ""
)
