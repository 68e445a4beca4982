/*
 * Adds a session to, or removes it from, the current user's own sessions. It also keeps the user's
 * attendee role for that session in step by calling ModifySessionAttendanceUseCase after the
 * user-session change. Each path reads ids from preferences on subscribe, runs the repository
 * call, then the attendance call. The chain is wrapped with a performance tracking start on
 * subscribe and an end on completion. Adding needs a non-blank current event. Removal needs only
 * the user id, and the attendance delete then checks the event itself.
 */
package com.ixroro.repositories.session

import com.ixroro.models.session.Session
import com.ixroro.network.error.NetworkErrorType
import com.ixroro.repositories.preferences.UserPreferencesRepository
import com.ixroro.utils.BasePerformanceTracker
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class ModifyUserSessionsUseCase @Inject constructor(
    private val userSessionsRepository: UserSessionRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val modifySessionAttendanceUseCase: ModifySessionAttendanceUseCase,
    private val performanceTracker: BasePerformanceTracker
) {
    fun addSessionForCurrentEventToUserSessions(session: Session): Completable {
        // Both ids are read together; the chain continues only when both preference reads succeed.
        val saveUserSessionCompletable = Singles.zip(
            userPreferencesRepository.getCurrentEventId(),
            userPreferencesRepository.getCurrentUserId()
        )
                .flatMapCompletable { (eventId, userId) ->
                    if (eventId.isNotBlank()) {
                        // The attendance save runs only after the user-session add completes, with
                        // the user id used as the person id.
                        userSessionsRepository.addSessionForEventToUserSessions(
                            eventId,
                            session.id,
                            userId
                        ).andThen(modifySessionAttendanceUseCase.saveSessionAttendanceForCurrentEvent(session.id, userId))
                                .doOnSubscribe { performanceTracker.startNewTracking("AddMySession_v2") }
                                .doOnComplete { performanceTracker.endTracking("AddMySession_v2") }
                                .onErrorResumeNext { error ->
                                    // Map known network failures to their NetworkErrorType
                                    val cachedError = NetworkErrorType.getNetworkErrorType(error)
                                    // When no NetworkErrorType matches and the lookup gives null,
                                    // the original error passes on unchanged.
                                    Completable.error(cachedError ?: error)
                                }
                    } else {
                        // The tracking operators sit on the inner chain only, so this blank-event
                        // error starts no tracking.
                        Completable.error(Exception("No current event for add session"))
                    }
                }

        return saveUserSessionCompletable.logError()
    }

    fun removeSessionFromUserSessions(session: Session): Completable {
        // toSingle { userId } carries the user id past the Completable removal, so the attendance
        // delete runs only after removal completes.
        val deleteUserSessionCompletable = userPreferencesRepository.getCurrentUserId()
                .flatMap { userId ->
                    userSessionsRepository.removeSessionFromUserSessions(session.id, userId)
                            .toSingle { userId }
                }.flatMapCompletable { userId ->
                    modifySessionAttendanceUseCase.deleteSessionAttendanceForCurrentEvent(session.id, userId)
                }
            .doOnSubscribe { performanceTracker.startNewTracking("RemoveMySession_v2") }
            .doOnComplete { performanceTracker.endTracking("RemoveMySession_v2") }

        return deleteUserSessionCompletable.logError()
    }

    fun deleteUserSessionsForCurrentEvent(): Completable {
        return userPreferencesRepository.getCurrentEventId()
            .flatMapCompletable { eventId ->
                if (eventId.isNotBlank()) {
                    // As with clearing sessions, a blank event id makes this a silent no-op.
                    userSessionsRepository.deleteUserSessionsForEvent(eventId)
                } else Completable.complete()
            }
    }
}
