/*
 * Sends profile edits and account setting toggles to the server through UserApi.updateUser, and
 * keeps the email and tokens in PrefManager. The profile edit returns the server's updated user,
 * converted with toUser. The toggle methods drop the response and report only success or error.
 * The save methods are lazy Completables, so nothing is written to prefManager until a caller
 * subscribes.
 */
package com.ixroro.repositories.profile

import com.ixroro.models.auth.User
import com.ixroro.network.user.UserApi
import com.ixroro.persistence.PrefManager
import com.ixroro.repositories.utils.toUser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ProfileRepository @Inject constructor(
    private val prefManager: PrefManager,
    private val userApi: UserApi
) {
    
    /**
     * Both branches make the same call and differ only in whether the avatar argument is passed,
     * and either result is mapped through it.result.toUser(). For example, deleteAvatar=true with
     * avatarData=null sends avatar as "" through orEmpty, while deleteAvatar=false with
     * avatarData=" " takes the else branch.
     */
    fun updateUser(updateData: ProfileUpdateData): Single<User> {
        // Avatar data is only sent when deleting the avatar (empty) or when new data is present
        return if (updateData.deleteAvatar || !updateData.avatarData.isNullOrBlank()) {
            userApi.updateUser(
                fullName = updateData.name,
                email = updateData.email,
                company = updateData.company,
                position = updateData.position,
                location = updateData.location,
                about = updateData.about,
                url = updateData.website,
                videoStreamUrl = updateData.videoStreamUrl,
                avatar = updateData.avatarData.orEmpty(),
                facebookProfile = updateData.facebookProfile,
                twitterProfile = updateData.twitterProfile,
                linkedInProfile = updateData.linkedInProfile,
                instagramProfile = updateData.instagramProfile,
                snapchatProfile = updateData.snapChatProfile
            )
        } else {
            // The avatar argument is left out entirely here, so a blank avatarData without
            // deleteAvatar never reaches the request.
            userApi.updateUser(
                fullName = updateData.name,
                email = updateData.email,
                company = updateData.company,
                position = updateData.position,
                location = updateData.location,
                about = updateData.about,
                url = updateData.website,
                videoStreamUrl = updateData.videoStreamUrl,
                facebookProfile = updateData.facebookProfile,
                twitterProfile = updateData.twitterProfile,
                linkedInProfile = updateData.linkedInProfile,
                instagramProfile = updateData.instagramProfile,
                snapchatProfile = updateData.snapChatProfile
            )
        }.map { it.result.toUser() }
    }
    
    fun updatePrivacy(isPublic: Boolean, email: String): Completable {
        // Privacy goes to the API as the string "1" for public or "0" for private, not as a
        // boolean.
        val privacyValue = if (isPublic) "1" else "0"
        // The value named email may hold a uid instead. Anything containing "@" goes as email, and
        // anything else goes as username.
        return if (email.contains("@")) {
            userApi.updateUser(
                email = email,
                privacyMode = privacyValue
            ).ignoreElement()
        } else {
            userApi.updateUser(
                username = email,
                privacyMode = privacyValue
            ).ignoreElement()
        }
    }
    
    /**
     * Uses the same "@" test as updatePrivacy to choose email or username. ignoreElement discards
     * the returned user but still passes an error from the call through the Completable.
     */
    fun updateEmailReminder(on: Boolean, email: String): Completable {
        return if (email.contains("@")) {
            // Built by string interpolation, so on=true gives {"opt-email-individual":true}.
            // Only this key is sent.
            userApi.updateUser(
                email = email,
                optins = "{\"opt-email-individual\":$on}"
            ).ignoreElement()
        } else {
            userApi.updateUser(
                username = email,
                optins = "{\"opt-email-individual\":$on}"
            ).ignoreElement()
        }
    }
    
    fun updateEmailAnnouncements(on: Boolean, email: String): Completable {
        // Same uid-or-email rule as updatePrivacy; the key here is opt-email-notifications.
        return if (email.contains("@")) {
            userApi.updateUser(
                email = email,
                optins = "{\"opt-email-notifications\":$on}"
            ).ignoreElement()
        } else {
            userApi.updateUser(
                username = email,
                optins = "{\"opt-email-notifications\":$on}"
            ).ignoreElement()
        }
    }
    
    fun saveEmail(email: String): Completable {
        // fromAction defers the write, so saveEmail only changes prefManager.email when the result
        // is subscribed. An empty string is stored as is.
        return Completable.fromAction {
            prefManager.email = email
        }
    }
    
    /**
     * Unlike the save methods, this reads prefManager directly and synchronously on the calling
     * thread.
     */
    fun getAccountToken(): String {
        return prefManager.accountToken
    }
    
    /**
     * Deferred like saveEmail, so a caller that reads getAccountToken before this Completable
     * completes still sees the old token.
     */
    fun saveAccountToken(accountToken: String): Completable {
        return Completable.fromAction {
            prefManager.accountToken = accountToken
        }
    }
    
    /**
     * Same lazy write pattern. The passwall token is only stored here and is never read back by
     * this class.
     */
    fun savePasswallToken(passwallToken: String): Completable {
        return Completable.fromAction {
            prefManager.passwallToken = passwallToken
        }
    }
}
