/*
 * Holds two email opt-in flags, both mutable so they can be changed in place.
 */
package com.ixroro.models.user

data class OptIns(
    var emailNotifications: Boolean,
    var individualEmails: Boolean
)
