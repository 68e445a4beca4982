package com.ixroro.network.registration

/**
 * name is the registration field's name and data the value the user gave it.
 */
data class NetworkRegistrationValue(
    val id: String? = "",
    val name: String = "",
    val data: String = ""
)
