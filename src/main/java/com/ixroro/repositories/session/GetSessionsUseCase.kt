package com.ixroro.repositories.session

import com.ixroro.models.File
import com.ixroro.models.config.EventConfig
import com.ixroro.models.session.CustomField
import com.ixroro.models.session.Session
import com.ixroro.models.session.SessionFilterType
import com.ixroro.models.session.SessionType
import com.ixroro.models.session.SessionTypeFilter
import com.ixroro.models.session.SessionTypeType
import com.ixroro.models.session.UserSession
import com.ixroro.models.user.Person
import com.ixroro.models.user.UserType
import com.ixroro.repositories.DisposableUseCase
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.person.GetPersonUseCase
import com.ixroro.repositories.person.role.PersonRoleRepository
import com.ixroro.repositories.preferences.UserPreferencesRepository
import com.ixroro.utils.BasePerformanceTracker
import com.ixroro.utils.Optional
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class GetSessionsUseCase @Inject constructor(
    private val customFieldRepository: CustomFieldRepository,
    private val fileRepository: FileRepository,
    private val personRoleRepository: PersonRoleRepository,
    private val sessionsRepository: SessionsRepository,
    private val sessionFilterRepository: SessionFilterRepository,
    private val sessionTypeRepository: SessionTypeRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val userSessionRepository: UserSessionRepository,
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val getPersonUseCase: GetPersonUseCase,
    private val performanceTracker: BasePerformanceTracker
) : DisposableUseCase {

    /**
     * Only these three repositories are asked to drop query listeners, matching the repositories
     * whose observe calls keep live listeners open.
     */
    override fun dispose() {
        personRoleRepository.clearQueryListeners()
        sessionsRepository.clearQueryListeners()
        sessionTypeRepository.clearQueryListeners()
    }

    /**
     * Fetch sessions for the current event.
     */
    fun fetchSessionsForCurrentEvent(): Completable {
        // A blank event ID is treated as no current event and fails the Completable rather than
        // fetching.
        return userPreferencesRepository.getCurrentEventId()
            .flatMapCompletable { eventId ->
                if (eventId.isNotBlank()) {
                    sessionsRepository.fetchSessions(eventId)
                } else {
                    Completable.error(Exception("No current event id for fetch sessions"))
                }
            }
    }

    /**
     * Get a map of all the sessions for the current event in a single observation.
     * The emitted value is a map of session ID to Session.
     * This emitted value is a combination of information from the following sources:
     *  - config -> to fill in timezone, etc.
     *  - roles -> to care about personnel participating in that session
     *  - session types -> to care about the tags for a session
     *  - user session -> to populate whether a session is saved or not
     */
    fun getSessionsForCurrentEvent(): Single<Map<String, Session>> {
        // Takes the first combined map and then disposes the live observation; it errors if the
        // stream completes without emitting.
        return observeSessionsForCurrentEvent()
            .firstOrError()
            .logError()
    }

    /**
     * Get a map of all the sessions for the current event, then start
     * waiting for more updates. The emitted value is a map of session ID to Session.
     * This emitted value is a combination of information from the following sources:
     *  - config -> to fill in timezone, etc.
     *  - roles -> to care about personnel participating in that session
     *  - session types -> to care about the tags for a session
     */
    fun observeSessionsForCurrentEvent(): Observable<Map<String, Session>> {
        // The event ID comes from the loaded config, not from preferences, so an event with no
        // config yields an error even if an ID is stored.
        return getEventConfigUseCase.getEventConfigForCurrentEventOptional()
            .flatMapObservable { configOptional ->
                if (configOptional.hasValue()) {
                    // With no combiner, this combineLatest emits a Triple of config, sessions and
                    // user ID, which is the shape populateSessionData expects.
                    Observables.combineLatest(
                        Observable.just(configOptional.readValueSafe()),
                        sessionsRepository.observeSessionsForEvent(configOptional.readValueSafe().eventId),
                        userPreferencesRepository.getCurrentUserId().toObservable()
                    )
                } else {
                    Observable.error(Exception("No current event id for get sessions"))
                }
            }
            .populateSessionData()
            .logError()
    }

    /**
     * Get a map of all the sessions with the given IDs in a single observation.
     * The emitted value is a map of session ID to Session. This value is a combination
     * of information from the following sources:
     *  - config -> to fill in timezone, etc.
     *  - roles -> to care about personnel participating in that session
     *  - session types -> to care about the tags for a session
     */
    fun getSessions(sessionIds: List<String>): Single<Map<String, Session>> {
        return observeSessions(sessionIds)
            .firstOrError()
    }

    /**
     * Get a map of all the sessions with the given IDs, then start
     * waiting for more updates. The emitted value is a map of session ID to Session.
     * This emitted value is a combination of information from the following sources:
     *  - config -> to fill in timezone, etc.
     *  - roles -> to care about personnel participating in that session
     *  - session types -> to care about the tags for a session
     */
    fun observeSessions(sessionIds: List<String>): Observable<Map<String, Session>> {
        return getEventConfigUseCase.getEventConfigForCurrentEventOptional()
            .flatMapObservable { configOptional ->
                if (configOptional.hasValue()) {
                    Observables.combineLatest(
                        Observable.just(configOptional.readValueSafe()),
                        sessionsRepository.getSessions(sessionIds)
                            .map { it.associateBy { it.id } }
                            .toObservable(),
                        userPreferencesRepository.getCurrentUserId().toObservable()
                    )
                } else {
                    Observable.error(Exception("No current event id for get sessions"))
                }
            }
            .populateSessionData()
    }

    /**
     * Get a specific session in a single observation.
     * The emitted value is a combination of information from the following sources:
     *  - config -> to fill in timezone, etc.
     *  - roles -> to care about personnel participating in that session
     *  - session types -> to care about the tags for a session
     *  - user session -> to populate whether a session is saved or not
     */
    fun getSession(sessionId: String): Single<Session> {
        // The session and user ID are loaded first because the saved-state lookup below needs the
        // user ID.
        return Singles.zip(
            sessionsRepository.getSession(sessionId),
            userPreferencesRepository.getCurrentUserId()
        )
        .flatMap {
            // Every source must succeed; if any one errors, including missing config, the whole
            // getSession fails.
            Single.zip(
                getEventConfigUseCase.getEventConfigForCurrentEventOptional()
                    .map { configOptional ->
                        if (configOptional.hasValue()) {
                            configOptional.readValueSafe()
                        } else {
                            throw Exception("No config for get session")
                        }
                    },
                Single.just(it.first),
                userSessionRepository.getUserSessionForUser(
                    sessionId,
                    it.second
                ),
                personRoleRepository.getAllRolesForSession(sessionId)
                    .flatMap { roles ->
                        getPersonUseCase.getPeopleForSession(
                            sessionId,
                            roles.keys.toList()
                        )
                    },
                sessionTypeRepository.getSessionTypeForSession(sessionId),
                customFieldRepository.getCustomFieldsForSession(sessionId),
                sessionFilterRepository.getSessionFilterForSession(sessionId),
                fileRepository.getFilesForSession(sessionId)
            )
            { eventConfig, session, userSessions, persons, types, customFields,
               sessionFilters, files ->
                GetSessionDataSingle(eventConfig, session, userSessions, persons, types, customFields,
                    sessionFilters, files)
            }
        }
        .map { (config, session, savedOptional, persons, sessionTypes,
                   customFields, sessionFilters, files) ->

            val sessionTypesGrouped = sessionTypes.groupBy { it.type }
            val sessionFiltersGrouped = sessionFilters.groupBy { it.type }

            // Match event type sort order to event config's map of types to their colors
            val type = config.types.singleOrNull { it.sortOrder == session.eventTypeSort }
            val color = type?.color ?: "#FFFFFF"

            // Persons here were loaded for this one session, so only the role type is checked,
            // unlike the per-session check in populateSessionData.
            session.copy(
                artists = persons.filter { person -> person.roles.any { it.roles.contains(UserType.Artist.role) } },
                exhibitors = persons.filter { person -> person.roles.any { it.roles.contains(UserType.Exhibitor.role) } },
                moderators = persons.filter { person -> person.roles.any { it.roles.contains(UserType.Moderator.role) } },
                speakers = persons.filter { person -> person.roles.any { it.roles.contains(UserType.Speaker.role) } },
                sponsors = persons.filter { person -> person.roles.any { it.roles.contains(UserType.Sponsor.role) } },
                eventTypes = sessionTypesGrouped.getOrElse(SessionTypeType.TYPE) { emptyList() },
                eventSubtypes = sessionTypesGrouped.getOrElse(SessionTypeType.SUBTYPE) { emptyList() },
                audienceFilters = sessionFiltersGrouped.getOrElse(SessionFilterType.AUDIENCE) { emptyList() },
                customFields = customFields,
                files = files,
                colorString = color,
                isAttending = savedOptional.hasValue(),
                companyFilters = sessionFiltersGrouped.getOrElse(SessionFilterType.COMPANY) { emptyList() },
                geoAreaFilters = sessionFiltersGrouped.getOrElse(SessionFilterType.GEO_AREA) { emptyList() },
                subjectFilters = sessionFiltersGrouped.getOrElse(SessionFilterType.SUBJECT) { emptyList() }
            )
        }
        .doOnSubscribe { performanceTracker.startNewTracking("GetSession_v2") }
        .doOnSuccess { performanceTracker.endTracking("GetSession_v2") }
        .logError()
    }

    /**
     * Observe a map of sessions, and combine them with updates from other information about them.
     */
    private fun Observable<Triple<EventConfig, Map<String, Session>, String>>.populateSessionData(): Observable<Map<String, Session>> {
        // Each upstream triple starts a new inner combination built from that snapshot's session
        // IDs.
        return this
            .switchMap { (config, sessions, currentUserId) ->
                val sessionIds = sessions.keys.toList()
                // combineLatest waits until every source has emitted once, then rebuilds the whole
                // map on any change. Custom fields, filters and files come from Singles, so they
                // never change after the first value; updates come from user sessions, roles and
                // session types.
                Observable.combineLatest(
                    Observable.just(config),
                    Observable.just(sessions),
                    userSessionRepository.observeUserSessionsForUserForEvent(config.eventId, currentUserId)
                        .map { it.associateBy { it.sessionId } },
                    personRoleRepository.observeAllForEvent(config.eventId)
                        .flatMap {
                            // Person IDs are de-duplicated so someone holding roles in several
                            // sessions is requested once. The people list spans all sessions and
                            // is split per session below.
                            getPersonUseCase.getPeopleForSessions(sessionIds, it.map { it.personId }.toSet().toList())
                                .toObservable()
                        },
                    sessionTypeRepository.observeSessionTypesForSessions(sessionIds),
                    customFieldRepository.getCustomFieldsForSessions(sessionIds).toObservable(),
                    sessionFilterRepository.getSessionFiltersForSessions(sessionIds).toObservable(),
                    fileRepository.getFilesForSessions(sessionIds).toObservable(),
                ) { config, sessions, userSessions, persons, sessionTypes, customFields, sessionFilters, files ->
                    GetSessionsData(
                        config,
                        sessions,
                        userSessions,
                        persons,
                        sessionTypes,
                        customFields,
                        sessionFilters,
                        files
                    )
                }
            }
            .map { (config, sessions, userSessions, persons, sessionTypes, customFields, sessionFilters, files) ->
                sessions.map { session ->
                    val userSession = userSessions[session.key]

                    // Sessions with no types or filters get an empty list here, so every category
                    // below resolves to an empty list rather than being missing.
                    val sessionTypesGrouped = sessionTypes[session.key].orEmpty().groupBy { it.type }
                    val sessionFiltersGrouped = sessionFilters[session.key].orEmpty().groupBy { it.type }

                    // Match event type sort order to event config's map of types to their colors
                    val type = config.types.singleOrNull { it.sortOrder == session.value.eventTypeSort }
                    val color = type?.color ?: "#FFFFFF"

                    // A person appears under a role only if that role entry is for this session;
                    // without the session ID check, a speaker in one session would be listed under
                    // every session.
                    session.value.copy(
                        artists = persons.filter { person -> person.roles.any { it.sessionId == session.value.id && it.roles.contains(UserType.Artist.role) } },
                        exhibitors = persons.filter { person -> person.roles.any { it.sessionId == session.value.id && it.roles.contains(UserType.Exhibitor.role) } },
                        moderators = persons.filter { person -> person.roles.any { it.sessionId == session.value.id && it.roles.contains(UserType.Moderator.role) } },
                        speakers = persons.filter { person -> person.roles.any { it.sessionId == session.value.id && it.roles.contains(UserType.Speaker.role) } },
                        sponsors = persons.filter { person -> person.roles.any { it.sessionId == session.value.id && it.roles.contains(UserType.Sponsor.role) } },
                        eventTypes = sessionTypesGrouped.getOrElse(SessionTypeType.TYPE) { emptyList() },
                        eventSubtypes = sessionTypesGrouped.getOrElse(SessionTypeType.SUBTYPE) { emptyList() },
                        audienceFilters = sessionFiltersGrouped.getOrElse(SessionFilterType.AUDIENCE) { emptyList() },
                        customFields = customFields[session.key].orEmpty(),
                        files = files[session.key].orEmpty(),
                        companyFilters = sessionFiltersGrouped.getOrElse(SessionFilterType.COMPANY) { emptyList() },
                        geoAreaFilters = sessionFiltersGrouped.getOrElse(SessionFilterType.GEO_AREA) { emptyList() },
                        subjectFilters = sessionFiltersGrouped.getOrElse(SessionFilterType.SUBJECT) { emptyList() },

                        colorString = color,
                        isAttending = userSession != null
                    )
                }.associateBy { it.id }
            }
            .doOnSubscribe { performanceTracker.startNewTracking("GetSessions_v2") }
            .doOnNext { performanceTracker.endTracking("GetSessions_v2") }
    }

    private data class ConfigAndSessions(
        val config: EventConfig,
        val sessions: Map<String, Session>
    )

    /**
     * These classes hold the results of combineLatest and zip in one object so they can be
     * destructured in the map step that follows.
     */
    private data class GetSessionsData(
        val config: EventConfig,
        val sessions: Map<String, Session>,
        val userSessions: Map<String, UserSession>,
        val persons: List<Person>,
        val sessionTypes: Map<String, List<SessionType>>,
        val customFields: Map<String, List<CustomField>>,
        val sessionFilters: Map<String, List<SessionTypeFilter>>,
        val files: Map<String, List<File>>
    )

    /**
     * The user session is Optional here because a session the user has not saved has no record.
     */
    private data class GetSessionDataSingle(
        val config: EventConfig,
        val session: Session,
        val userSessions: Optional<UserSession>,
        val persons: List<Person>,
        val sessionTypes: List<SessionType>,
        val customFields: List<CustomField>,
        val sessionFilters: List<SessionTypeFilter>,
        val files: List<File>
    )
}
