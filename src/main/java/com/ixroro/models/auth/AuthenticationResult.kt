package com.ixroro.models.auth

/**
 * The ordinal is used as an Activity result code, so entries must keep this order.
 */
enum class AuthenticationResult {
    AUTHENTICATION_COMPLETE,
    REGISTRATION_COMPLETE,
    AUTHENTICATION_SKIPPED,
    REGISTRATION_SKIPPED,
    REGISTRATION_CANCELED
}
