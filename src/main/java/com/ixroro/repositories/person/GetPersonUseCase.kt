/*
 * Gathers person data for the current event by chaining event config, person lookups and role
 * lookups as RxJava streams. The directory fetch reads the event config, decides which role lists
 * to request, and merges them into one list. The session methods load people by id, then attach
 * roles grouped per session. The observe methods start from the stored current event id and emit
 * an error when it is blank. dispose asks the role repository to clear its query listeners, and
 * the observe methods read from that same repository.
 */
package com.ixroro.repositories.person

import com.ixroro.models.session.SessionRoles
import com.ixroro.models.user.Person
import com.ixroro.models.user.UserType
import com.ixroro.repositories.DisposableUseCase
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.person.role.PersonRoleRepository
import com.ixroro.repositories.preferences.UserPreferencesRepository
import com.ixroro.utils.BasePerformanceTracker
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject

/**
 * Injected use case; every public method returns a cold Single or Observable, so no lookup runs
 * until something subscribes.
 */
class GetPersonUseCase @Inject constructor(
    private val performanceTracker: BasePerformanceTracker,
    private val personRepository: PersonRepository,
    private val personRoleRepository: PersonRoleRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val getEventConfigUseCase: GetEventConfigUseCase,
) : DisposableUseCase {

    /**
     * Required by DisposableUseCase; it clears the listeners held by personRoleRepository, which
     * backs the role streams returned below.
     */
    override fun dispose() {
        personRoleRepository.clearQueryListeners()
    }

    // region Fetch

    /**
     * Fetch all people for the event
     */
    fun fetchAllPeopleForCurrentEvent(
        respectHiddenInConfig: Boolean,
        saveDataLocally: Boolean,
        hidePrivateProfiles: Boolean = false,
    ): Single<List<Person>> {
        // An empty Optional config falls through to the error branch, so callers get a failed
        // Single rather than an empty list.
        return getEventConfigUseCase.getEventConfigForCurrentEventOptional()
            .flatMap { config ->
                if (config.hasValue()) {
                    // hasValue was checked just above, and the five reads below take the event id
                    // and the four directory hide flags from the same config value.
                    val eventId = config.readValueSafe()!!.eventId
                    val hideArtists = config.readValueSafe()!!.hideArtistDirectory
                    val hideAttendees = config.readValueSafe()!!.hideAttendeeDirectory
                    val hideExhibitors = config.readValueSafe()!!.hideExhibitorDirectory
                    val hideVolunteers = config.readValueSafe()!!.hideVolunteerDirectory

                    // A role is skipped only when the caller asks to respect the config and the
                    // config hides it; for example respectHiddenInConfig=false with
                    // hideArtists=true still gives fetchArtists=true.
                    val fetchArtists = !(respectHiddenInConfig && hideArtists)
                    val fetchAttendees = !(respectHiddenInConfig && hideAttendees)
                    val fetchExhibitors = !(respectHiddenInConfig && hideExhibitors)
                    val fetchVolunteers = !(respectHiddenInConfig && hideVolunteers)

                    // Request order fixes the order of the merged result: Artist, Attendee,
                    // Exhibitor, Moderator, Speaker, Sponsor, Volunteer.
                    val singles = mutableListOf<Single<List<Person>>>().apply {
                        if (fetchArtists) {
                            add(
                                personRepository.fetchPeopleForRoleForEvent(
                                    eventId,
                                    UserType.Artist,
                                    saveDataLocally,
                                    hidePrivateProfiles
                                )
                            )
                        }
                        if (fetchAttendees) {
                            add(
                                personRepository.fetchPeopleForRoleForEvent(
                                    eventId,
                                    UserType.Attendee,
                                    saveDataLocally,
                                    hidePrivateProfiles
                                )
                            )
                        }
                        if (fetchExhibitors) {
                            add(
                                personRepository.fetchPeopleForRoleForEvent(
                                    eventId,
                                    UserType.Exhibitor,
                                    saveDataLocally,
                                    hidePrivateProfiles
                                )
                            )
                        }
                        // Moderator, Speaker and Sponsor have no hide flag here and are always
                        // requested, so the list holds at least three sources.
                        add(
                            personRepository.fetchPeopleForRoleForEvent(
                                eventId,
                                UserType.Moderator,
                                saveDataLocally,
                                hidePrivateProfiles
                            )
                        )
                        add(
                            personRepository.fetchPeopleForRoleForEvent(
                                eventId,
                                UserType.Speaker,
                                saveDataLocally,
                                hidePrivateProfiles
                            )
                        )
                        add(
                            personRepository.fetchPeopleForRoleForEvent(
                                eventId,
                                UserType.Sponsor,
                                saveDataLocally,
                                hidePrivateProfiles
                            )
                        )
                        if (fetchVolunteers) {
                            add(
                                personRepository.fetchPeopleForRoleForEvent(
                                    eventId,
                                    UserType.Volunteer,
                                    saveDataLocally,
                                    hidePrivateProfiles
                                )
                            )
                        }
                    }

                    // The per-role lists are concatenated with addAll and no de-duplication, so a
                    // person returned for two roles appears twice in the result.
                    val result = mutableListOf<Person>()
                    // zip subscribes to every role fetch and emits once all succeed; any single
                    // failure fails the whole Single. The zipper gets an untyped array, hence the
                    // cast back to List<Person>.
                    Single.zip(singles) {
                        it.forEach { data ->
                            @Suppress("UNCHECKED_CAST")
                            result.addAll(data as List<Person>)
                        }
                        result
                    }
                } else {
                    Single.error(Exception("No current event for fetch all people"))
                }
            }
    }

    // endregion

    // region Observe

    /**
     * Observe a single person for the current event
     * @param personId Id of the person to observe
     */
    fun observePersonForCurrentEvent(
        personId: String,
    ): Observable<Person> {
        // getCurrentEventId yields a Single, and a blank id becomes an error stream instead of a
        // lookup with an empty event.
        return userPreferencesRepository.getCurrentEventId()
            .flatMapObservable { eventId ->
                if (eventId.isNotBlank()) {
                    // The person is loaded once, then re-emitted as a fresh copy each time the
                    // role stream emits. All event roles for that person are packed into a single
                    // SessionRoles entry.
                    personRepository.getPerson(personId)
                        .flatMapObservable { person ->
                            personRoleRepository.observeAllRolesForPersonForEvent(eventId, personId)
                                .map { roles ->
                                    person.copy(roles = listOf(SessionRoles("", roles)))
                                }
                        }
                } else {
                    Observable.error(Exception("No current event for get people"))
                }
            }.logError()
    }

    /**
     * Gets people for a list of sessions and applies their session roles
     * @param sessionIds Sessions to get people from
     * @param personIds People to get
     */
    fun getPeopleForSessions(
        sessionIds: List<String>,
        personIds: List<String>,
    ): Single<List<Person>> {
        // People are loaded first, then all role rows for the given sessions. The rows are grouped
        // by session, then by person, then reduced to a set to drop repeats. For example the rows
        // (s1,p1,speaker), (s1,p1,speaker), (s2,p1,moderator) become {s1:{p1:{speaker}},
        // s2:{p1:{moderator}}}.
        return personRepository.getPeopleForIds(personIds)
            .flatMap { people ->
                personRoleRepository.getAllRolesForSessions(sessionIds)
                    .map { personRoles ->
                        val sessionRoles = personRoles.groupBy { it.sessionId }
                            .mapValues { (_, values) ->
                                values.groupBy { it.personId }.mapValues { it.value.map { role -> role.role } }
                            }
                            .mapValues { (_, values) ->
                                values.mapValues { (_, list) -> list.toSet() }
                            }

                        // The grouping is inverted to person, then session, because each person
                        // must end up with its own list of per-session roles.
                        val tempSessionRoles = mutableMapOf<String, MutableMap<String, MutableSessionRoles>>()

                        // Continuing the example, this loop builds {p1:{s1:{speaker},
                        // s2:{moderator}}}; getOrPut creates each inner map or holder the first
                        // time a person or session is seen.
                        sessionRoles.forEach { (sessionId, personRoleMap) ->
                            personRoleMap.forEach { (personId, roles) ->
                                tempSessionRoles
                                    .getOrPut(personId) { mutableMapOf() }
                                    .getOrPut(sessionId) {
                                        // A new holder starts with an empty mutable set so roles
                                        // from later rows can be added in place.
                                        MutableSessionRoles(sessionId, mutableSetOf())
                                    }
                                    .roles.addAll(roles)
                            }
                        }

                        // Each person keeps its position from getPeopleForIds. Someone with no
                        // role rows gets an empty roles list, and role rows for ids outside
                        // personIds are dropped.
                        people.map { person ->
                            val finalSessionRoles = tempSessionRoles[person.id]
                                ?.values
                                ?.map { SessionRoles(it.sessionId, it.roles) }
                                ?: emptyList()
                            // copy replaces the roles field wholesale, so any roles the loaded
                            // person already carried are discarded.
                            person.copy(roles = finalSessionRoles)
                        }
                    }
            }
    }

    /**
     * Gets people for a single session and applies their session roles
     * @param sessionId Session to get people from
     * @param ids People to get
     */
    fun getPeopleForSession(
        sessionId: String,
        ids: List<String>,
    ): Single<List<Person>> {
        // Single-session variant. personRoles is read as a map from person id to role set, and
        // every person receives exactly one SessionRoles entry, with an empty set when they have
        // no roles in that session.
        return personRepository.getPeopleForIds(ids)
            .flatMap { people ->
                personRoleRepository.getAllRolesForSession(sessionId)
                    .map { personRoles ->
                        people.map { person ->
                            person.copy(roles = listOf(
                                SessionRoles(sessionId, personRoles[person.id] ?: emptySet())
                            ))
                        }
                    }
            }
    }

    /**
     * Emits the directory user types that currently have at least one person in the current event.
     * Performance tracking starts on subscribe and ends on each emitted list.
     */
    fun observeUserTypesWithPeopleForCurrentEvent(): Observable<List<UserType>> {
        // A blank event id is turned into an error inside map, which ends the stream before any
        // role query starts.
        return userPreferencesRepository.getCurrentEventId()
            .doOnSubscribe { performanceTracker.startNewTracking("GetDirectoryRoles_v2") }
            .map { it.ifBlank { throw Exception("No current event for roles with people") } }
            .flatMapObservable { eventId ->
                Observables.combineLatest(
                    personRoleRepository.observeHasPersonInRoleForEvent(
                        eventId,
                        UserType.Artist.role
                    ),
                    personRoleRepository.observeHasPersonInRoleForEvent(
                        eventId,
                        UserType.Attendee.role
                    ),
                    personRoleRepository.observeHasPersonInRoleForEvent(
                        eventId,
                        UserType.Exhibitor.role
                    ),
                    personRoleRepository.observeHasPersonInRoleForEvent(
                        eventId,
                        UserType.Speaker.role
                    ),
                    personRoleRepository.observeHasPersonInRoleForEvent(
                        eventId,
                        UserType.Sponsor.role
                    ),
                    personRoleRepository.observeHasPersonInRoleForEvent(
                        eventId,
                        UserType.Volunteer.role
                    )
                ) { hasArtist, hasAttendee, hasExhibitors, hasSpeaker, hasSponsors, hasVolunteers ->
                    RolesWithPeople(
                        hasArtists = hasArtist,
                        hasAttendees = hasAttendee,
                        hasExhibitors = hasExhibitors,
                        hasSpeakers = hasSpeaker,
                        hasSponsors = hasSponsors,
                        hasVolunteers = hasVolunteers
                    )
                }
            }
            .map { roles ->
                @Suppress("RemoveRedundantQualifierName")
                mutableListOf<UserType>().apply {
                    // Output order is fixed whatever order the flags change in; for example
                    // hasAttendees and hasSpeakers true gives [Attendee, Speaker].
                    if (roles.hasArtists) {
                        add(UserType.Artist)
                    }
                    if (roles.hasAttendees) {
                        add(com.ixroro.models.user.UserType.Attendee)
                    }
                    if (roles.hasExhibitors) {
                        add(UserType.Exhibitor)
                    }
                    if (roles.hasSpeakers) {
                        add(UserType.Speaker)
                    }
                    if (roles.hasSponsors) {
                        add(UserType.Sponsor)
                    }
                    if (roles.hasVolunteers) {
                        add(UserType.Volunteer)
                    }
                }
                    .toList()
            }
            .doOnNext { performanceTracker.endTracking("GetDirectoryRoles_v2") }
            .logError()
    }

    /**
     * Names the six positional flags from combineLatest so the mapping step below cannot mix them
     * up.
     */
    private data class RolesWithPeople(
        val hasArtists: Boolean,
        val hasAttendees: Boolean,
        val hasExhibitors: Boolean,
        val hasSpeakers: Boolean,
        val hasSponsors: Boolean,
        val hasVolunteers: Boolean,
    )

    /**
     * Mutable holder used only while merging, so roles for the same person and session can be
     * added in place before being turned into SessionRoles.
     */
    private data class MutableSessionRoles(
        val sessionId: String,
        val roles: MutableSet<String>,
    )

    // endregion
}
