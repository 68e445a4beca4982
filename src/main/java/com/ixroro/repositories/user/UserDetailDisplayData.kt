/*
 * Immutable bundle of user fields prepared for a detail screen, including chat identity and booth.
 */
package com.ixroro.repositories.user

data class UserDetailDisplayData(
    val chatUserId: String,
    val avatarUrl: String,
    val isAvatarCircular: Boolean,
    val userInitials: String,
    val name: String,
    val details: String,
    val address: String,
    val booth: String
)
