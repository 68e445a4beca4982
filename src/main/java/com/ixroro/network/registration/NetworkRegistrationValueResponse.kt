/*
 * Reply shared by the registration get and put calls, carrying the values and an optional token
 * expiry.
 */
package com.ixroro.network.registration

data class NetworkRegistrationValueResponse(
    val token_expiry: Long? = null,
    val result: List<NetworkRegistrationValue>
)
