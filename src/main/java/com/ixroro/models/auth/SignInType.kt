/*
 * Sign-in methods, each paired with the text that identifies it.
 */
package com.ixroro.models.auth

enum class SignInType(val type: String) {
    EMAIL("email"),
    GOOGLE("google")
}
