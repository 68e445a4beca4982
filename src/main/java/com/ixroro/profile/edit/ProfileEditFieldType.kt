/*
 * Names the profile fields that the profile edit screen works with.
 */
package com.ixroro.profile.edit

enum class ProfileEditFieldType {
    NAME,
    EMAIL,
    COMPANY,
    POSITION,
    LOCATION,
    WEBSITE,
    VIDEO_STREAM,
    FACEBOOK,
    TWITTER,
    LINKEDIN,
    INSTAGRAM,
    SNAPCHAT,
    ABOUT
}
