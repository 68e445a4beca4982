/*
 * Carries one person's id plus optional new values for each profile field, passed as a single
 * value to the person repository's update.
 */
package com.ixroro.repositories.person

/**
 * Only id is non-nullable; every other field is nullable.
 */
data class PersonUpdate(
    val id: String,
    val chatUserId: String?,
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
    val isPrivate: Boolean?,
    val customOrder: Int?
)
