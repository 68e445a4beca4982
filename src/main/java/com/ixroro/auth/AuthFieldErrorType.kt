/*
 * Names each way an auth form field can fail validation.
 */
package com.ixroro.auth

enum class AuthFieldErrorType {
    BLANK_EMAIL_NAME,
    BLANK_EMAIL,
    INVALID_EMAIL,
    BLANK_PASSWORD,
    BLANK_NAME,
    BLANK_PASSWALL
}
