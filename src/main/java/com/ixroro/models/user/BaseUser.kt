package com.ixroro.models.user

/**
 * Every field except shortLink is non-null, so an absent value shows up as a blank string, which
 * hasMediaLink tests for.
 */
interface BaseUser {
    /** The unique ID for this user. */
    val id: String

    /** The user's username. */
    val username: String

    /** The user's name. */
    val name: String

    /** The user's first name. */
    val firstName: String

    /** The user's last name. */
    val lastName: String

    /** The user's email. */
    val email: String

    /** The user's company. */
    val company: String

    /** The user's position at their company. */
    val position: String

    /** The user's location. */
    val location: String

    /** The user's level. */
    val level: String

    /** The user's about text. */
    val about: String

    /** The URL to the user's avatar image. */
    val avatarUrl: String

    /** The user's booth number for this event. */
    val booth: String

    /** The user's shortlink. */
    val shortLink: String?

    /** The user's Twitter profile URL. */
    val twitterUrl: String

    /** The user's LinkedIn profile URL. */
    val linkedinUrl: String

    /** The user's Instagram profile URL. */
    val instagramUrl: String

    /** The user's Snapchat profile URL. */
    val snapchatUrl: String

    /** The user's Facebook profile URL. */
    val facebookUrl: String

    /** The user's personal URL. */
    val url: String

    /** The URL of the user's video stream. */
    val videoStreamUrl: String

    /** The user's ID in the chat service. */
    val chatUserId: String

    /**
     * @return Whether or not the user's profile is private.
     */
    val isPrivate: Boolean

    /**
     * True if any stream, personal or social link is non-blank. Whitespace-only values count as
     * absent, and avatarUrl, shortLink and chatUserId are not checked.
     */
    fun hasMediaLink() =
        videoStreamUrl.isNotBlank() ||
            url.isNotBlank() ||
            facebookUrl.isNotBlank() ||
            twitterUrl.isNotBlank() ||
            linkedinUrl.isNotBlank() ||
            instagramUrl.isNotBlank() ||
            snapchatUrl.isNotBlank()
}
