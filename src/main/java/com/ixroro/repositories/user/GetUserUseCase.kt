/*
 * Reads the signed-in user and their data. A non-blank account token in PrefManager means signed
 * in. fetchCurrentUser loads the user for that token, saves the returned id as the current user
 * id, reloads the user through getCurrentUser and passes it to analytics. getCurrentUser and
 * getCurrentUserRoles depend on that saved id and fail when it is blank, so fetchCurrentUser has
 * to have completed first.
 */
package com.ixroro.repositories.user

import com.ixroro.models.auth.User
import com.ixroro.persistence.PrefManager
import com.ixroro.repositories.UrlProvider
import com.ixroro.repositories.analytics.BaseAnalyticsRecorder
import com.ixroro.repositories.person.role.PersonRoleRepository
import com.ixroro.repositories.preferences.UserPreferencesRepository
import com.ixroro.repositories.preferences.UserPreferencesUpdateData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetUserUseCase @Inject constructor(
    private val personRoleRepository: PersonRoleRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val userRepository: UserRepository,
    private val prefManager: PrefManager,
    private val urlProvider: UrlProvider,
    private val analyticsRecorder: BaseAnalyticsRecorder
) {

    fun isSignedIn(): Boolean =
        prefManager.getAccountToken().isNotBlank()

    fun fetchCurrentUser(
        baseUrl: String
    ): Completable =
        userRepository.fetchUser(prefManager.getAccountToken())
            .flatMapCompletable {
                // The value fetchUser emits is stored as the current user id, which getCurrentUser
                // reads back right after.
                userPreferencesRepository.savePreferences(UserPreferencesUpdateData(currentUserId = it))
            }
            .andThen(getCurrentUser())
            // Point requests at the given base URL while fetching, then restore the previous one
            .doOnSubscribe {
                // Switching on subscribe makes the fetch requests go to the given base URL; a
                // blank baseUrl leaves the URL provider untouched.
                if (baseUrl.isNotBlank()) {
                    urlProvider.setCurrentBaseUrl(baseUrl.takeIf { it.isNotEmpty() } ?: urlProvider.baseUrlForCurrentEvent)
                }
            }
            .doOnEvent { _, _ ->
                if (baseUrl.isNotBlank()) {
                    // doOnEvent fires on both success and error, so the earlier base URL is
                    // restored whichever way the fetch ends.
                    urlProvider.restoreCurrentBaseUrl()
                }
            }
            .doOnSuccess {
                // The analytics user is set only when the whole chain succeeds.
                analyticsRecorder.setUser(it)
            }
            .ignoreElement()

    fun getCurrentUser(): Single<User> =
        userPreferencesRepository.getCurrentUserId()
            .flatMap { userId ->
                if (userId.isNotBlank()) {
                    userRepository.getUser(userId)
                } else {
                    // A blank stored id, for example before any fetch has saved one, fails the
                    // Single instead of querying with an empty id.
                    Single.error(Exception("No current user id for get current user"))
                }
            }

    fun getCurrentUserId(): Single<String> =
        userPreferencesRepository.getCurrentUserId()

    fun getCurrentUserRoles(): Single<List<String>> =
        userPreferencesRepository.getCurrentUserId()
            .flatMap { userId ->
                if (userId.isNotBlank()) {
                    // Asks for a one-person list and keeps only each role's name, in repository
                    // order, with duplicates kept.
                    personRoleRepository.getAllForPeople(
                        listOf(userId)
                    )
                        .map { personRoles ->
                            personRoles.map {
                                it.role
                            }
                        }
                } else {
                    Single.error(Exception("No current user id for get current user"))
                }
            }
}
