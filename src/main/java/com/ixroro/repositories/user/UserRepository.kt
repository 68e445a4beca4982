/*
 * Stores user records in a local generated query layer and fills it from a remote API. fetchUser
 * pulls the user for a token, converts the response with toUser, saves it and then emits its id.
 * Reads turn database rows back into User objects through mapDbUserToUser. Writes go through
 * toDbUser, or column by column for partial updates. Every method returns a deferred Rx source
 * whose work only runs once it is subscribed.
 */
package com.ixroro.repositories.user

import com.ixroro.models.auth.User
import com.ixroro.models.user.OptIns
import com.ixroro.network.user.UserApi
import com.ixroro.persistence.DbUser
import com.ixroro.persistence.UserQueries
import com.ixroro.repositories.utils.toUser
import com.ixroro.utils.extensions.toLongValue

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * Both collaborators are injected, so the API client and the query object are shared with whatever
 * else the graph gives them to.
 */
class UserRepository @Inject constructor(
    private val userApi: UserApi, private val userQueries: UserQueries
) {

    /**
     * The inner toSingle lambda returns the outer API response, not the saved row, so map reads
     * the id from the network result; a null id becomes an empty string.
     */
    fun fetchUser(token: String): Single<String> = userApi.fetchUser(token = token)
        .flatMap { saveUser(it.result.toUser()).toSingle { it } }
        .map { it.result.id.orEmpty() }

    /**
     * executeAsOne makes the Single fail with an error when no row, or more than one row, matches
     * the id.
     */
    fun getUser(id: String): Single<User> =
        Single.fromCallable { userQueries.getForId(id, ::mapDbUserToUser).executeAsOne() }

    /**
     * Writes the whole record with insertOrReplace, so every column is overwritten with the User's
     * values, empty strings included.
     */
    fun saveUser(user: User): Completable =
        Completable.fromCallable { userQueries.insertOrReplace(user.toDbUser()) }

    /**
     * The three Boolean flags go through toLongValue because these query parameters are stored as
     * numbers; id picks the row to change.
     */
    fun updateUser(data: UserUpdateData): Completable = Completable.fromCallable {
        // Null values keep the stored column, so registration_required (always null here) stays
        // as it was.
        userQueries.update(
            username = data.username,
            name = data.name,
            first_name = data.firstName,
            last_name = data.lastName,
            email = data.email,
            company = data.company,
            position = data.position,
            level = data.level,
            location = data.location,
            booth = data.booth,
            about = data.about,
            url = data.url,
            avatarUrl = data.avatarUrl,
            facebook_url = data.facebookUrl,
            twitter_url = data.twitterUrl,
            linkedin_url = data.linkedinUrl,
            instagram_url = data.instagramUrl,
            snapchat_url = data.snapchatUrl,
            short_link = data.shortLink,
            video_stream_url = data.videoStreamUrl,
            chat_user_id = data.chatUserId,
            chat_token = data.chatToken,
            is_private = data.isPrivate.toLongValue(),
            email_notifications_enabled = data.emailNotifications.toLongValue(),
            individual_emails_enabled = data.individualEmails.toLongValue(),
            registration_required = null,
            id = data.id
        )
    }

    /**
     * Runs only on subscription and completes normally even when no row has that id.
     */
    fun deleteUser(id: String): Completable = Completable.fromCallable {
        userQueries.deleteForId(id)
    }

    /**
     * Used as a positional row mapper, so the parameter order must match the query's column order.
     * The User arguments use a different order, with isPrivate placed before chatUserId and
     * chatToken. Null text becomes an empty string and null flags become false, so a sparse row
     * still builds a User.
     */
    private fun mapDbUserToUser(
        id: String,
        username: String?,
        name: String?,
        firstName: String?,
        lastName: String?,
        email: String?,
        company: String?,
        position: String?,
        level: String?,
        location: String?,
        booth: String?,
        about: String?,
        url: String?,
        avatarUrl: String?,
        facebookUrl: String?,
        twitterUrl: String?,
        linkedinUrl: String?,
        instagramUrl: String?,
        snapchatUrl: String?,
        shortLink: String?,
        videoStreamUrl: String?,
        chatUserId: String?,
        chatToken: String?,
        isPrivate: Boolean?,
        emailNotificationsEnabled: Boolean?,
        individualEmailsEnabled: Boolean?,
        registrationRequired: Boolean?,
    ): User = User(
        id,
        username.orEmpty(),
        name.orEmpty(),
        firstName.orEmpty(),
        lastName.orEmpty(),
        email.orEmpty(),
        company.orEmpty(),
        position.orEmpty(),
        level.orEmpty(),
        location.orEmpty(),
        booth.orEmpty(),
        about.orEmpty(),
        url.orEmpty(),
        avatarUrl.orEmpty(),
        facebookUrl.orEmpty(),
        twitterUrl.orEmpty(),
        linkedinUrl.orEmpty(),
        instagramUrl.orEmpty(),
        snapchatUrl.orEmpty(),
        shortLink.orEmpty(),
        videoStreamUrl.orEmpty(),
        isPrivate ?: false,
        chatUserId.orEmpty(),
        chatToken.orEmpty(),
        registrationRequired ?: false,
        OptIns(
            emailNotificationsEnabled ?: false,
            individualEmailsEnabled ?: false
        )
    )

    /**
     * Flattens optIns into two columns and passes everything positionally in DbUser's column
     * order, so reordering either side silently swaps fields.
     */
    private fun User.toDbUser() = DbUser(
        this.id,
        this.username,
        this.name,
        this.firstName,
        this.lastName,
        this.email,
        this.company,
        this.position,
        this.level,
        this.location,
        this.booth,
        this.about,
        this.url,
        this.avatarUrl,
        this.facebookUrl,
        this.twitterUrl,
        this.linkedinUrl,
        this.instagramUrl,
        this.snapchatUrl,
        this.shortLink,
        this.videoStreamUrl,
        this.chatUserId,
        this.chatToken,
        this.isPrivate,
        this.optIns.emailNotifications,
        this.optIns.individualEmails,
        this.registrationRequired,
    )
}
