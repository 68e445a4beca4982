/*
 * Maps network and database records into the app's domain models and maps Person back to DbPerson.
 * It also rewraps RxJava errors so they carry a caller-chosen message. Missing strings in these
 * mappings mostly become "", missing flags false and missing numbers 0, so the domain fields built
 * here hold no nulls. A Person can go into DbPerson and come back out through dbPersonToPerson,
 * but roles are not stored and are always empty after that round trip.
 */
package com.ixroro.repositories.utils

import com.ixroro.models.auth.User
import com.ixroro.models.event.EventPrivacy
import com.ixroro.models.user.OptIns
import com.ixroro.models.user.Person
import com.ixroro.network.error.AppNetworkError.NoConnectionNetworkError
import com.ixroro.network.event.NetworkEventPrivacy
import com.ixroro.network.user.NetworkOptIn
import com.ixroro.network.user.NetworkPerson
import com.ixroro.network.user.NetworkUser
import com.ixroro.persistence.DbPerson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Several flags are inverted or combined rather than copied: showAttendees is true only when
 * attendees is false, requiresLogin when login or conf is set, and allowSignUp only when
 * neither conf nor signup is set.
 */
internal fun NetworkEventPrivacy.toEventPrivacy() =
        EventPrivacy(
                showAttendees = !attendees,
                isPrivateEvent = conf,
                requiresLogin = login || conf,
                showFilesWhenAuthenticated = files,
                requiresPasswall = passwall,
                freezeSchedule = schedulefreeze,
                allowSignUp = !conf && !signup
        )

/**
 * Each social link comes from the first socialUrls entry whose service matches the name, ignoring
 * case, so "linkedin" also counts; with no match the link is "". The text customOrder is parsed,
 * so "12" gives 12, while "abc" or null gives 0.
 */
internal fun NetworkPerson.toPerson() =
        Person(
                id = id ?: "",
                chatUserId = chatUserId ?: "",
                username = username,
                name = name ?: "",
                firstName = firstName ?: "",
                lastName = lastName ?: "",
                email = email ?: "",
                company = company ?: "",
                position = position ?: "",
                level = level ?: "",
                location = location ?: "",
                booth = booth ?: "",
                about = about ?: "",
                url = url ?: "",
                avatarUrl = avatar ?: "",
                facebookUrl = socialUrls.find { it.service.equals("Facebook", true) }?.url
                        ?: "",
                twitterUrl = socialUrls.find { it.service.equals("Twitter", true) }?.url ?: "",
                linkedinUrl = socialUrls.find { it.service.equals("LinkedIn", true) }?.url
                        ?: "",
                instagramUrl = socialUrls.find { it.service.equals("Instagram", true) }?.url
                        ?: "",
                snapchatUrl = socialUrls.find { it.service.equals("Snapchat", true) }?.url
                        ?: "",
                shortLink = shortLink ?: "",
                videoStreamUrl = videoStreamUrl ?: "",
                isPrivate = privacyMode,
                customOrder = customOrder?.toIntOrNull() ?: 0,
                roles = emptyList()
        )

/**
 * Does the same field mapping as toPerson, but also takes the chat id and token from chatUser,
 * which may be absent, and treats a missing registrationRequired as false.
 */
internal fun NetworkUser.toUser(): User {
    // This local shadows the receiver's optIns property, so the later optIns = optIns passes the
    // converted value. A missing opt-in block means both opt-ins are off.
    val optIns = optIns?.toOptIns() ?: OptIns(false, false)
    return User(
            id = id ?: "",
            username = username,
            name = name ?: "",
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            email = email ?: "",
            company = company ?: "",
            position = position ?: "",
            level = level ?: "",
            location = location ?: "",
            booth = booth ?: "",
            about = about ?: "",
            url = url ?: "",
            avatarUrl = avatar ?: "",
            facebookUrl = socialUrls.find { it.service.equals("Facebook", true) }?.url ?: "",
            twitterUrl = socialUrls.find { it.service.equals("Twitter", true) }?.url ?: "",
            linkedinUrl = socialUrls.find { it.service.equals("LinkedIn", true) }?.url ?: "",
            instagramUrl = socialUrls.find { it.service.equals("Instagram", true) }?.url ?: "",
            snapchatUrl = socialUrls.find { it.service.equals("Snapchat", true) }?.url ?: "",
            shortLink = shortLink ?: "",
            videoStreamUrl = videoStreamUrl ?: "",
            isPrivate = privacyMode,
            chatUserId = chatUser?.userId ?: "",
            chatToken = chatUser?.chatToken ?: "",
            registrationRequired = registrationRequired ?: false,
            optIns = optIns
    )
}

/**
 * Arguments are passed by position, so their order must match DbPerson's constructor; changing
 * either side alone silently moves values into the wrong columns.
 */
internal fun Person.toDbPerson() = DbPerson(
        id,
        chatUserId,
        username,
        name,
        firstName,
        lastName,
        email,
        company,
        position,
        level,
        location,
        booth,
        about,
        url,
        avatarUrl,
        facebookUrl,
        twitterUrl,
        linkedinUrl,
        instagramUrl,
        snapchatUrl,
        shortLink,
        videoStreamUrl,
        isPrivate,
        customOrder
)

/**
 * Only id must be non-null; every other column that is null becomes "", false or 0, and roles
 * start empty.
 */
internal fun dbPersonToPerson(
        id: String,
        chatUserId: String?,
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
        isPrivate: Boolean?,
        customOrder: Int?
) = Person(
        id = id,
        chatUserId = chatUserId ?: "",
        username = username ?: "",
        name = name ?: "",
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        email = email ?: "",
        company = company ?: "",
        position = position ?: "",
        level = level ?: "",
        location = location ?: "",
        booth = booth ?: "",
        about = about ?: "",
        url = url ?: "",
        avatarUrl = avatarUrl ?: "",
        facebookUrl = facebookUrl ?: "",
        twitterUrl = twitterUrl ?: "",
        linkedinUrl = linkedinUrl ?: "",
        instagramUrl = instagramUrl ?: "",
        snapchatUrl = snapchatUrl ?: "",
        shortLink = shortLink ?: "",
        videoStreamUrl = videoStreamUrl ?: "",
        isPrivate = isPrivate ?: false,
        customOrder = customOrder ?: 0,
        roles = emptyList()
)

/**
 * Errors are replaced by a new Throwable whose cause is the original, so the original type stays
 * reachable through cause. NoConnectionNetworkError passes through untouched unless
 * transformNoConnectionErrors is true.
 */
internal fun Completable.transformErrorToMessage(
        message: String = "",
        defaultMessage: String = "",
        transformNoConnectionErrors: Boolean = false
) = onErrorResumeNext { e ->
    if (!transformNoConnectionErrors && e is NoConnectionNetworkError) {
        // Re-emitting the original lets callers still detect the no-connection type.
        Completable.error(e)
    } else {
        // A blank message falls back to the error's own message, then to the default
        val errorMessage = if (message.isBlank()) {
            // For example, message "" with error text "timeout" gives "timeout". Message "" with a
            // null error text and defaultMessage "Failed" gives "Failed".
            if (e.message.isNullOrBlank()) defaultMessage else e.message
        } else message
        Completable.error(Throwable(errorMessage, e))
    }
}

/**
 * Unlike the Completable version, this has no fallback: message is used as given, even when blank.
 */
internal fun <T : Any> Single<T>.transformErrorToMessage(
        message: String,
        transformNoConnectionErrors: Boolean = false
) = onErrorResumeNext { e ->
    if (!transformNoConnectionErrors && e is NoConnectionNetworkError) {
        Single.error(e)
    } else {
        Single.error(Throwable(message, e))
    }
}

/**
 * Wraps errors the same way as the Single version. The lambda parameter is typed explicitly to
 * pick the function form of onErrorResumeNext.
 */
internal fun <T : Any> Observable<T>.transformErrorToMessage(
        message: String,
        transformNoConnectionErrors: Boolean = false
) = onErrorResumeNext { e: Throwable ->
    if (!transformNoConnectionErrors && e is NoConnectionNetworkError) {
        Observable.error(e)
    } else {
        Observable.error(Throwable(message, e))
    }
}

/**
 * The constructor arguments are positional: the first is emailNotifications and the second is
 * individualEmails.
 */
private fun NetworkOptIn.toOptIns() =
        OptIns(emailNotifications, individualEmails)
