/*
 * Describes one registration form field for an event: its kind, current value, length limit and
 * whether it is required or enabled.
 */
package com.ixroro.models.registration

data class RegistrationField(val id: String,
                             val eventId: String,
                             val name: String,
                             val description: String,
                             val type: RegistrationFieldType,
                             val value: String,
                             val maxLength: Int,
                             val required: Boolean,
                             val enabled: Boolean,
)
