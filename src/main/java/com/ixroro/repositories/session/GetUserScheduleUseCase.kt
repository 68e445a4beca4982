/*
 * Streams the current user's scheduled sessions for the current event as a map of Session objects.
 * It reads the stored event id and user id, watches that user's session entries, and resolves
 * their session ids through GetSessionsUseCase. A performance tracking span starts at subscription
 * and ends on each emission. dispose clears the user-session repository's query listeners.
 */
package com.ixroro.repositories.session

import com.ixroro.models.session.Session
import com.ixroro.repositories.DisposableUseCase
import com.ixroro.repositories.preferences.UserPreferencesRepository
import com.ixroro.utils.BasePerformanceTracker
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject

class GetUserScheduleUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val userSessionsRepository: UserSessionRepository,
    private val getSessionsUseCase: GetSessionsUseCase,
    private val performanceTracker: BasePerformanceTracker
) : DisposableUseCase {

    override fun dispose() {
        userSessionsRepository.clearQueryListeners()
    }

    fun observeCurrentUserScheduleForCurrentEvent(): Observable<Map<String, Session>> {
        val currentEventId = userPreferencesRepository.getCurrentEventId().toObservable()
        val currentUserId = userPreferencesRepository.getCurrentUserId().toObservable()
        // Both sources come from Singles, so combineLatest emits one pair, once both ids have been
        // read.
        return Observables.combineLatest(currentEventId, currentUserId)
            .flatMap { (eventId, userId) ->
                if (eventId.isNotBlank()) {
                    userSessionsRepository.observeUserSessionsForUserForEvent(eventId, userId)
                        .switchMap {
                            getSessionsUseCase.getSessions(
                                it.map { userSession -> userSession.sessionId }
                            ).toObservable()
                        }
                } else {
                    // A blank event id fails the whole stream, and logError records it.
                    Observable.error(Exception("No current event for get user schedule"))
                }
            }
            .doOnSubscribe { performanceTracker.startNewTracking("GetMySessions_v2") }
            .doOnNext { performanceTracker.endTracking("GetMySessions_v2") }
            .logError()
    }
}
