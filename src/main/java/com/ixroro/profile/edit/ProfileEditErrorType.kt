/*
 * Names the three ways profile edit input can fail.
 */
package com.ixroro.profile.edit

enum class ProfileEditErrorType {
    BLANK_NAME,
    BLANK_EMAIL,
    INVALID_EMAIL
}
