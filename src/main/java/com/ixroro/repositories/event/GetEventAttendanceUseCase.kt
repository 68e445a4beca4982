/*
 * Streams the people who hold a given role at the current event, each carrying their roles for
 * that event. It reads the current event id once and then follows a live stream of person ids for
 * that role. For every emission it loads those people and their roles and merges the two before
 * emitting the list.
 */
package com.ixroro.repositories.event

import com.ixroro.models.session.SessionRoles
import com.ixroro.models.user.Person
import com.ixroro.repositories.person.PersonRepository
import com.ixroro.repositories.person.role.PersonRoleRepository
import com.ixroro.repositories.preferences.UserPreferencesRepository
import com.ixroro.utils.BasePerformanceTracker
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetEventAttendanceUseCase @Inject constructor(
    private val performanceTracker: BasePerformanceTracker,
    private val personRepository: PersonRepository,
    private val personRoleRepository: PersonRoleRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    /**
     * A blank event id fails the stream instead of querying. Roles come back keyed by person id,
     * and a person with no entry gets an empty set. For example, {a: {x, y}} gives person a the
     * roles [SessionRoles("", {x, y})], replacing any roles they had. Tracking starts at
     * subscription and its end is called again on every emitted list, not just the first.
     */
    fun observeAllPeopleForRoleForCurrentEvent(role: String): Observable<List<Person>> =
        userPreferencesRepository.getCurrentEventId()
            .doOnSubscribe { performanceTracker.startNewTracking("GetUserListForRole_v2") }
            .flatMapObservable { eventId ->
                if (eventId.isNotBlank())
                    // Each new set of person ids from this stream triggers a fresh lookup of those
                    // people, with their roles for the event.
                    personRoleRepository.observeAllPersonIdsForRoleForEvent(eventId, role)
                        .flatMap { personIds ->
                            personRepository.getPeopleForIds(personIds).flatMap { people ->
                                personRoleRepository.getAllRolesForPeopleForEvent(eventId, personIds).map { roles ->
                                    people.map { it.copy(roles = listOf(SessionRoles("", roles[it.id] ?: emptySet()))) }
                                }
                            }.toObservable()
                        }
                else
                    Observable.error(Exception("No current event for getting all attendees for role for current event"))
            }
            .doOnNext { performanceTracker.endTracking("GetUserListForRole_v2") }
            .logError()
}
