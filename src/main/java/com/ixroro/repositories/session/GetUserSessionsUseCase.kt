/*
 * Reads the current event and user from stored preferences and passes them to the user-session
 * repository. It can fetch that user's sessions for the event or read one of the user's sessions.
 * Both paths start from preference Singles, so no work happens until the returned stream is
 * subscribed. A blank event id ends the fetch with an error and never reaches the repository.
 */
package com.ixroro.repositories.session

import com.ixroro.models.session.UserSession
import com.ixroro.repositories.preferences.UserPreferencesRepository
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class GetUserSessionsUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val userSessionsRepository: UserSessionRepository
) {

    fun fetchUserSessionsForCurrentEvent(): Completable {
        // zip emits the (eventId, userId) pair only after both preference reads succeed; if either
        // read fails, the fetch fails.
        return Singles.zip(
            userPreferencesRepository.getCurrentEventId(),
            userPreferencesRepository.getCurrentUserId()
        )
                .flatMapCompletable { (currentEventId, userId) ->
                    if (currentEventId.isNotBlank()) {
                        userSessionsRepository.fetchUserSessionsForEvent(currentEventId, userId)
                    } else {
                        Completable.error(Exception("No current event for fetch user sessions"))
                    }
                }
    }

    fun getUserSessionForCurrentUser(sessionId: String): Single<UserSession> {
        // Only the user id is needed here, so a blank current event does not block this read.
        val userSessionSingle = userPreferencesRepository.getCurrentUserId()
                .flatMap { userId ->
                    userSessionsRepository.getUserSessionForUser(sessionId, userId)
                            .map { it.readValueSafe() }
                }
        return userSessionSingle.logError()
    }
}
