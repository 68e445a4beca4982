/*
 * Turns auth errors into checks and user-facing text, handling network errors differently for
 * sign-in and sign-up.
 */
package com.ixroro.auth

import com.ixroro.network.error.AppNetworkError
import javax.inject.Inject

class AuthenticationResponseHandler @Inject constructor() {

    fun isAccountExistsError(error: Throwable): Boolean {
        // Matches on message text, so any network error whose message contains 409 counts. A null
        // message gives false.
        return error is AppNetworkError.NetworkError && error.message?.contains("409") == true
    }

    fun getErrorMessage(error: Throwable, fromSignIn: Boolean): String {
        return when(error) {
            is AppNetworkError.NetworkError -> {
                if (fromSignIn) {
                    error.message
                        ?.replace("\n", " ")
                        ?: "Failed to sign in. Please try again"
                } else {
                    // Sign-up shows the server text only for code 503 with a non-blank message;
                    // every other case gets the fixed text.
                    if (error.errorCode == 503 && !error.message.isNullOrBlank()) {
                        error.message ?: ""
                    } else {
                        "Failed to sign up. Please try again"
                    }
                }

            }
            else -> {
                error.message ?: ""
            }

        }
    }
}
