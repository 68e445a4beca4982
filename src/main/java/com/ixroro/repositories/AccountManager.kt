/*
 * Coordinates account sign-in, sign-up and sign-out. Each call goes to AuthRepository, and on
 * success the returned token is stored through ProfileRepository, along with the email for
 * password and SSO sign-in. Signed-in state and the token sent on sign-out are both read from that
 * stored account token, so a sign-in must finish storing it before isSignedIn reports true.
 */
package com.ixroro.repositories

import com.ixroro.models.auth.SignInType
import com.ixroro.repositories.profile.ProfileRepository
import com.ixroro.repositories.user.ModifyUserUseCase
import com.ixroro.repositories.utils.transformErrorToMessage
import com.ixroro.utils.BaseChatManager
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountManager @Inject constructor(
    private val authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val modifyUserUseCase: ModifyUserUseCase,
    private val chatManager: BaseChatManager
) {

    fun signIn(email: String, password: String): Completable =
        authRepository.signIn(email, password)
            .flatMapCompletable {
                // Both saves are subscribed together. The sign-in completes only after both have
                // completed, and it fails if either one fails.
                Completable.mergeArray(
                    profileRepository.saveEmail(email),
                    profileRepository.saveAccountToken(it)
                )
            }
            .logError()

    fun signInWithPasswall(baseUrl: String, passwall: String): Completable =
        authRepository.signInWithPasswall(baseUrl, passwall)
            .flatMapCompletable {
                // The passwall token is stored apart from the account token, so this path leaves
                // isSignedIn unchanged.
                profileRepository.savePasswallToken(it)
            }
            .logError()
            .transformErrorToMessage("Password is incorrect. Please correct and try again.")

    fun signInWithSso(
        signInType: SignInType,
        token: String,
        email: String,
        appId: String?,
        confId: String
    ): Completable =
        authRepository.signInWithSso(signInType, token, appId, confId)
            .flatMapCompletable {
                Completable.mergeArray(
                    profileRepository.saveEmail(email),
                    profileRepository.saveAccountToken(it)
                )
            }
            .logError()

    fun signUp(name: String, email: String, password: String): Completable =
        authRepository.signUp(name, email, password)
            .logError()

    /**
     * The server sign-out runs first with the currently stored token, and then the current user is
     * deleted locally. The chat connection is closed only after both steps complete, so an error
     * in either step skips the disconnect.
     */
    fun signOut(): Completable =
        authRepository.signOut(getAccountToken())
            .andThen(modifyUserUseCase.deleteCurrentUser())
            .doOnComplete { chatManager.disconnect() }
            .logError()

    /**
     * A blank or empty stored token counts as signed out.
     */
    fun isSignedIn() = profileRepository.getAccountToken().isNotBlank()

    fun getAccountToken(): String = profileRepository.getAccountToken()
}
