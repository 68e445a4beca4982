/*
 * Registration form with an optional intro and skippable flag, plus fields that default to empty.
 */
package com.ixroro.network.registration

data class NetworkRegistrationForm(
    val intro: String? = "",
    val is_skippable: Boolean? = false,
    val fields: List<NetworkRegistrationField> = emptyList()
)
