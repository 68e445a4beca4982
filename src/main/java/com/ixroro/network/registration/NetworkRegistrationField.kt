/*
 * Describes one registration form field by its name, type, length, and required and frozen flags.
 */
package com.ixroro.network.registration

data class NetworkRegistrationField(
    val name: String,
    val title: String,
    val description: String,
    val type: String,
    val length: Int,
    val required: Boolean,
    val frozen: Boolean
)
