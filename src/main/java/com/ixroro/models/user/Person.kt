/*
 * Holds one user's profile as an immutable data class that satisfies both the app's BaseUser
 * contract and the Sendbird UIKit UserInfo interface, so one object can feed profile screens and
 * chat views. The UserInfo getters read stored fields directly, with no lookup or formatting.
 */
package com.ixroro.models.user

import com.ixroro.models.session.SessionRoles
import com.sendbird.uikit.interfaces.UserInfo

/**
 * Representation of a user's profile.
 */
data class Person(
    override val id: String,
    override val chatUserId: String,
    override val username: String,
    override val name: String,
    override val firstName: String,
    override val lastName: String,
    override val email: String,
    override val company: String,
    override val position: String,
    override val level: String,
    override val location: String,
    override val booth: String,
    override val about: String,
    override val url: String,
    override val avatarUrl: String,
    override val facebookUrl: String,
    override val twitterUrl: String,
    override val linkedinUrl: String,
    override val instagramUrl: String,
    override val snapchatUrl: String,
    override val shortLink: String,
    override val videoStreamUrl: String,
    override val isPrivate: Boolean,
    val customOrder: Int,
    val roles: List<SessionRoles>
) : BaseUser, UserInfo {

    /**
     * Chat identity comes from chatUserId rather than id, so the two values may differ.
     */
    override fun getUserId(): String = chatUserId

    /**
     * The chat nickname is the full name, not username.
     */
    override fun getNickname(): String = name

    override fun getProfileUrl(): String = avatarUrl
}
