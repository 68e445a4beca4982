package com.ixroro.models.registration

/**
 * A stored answer; name is the id of the registration field it answers.
 */
data class RegistrationValue(
    val id: String,
    val name: String?,
    val value: String?
)
