/*
 * Records or removes a person's attendee role for a session in the current event. It builds a
 * PersonRole from the stored event id and hands it to the person-role repository. Both methods
 * share one shape: read the event id on subscribe, fail if it is blank, otherwise call the
 * repository. Deleting builds the same role value as saving, so a delete targets what a save
 * created for the same session and person.
 */
package com.ixroro.repositories.session

import com.ixroro.models.user.UserType
import com.ixroro.repositories.person.role.PersonRole
import com.ixroro.repositories.person.role.PersonRoleRepository
import com.ixroro.repositories.preferences.UserPreferencesRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ModifySessionAttendanceUseCase @Inject constructor(
    private val personRoleRepository: PersonRoleRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {

    fun saveSessionAttendanceForCurrentEvent(sessionId: String, personId: String): Completable {
        return userPreferencesRepository.getCurrentEventId()
            .flatMapCompletable { currentEventId ->
                if (currentEventId.isNotBlank()) {
                    // The role is always the attendee role; only the event, session and person
                    // vary.
                    val personRole = PersonRole(currentEventId, sessionId, personId, UserType.Attendee.role)
                    personRoleRepository.savePersonRole(personRole)
                } else {
                    // This errors rather than completing, so a caller that chains this with
                    // andThen sees the failure.
                    Completable.error(Exception("No current event for saving session attendance"))
                }
            }
    }

    fun deleteSessionAttendanceForCurrentEvent(sessionId: String, personId: String): Completable {
        return userPreferencesRepository.getCurrentEventId()
            .flatMapCompletable { currentEventId ->
                if (currentEventId.isNotBlank()) {
                    val personRole = PersonRole(currentEventId, sessionId, personId, UserType.Attendee.role)
                    personRoleRepository.deleteForPersonForRoleForSession(personRole)
                } else {
                    Completable.error(Exception("No current event for deleting session attendance"))
                }
            }
    }
}
