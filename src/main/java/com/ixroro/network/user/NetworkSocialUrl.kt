/*
 * A profile link keyed by its service name; the url may be null.
 */
package com.ixroro.network.user

data class NetworkSocialUrl(
    val service: String = "",
    val url: String? = ""
)
