/*
 * Checks single auth form fields one at a time. Each check returns null when the field is valid,
 * or else the AuthFieldErrorType for the first failed rule.
 */
package com.ixroro.auth

import com.ixroro.utils.extensions.isEmail
import javax.inject.Inject

class AuthInputValidator @Inject constructor() {

    fun validateEmailOrName(emailOrName: String): AuthFieldErrorType? {
        return if (emailOrName.isBlank()) AuthFieldErrorType.BLANK_EMAIL_NAME else null
    }

    fun validateEmail(email: String): AuthFieldErrorType? {
        // Blankness is checked first, so whitespace-only input gives BLANK_EMAIL and isEmail sees
        // only non-blank text.
        return when {
            email.isBlank() -> AuthFieldErrorType.BLANK_EMAIL
            !email.isEmail() -> AuthFieldErrorType.INVALID_EMAIL
            else -> null
        }
    }

    fun validatePassword(password: String): AuthFieldErrorType? {
        return if (password.isBlank()) AuthFieldErrorType.BLANK_PASSWORD else null
    }

    fun validateName(name: String): AuthFieldErrorType? {
        return if (name.isBlank()) AuthFieldErrorType.BLANK_NAME else null
    }

    fun validatePasswall(passwall: String): AuthFieldErrorType? {
        return if (passwall.isBlank()) AuthFieldErrorType.BLANK_PASSWALL else null
    }
}
