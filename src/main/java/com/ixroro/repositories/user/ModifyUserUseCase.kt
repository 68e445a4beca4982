/*
 * Sends profile edits and deletes the current user. updateUser compares the two User objects field
 * by field, including the individualEmails and emailNotifications flags read from optIns, and
 * builds one UserUpdateData for the repository. deleteCurrentUser reads the stored current user id
 * from UserPreferencesRepository, deletes that user through UserRepository, and only then resets
 * the saved auth in PrefManager.
 */
package com.ixroro.repositories.user

import com.ixroro.models.auth.User
import com.ixroro.persistence.PrefManager
import com.ixroro.repositories.preferences.UserPreferencesRepository
import com.ixroro.utils.extensions.changedValueOrNull
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * In updateUser the id always comes from currentUser, so a different id in updatedUser is never
 * sent. When the two users match in every compared field, the update data holds only the id.
 */
class ModifyUserUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val prefManager: PrefManager
) {

    /**
     * Update the current user with the given changes. The updated user IS NOT persisted directly,
     * only [changed values](changedValueOrNull) are passed on to the repository.
     */
    fun updateUser(
        currentUser: User,
        updatedUser: User
    ): Completable =
        userRepository.updateUser(
            UserUpdateData(
                id = currentUser.id,
                username = changedValueOrNull(currentUser.username, updatedUser.username),
                name = changedValueOrNull(currentUser.name, updatedUser.name),
                firstName = changedValueOrNull(currentUser.firstName, updatedUser.firstName),
                lastName = changedValueOrNull(currentUser.lastName, updatedUser.lastName),
                email = changedValueOrNull(currentUser.email, updatedUser.email),
                company = changedValueOrNull(currentUser.company, updatedUser.company),
                position = changedValueOrNull(currentUser.position, updatedUser.position),
                level = changedValueOrNull(currentUser.level, updatedUser.level),
                location = changedValueOrNull(currentUser.location, updatedUser.location),
                booth = changedValueOrNull(currentUser.booth, updatedUser.booth),
                about = changedValueOrNull(currentUser.about, updatedUser.about),
                url = changedValueOrNull(currentUser.url, updatedUser.url),
                avatarUrl = changedValueOrNull(currentUser.avatarUrl, updatedUser.avatarUrl),
                facebookUrl = changedValueOrNull(currentUser.facebookUrl, updatedUser.facebookUrl),
                twitterUrl = changedValueOrNull(currentUser.twitterUrl, updatedUser.twitterUrl),
                linkedinUrl = changedValueOrNull(currentUser.linkedinUrl, updatedUser.linkedinUrl),
                instagramUrl = changedValueOrNull(
                    currentUser.instagramUrl,
                    updatedUser.instagramUrl
                ),
                snapchatUrl = changedValueOrNull(currentUser.snapchatUrl, updatedUser.snapchatUrl),
                shortLink = changedValueOrNull(currentUser.shortLink, updatedUser.shortLink),
                videoStreamUrl = changedValueOrNull(
                    currentUser.videoStreamUrl,
                    updatedUser.videoStreamUrl
                ),
                chatToken = changedValueOrNull(currentUser.chatToken, updatedUser.chatToken),
                isPrivate = changedValueOrNull(currentUser.isPrivate, updatedUser.isPrivate),
                individualEmails = changedValueOrNull(
                    currentUser.optIns.individualEmails,
                    updatedUser.optIns.individualEmails
                ),
                emailNotifications = changedValueOrNull(
                    currentUser.optIns.emailNotifications,
                    updatedUser.optIns.emailNotifications
                )
            )
        )

    /**
     * The id is read first and passed to deleteUser. If reading or deleting fails, the completion
     * step is skipped, the saved auth stays in place, and logError sits on the returned chain.
     */
    fun deleteCurrentUser(): Completable =
        userPreferencesRepository.getCurrentUserId()
            .flatMapCompletable(userRepository::deleteUser)
            .doOnComplete {
                // Runs only after deleteUser completes.
                prefManager.resetAuth()
            }.logError()
}
