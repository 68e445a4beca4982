/*
 * Applies profile changes by first sending each change to the remote profile repository and then
 * writing the result into the local user and person records through other use cases, all as
 * Completables. `updateProfile` saves the edit, refreshes the account with the stored token,
 * rereads the user and updates the person record from the old user to the new one. The privacy and
 * email setting methods load the current user, send the setting keyed by that user's email, then
 * change the local copies. Performance tracking times only those local writes. Errors are logged,
 * and only `updateProfile` replaces them with a fixed message.
 */
package com.ixroro.repositories.profile

import com.ixroro.models.auth.User
import com.ixroro.models.user.Person
import com.ixroro.persistence.PrefManager
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase
import com.ixroro.repositories.person.ModifyPersonUseCase
import com.ixroro.repositories.user.GetUserUseCase
import com.ixroro.repositories.user.ModifyUserUseCase
import com.ixroro.repositories.user.UserRepository
import com.ixroro.repositories.utils.transformErrorToMessage
import com.ixroro.utils.BaseChatManager
import com.ixroro.utils.BasePerformanceTracker
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * Holds no mutable state of its own, so its methods are independent of each other apart from the
 * shared stores behind the injected dependencies.
 */
class ModifyProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val userRepository: UserRepository,
    private val modifyPersonUseCase: ModifyPersonUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val modifyUserUseCase: ModifyUserUseCase,
    private val modifyAnalyticsEventUseCase: ModifyAnalyticsEventUseCase,
    private val prefManager: PrefManager,
    private val chatManager: BaseChatManager,
    private val performanceTracker: BasePerformanceTracker
) {

    /**
     * The analytics event fires on each subscription, even if the save then fails. For the person
     * update, the caller's `currentUser` is the old value and the reloaded user is the new one.
     */
    fun updateProfile(currentUser: User, updateData: ProfileUpdateData): Completable =
        profileRepository.updateUser(updateData)
            .doOnSubscribe { modifyAnalyticsEventUseCase.logProfileEdit() }
            // Refresh the account first, then reload the saved user by id
            .flatMap { user -> userRepository.fetchUser(prefManager.accountToken).flatMap { userRepository.getUser(user.id) } }
            .flatMapCompletable { modifyPersonUseCase.updatePerson(currentUser.toPerson(), it.toPerson()) }
            .logError()
            .transformErrorToMessage(
                message = "There was an unexpected error trying to save the profile. Please try again at a later time."
            )

    /**
     * `toSingle { user }` passes on the user as read before the change, so the local copies are
     * built from it with only `isPrivate` changed. If the remote call fails, the local records and
     * the chat connection stay unchanged.
     */
    fun updatePrivacyForCurrentUser(isPrivate: Boolean): Completable = getUserUseCase.getCurrentUser()
        .flatMap { user -> profileRepository.updatePrivacy(isPrivate, user.email).toSingle { user } }
        .flatMapCompletable { user ->
            val person = user.toPerson()
            // Both local writes run together and the merge completes only when both do; if either
            // fails, `endTracking` is skipped and chat is not toggled.
            Completable.mergeArray(
                modifyUserUseCase.updateUser(user, user.copy(isPrivate = isPrivate)),
                modifyPersonUseCase.updatePerson(person, person.copy(isPrivate = isPrivate))
            )
                .doOnSubscribe { performanceTracker.startNewTracking("UpdatePrivacy") }
                .doOnComplete { performanceTracker.endTracking("UpdatePrivacy") }
        }
        .doOnComplete { if (isPrivate) chatManager.disconnect() else chatManager.connect() }
        .logError()

    /**
     * The flag goes to the remote announcements setting and to the local
     * `optIns.emailNotifications`; the other opt-ins are copied unchanged.
     */
    fun updateEmailAnnouncementsForCurrentUser(on: Boolean): Completable = getUserUseCase.getCurrentUser()
        .flatMap { user -> profileRepository.updateEmailAnnouncements(on, user.email).toSingle { user } }
        .flatMapCompletable { user ->
            modifyUserUseCase.updateUser(user, user.copy(optIns = user.optIns.copy(emailNotifications = on)))
                .doOnSubscribe { performanceTracker.startNewTracking("UpdateEmailAnnouncements") }
                .doOnComplete { performanceTracker.endTracking("UpdateEmailAnnouncements") }
        }
        .logError()

    /**
     * The flag goes to the remote email reminder setting and to the local
     * `optIns.individualEmails`; a remote failure leaves the local user untouched.
     */
    fun updateEmailNotificationsForCurrentUser(on: Boolean): Completable = getUserUseCase.getCurrentUser()
        .flatMap { user -> profileRepository.updateEmailReminder(on, user.email).toSingle { user } }
        .flatMapCompletable { user ->
            modifyUserUseCase.updateUser(user, user.copy(optIns = user.optIns.copy(individualEmails = on)))
                .doOnSubscribe { performanceTracker.startNewTracking("UpdateEmailNotification") }
                .doOnComplete { performanceTracker.endTracking("UpdateEmailNotification") }
        }
        .logError()

    /**
     * customOrder and roles are not taken from User. They are always 0 and empty.
     */
    private fun User.toPerson() = Person(
        id = id,
        chatUserId = chatUserId,
        username = username,
        name = name,
        firstName = firstName,
        lastName = lastName,
        email = email,
        company = company,
        position = position,
        level = level,
        location = location,
        booth = booth,
        about = about,
        url = url,
        avatarUrl = avatarUrl,
        facebookUrl = facebookUrl,
        twitterUrl = twitterUrl,
        linkedinUrl = linkedinUrl,
        instagramUrl = instagramUrl,
        snapchatUrl = snapchatUrl,
        shortLink = shortLink,
        videoStreamUrl = videoStreamUrl,
        isPrivate = isPrivate,
        customOrder = 0,
        roles = emptyList()
    )
}
