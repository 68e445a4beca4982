package com.ixroro.repositories.profile

/**
 * A null or blank avatarData is sent, as an empty avatar, only when deleteAvatar is true.
 */
data class ProfileUpdateData(
    val name: String,
    val email: String,
    val company: String,
    val position: String,
    val location: String,
    val website: String,
    val videoStreamUrl: String,
    val facebookProfile: String,
    val twitterProfile: String,
    val linkedInProfile: String,
    val instagramProfile: String,
    val snapChatProfile: String,
    val about: String,
    val avatarData: String?,
    val deleteAvatar: Boolean
)
