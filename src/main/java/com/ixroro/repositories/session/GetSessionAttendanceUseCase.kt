/*
 * Builds live attendee and session-membership streams for sessions from the person-role and person
 * repositories. Methods for the current event read the stored event id once and then switch to a
 * repository stream scoped to it. Each method fails with an error when that id is blank. dispose
 * clears the role repository's query listeners, so call it only after the streams from this class
 * are finished.
 */
package com.ixroro.repositories.session

import com.ixroro.models.session.SessionRoles
import com.ixroro.models.user.Person
import com.ixroro.models.user.UserType
import com.ixroro.repositories.DisposableUseCase
import com.ixroro.repositories.person.PersonRepository
import com.ixroro.repositories.person.role.PersonRoleRepository
import com.ixroro.repositories.preferences.UserPreferencesRepository
import com.ixroro.utils.BasePerformanceTracker
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetSessionAttendanceUseCase @Inject constructor(
    private val performanceTracker: BasePerformanceTracker,
    private val personRepository: PersonRepository,
    private val personRoleRepository: PersonRoleRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) : DisposableUseCase {

    /**
     * The role repository backs every stream here, so clearing its listeners while one is still
     * subscribed can leave that stream without updates.
     */
    override fun dispose() {
        personRoleRepository.clearQueryListeners()
    }

    fun observeAttendeesForSession(sessionId: String): Observable<List<Person>> {
        // Each new list of attendee ids triggers a fresh lookup of those people, with their roles
        // in the session. Tracking starts at subscription and ends on every emitted list.
        return personRoleRepository.observeAllPersonIdsForRoleForSession(sessionId, UserType.Attendee.role)
            .doOnSubscribe { performanceTracker.startNewTracking("GetAttendeesForSession") }
            .flatMap {
                // Each id list causes one people lookup and one fetch of the session's role map.
                // Each person's roles are replaced by a single SessionRoles entry for this
                // session. A person missing from the map gets an empty set, so with roles {a:
                // {Speaker}} person b gets SessionRoles(sessionId, emptySet()).
                personRepository.getPeopleForIds(it).flatMap { people ->
                    personRoleRepository.getAllRolesForSession(sessionId).map { roles ->
                        people.map { person -> person.copy(roles = listOf(SessionRoles(sessionId, roles[person.id] ?: emptySet()))) }
                    }
                }.toObservable()
            }
            .doOnNext { performanceTracker.endTracking("GetAttendeesForSession") }
            .logError()
    }

    /**
     * The event id is read once, but the returned Observable keeps emitting whenever the person's
     * session ids for that event change.
     */
    fun observeAllSessionIdsForPersonForCurrentEvent(personId: String): Observable<List<String>> {
        return userPreferencesRepository.getCurrentEventId()
            .flatMapObservable {
                if (it.isNotBlank()) {
                    personRoleRepository.observeAllSessionIdsForPersonForEvent(it, personId)
                } else {
                    Observable.error(Exception("No current event for all sessions for person for current event"))
                }
            }.logError()
    }

    /**
     * This follows the same flow as the method above, with the role passed on to narrow which
     * session ids are emitted.
     */
    fun observeAllSessionIdsForPersonForRoleForCurrentEvent(personId: String, role: String): Observable<List<String>> {
        return userPreferencesRepository.getCurrentEventId()
            .flatMapObservable {
                if (it.isNotBlank()) {
                    personRoleRepository.observeAllSessionIdsForPersonForRoleForEvent(it, personId, role)
                } else {
                    Observable.error(Exception("No current event for all sessions for person for current event"))
                }
            }.logError()
    }
}
