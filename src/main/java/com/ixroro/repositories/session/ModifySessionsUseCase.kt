/*
 * Saves sessions for a given event and clears all sessions of the current event through the
 * sessions repository. Saving passes straight through, while clearing first reads the current
 * event id from preferences.
 */
package com.ixroro.repositories.session

import com.ixroro.models.session.Session
import com.ixroro.repositories.preferences.UserPreferencesRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ModifySessionsUseCase @Inject constructor(
    private val sessionsRepository: SessionsRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {

    fun saveSessionsForEvent(eventId: String, sessions: Map<String, Session>): Completable {
        return sessionsRepository.saveSessionsForEvent(eventId, sessions)
    }

    fun deleteSessionsForCurrentEvent(): Completable {
        return userPreferencesRepository.getCurrentEventId()
            .flatMapCompletable { eventId ->
                if (eventId.isNotBlank()) {
                    // A blank event id completes quietly here, so clearing with no current event
                    // does nothing instead of failing.
                    sessionsRepository.deleteSessionsForEvent(eventId)
                } else Completable.complete()
            }
    }
}
