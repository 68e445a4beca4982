package com.ixroro.repositories.user

/**
 * Every field except id is nullable; null means unchanged.
 */
data class UserUpdateData(
    val id: String,
    val username: String?,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val company: String?,
    val position: String?,
    val level: String?,
    val location: String?,
    val booth: String?,
    val about: String?,
    val url: String?,
    val avatarUrl: String?,
    val facebookUrl: String?,
    val twitterUrl: String?,
    val linkedinUrl: String?,
    val instagramUrl: String?,
    val snapchatUrl: String?,
    val shortLink: String?,
    val videoStreamUrl: String?,
    val chatUserId: String? = null,
    val chatToken: String?,
    val isPrivate: Boolean?,
    val individualEmails: Boolean?,
    val emailNotifications: Boolean?
)
