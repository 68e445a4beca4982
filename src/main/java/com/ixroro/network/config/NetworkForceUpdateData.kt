/*
 * Data holder pairing a title and message with a type string and a minimum version code.
 */
package com.ixroro.network.config

data class NetworkForceUpdateData(
    val title: String,
    val message: String,
    val type: String,
    val minVersionCode: Int
)
