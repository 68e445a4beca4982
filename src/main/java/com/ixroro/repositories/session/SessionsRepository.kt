/*
 * Keeps an event's sessions in the local database in step with the sessions API and reads them
 * back as domain Session objects. fetchSessions maps each network session to a Session and derives
 * a person-role row for every listed person. It then clears the event's stored sessions and their
 * dependent rows before saving the new sessions and roles. The dependent types, custom fields,
 * filters and files are handed to their own repositories, keyed by session id. Rows read back
 * through dbSessionToSession carry only the session's own columns, with every list field left
 * empty.
 */
package com.ixroro.repositories.session

import com.ixroro.models.File
import com.ixroro.models.session.CustomField
import com.ixroro.models.session.Session
import com.ixroro.models.session.SessionFilterType
import com.ixroro.models.session.SessionType
import com.ixroro.models.session.SessionTypeFilter
import com.ixroro.models.session.SessionTypeType
import com.ixroro.models.user.Person
import com.ixroro.models.user.UserType
import com.ixroro.network.schedule.NetworkCustomField
import com.ixroro.network.schedule.NetworkFile
import com.ixroro.network.schedule.NetworkSession
import com.ixroro.network.schedule.SessionsApi
import com.ixroro.persistence.DbSession
import com.ixroro.persistence.SessionQueries
import com.ixroro.repositories.DisposableRepository
import com.ixroro.repositories.listenWhileSubscribed
import com.ixroro.repositories.person.role.PersonRole
import com.ixroro.repositories.person.role.PersonRoleRepository
import com.ixroro.repositories.utils.toPerson
import com.ixroro.utils.extensions.secondsToMillis
import com.squareup.sqldelight.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class SessionsRepository @Inject constructor(
    private val sessionsApi: SessionsApi,
    private val sessionQueries: SessionQueries,
    private val customFieldRepository: CustomFieldRepository,
    private val fileRepository: FileRepository,
    private val personRoleRepository: PersonRoleRepository,
    private val sessionFilterRepository: SessionFilterRepository,
    private val sessionTypeRepository: SessionTypeRepository,
) : DisposableRepository {

    /**
     * Shared with listenWhileSubscribed, which pairs each query with its listener while an
     * observer is subscribed. The copy-on-write list lets pairs be added or removed on one thread
     * while another thread iterates the list.
     */
    override val queriesWithListeners: MutableList<Pair<Query<*>, Query.Listener>> =
        CopyOnWriteArrayList()

    /**
     * Runs in three stages: map the response, delete the event's old data, then save sessions and
     * person roles in parallel. Any error in the fetch, the mapping or the delete skips the saves
     * and fails the Completable.
     */
    fun fetchSessions(eventId: String): Completable {
        // Builds one PersonRole per person per role list. For example, a session with two speakers
        // and one sponsor yields three rows, all with the same eventId and sessionId, two tagged
        // with the speaker role and one with the sponsor role.
        return sessionsApi
            .fetchSessions()
            .map { response -> response.result.map { it.toSession() } }
            .flatMapCompletable { sessions ->
                val personRoles = sessions.flatMap { session ->
                    session.artists.toPersonWithRole(eventId, session.id, UserType.Artist.role) +
                            session.exhibitors.toPersonWithRole(
                                eventId,
                                session.id,
                                UserType.Exhibitor.role
                            ) +
                            session.moderators.toPersonWithRole(
                                eventId,
                                session.id,
                                UserType.Moderator.role
                            ) +
                            session.speakers.toPersonWithRole(
                                eventId,
                                session.id,
                                UserType.Speaker.role
                            ) +
                            session.sponsors.toPersonWithRole(
                                eventId,
                                session.id,
                                UserType.Sponsor.role
                            )
                }
                // The delete must finish before the saves start, so stale child rows are removed
                // before the fresh ones are written. associateBy keeps the last session when two
                // share an id.
                deleteSessionsForEvent(eventId).andThen(
                    Completable.mergeArray(
                        saveSessionsForEvent(eventId, sessions.associateBy { it.id }),
                        personRoleRepository.savePersonRoles(personRoles),
                    )
                )
            }
    }

    /**
     * Tags each person with the given event, session and role, keeping the list order. An empty
     * list yields no rows.
     */
    private fun List<Person>.toPersonWithRole(
        eventId: String,
        sessionId: String,
        role: String
    ): List<PersonRole> {
        return map { PersonRole(eventId, sessionId, it.id, role) }
    }

    /**
     * Rows come back keyed by session id, so duplicate ids keep the last row. The map step
     * rebuilds the map from its values, keyed by the same id.
     */
    fun getSessionsForEvent(eventId: String): Single<Map<String, Session>> =
        Single.fromCallable {
            sessionQueries.getAllForEvent(eventId, ::dbSessionToSession)
                .executeAsList()
                .associateBy { it.id }
        }.map { sessions -> sessions.values.associateBy { it.id } }

    /**
     * Re-runs the query and emits a fresh map each time the query's listener fires. The listener
     * stays registered only while the subscriber is subscribed.
     */
    fun observeSessionsForEvent(eventId: String): Observable<Map<String, Session>> =
        Observable.create { emitter ->
            val allForEvent = sessionQueries.getAllForEvent(eventId, ::dbSessionToSession)
            // The listener is registered before the first snapshot is emitted, so a change made
            // between the two still triggers a re-emission.
            queriesWithListeners.listenWhileSubscribed(emitter, allForEvent) {
                emitter.onNext(allForEvent.executeAsList().associateBy { it.id })
            }
            // The first value is emitted straight away, so a subscriber never waits for a database
            // change to get the current sessions.
            emitter.onNext(allForEvent.executeAsList().associateBy { it.id })
        }

    /**
     * executeAsOne makes the Single fail with an error when the id does not match exactly one row.
     */
    fun getSession(sessionId: String): Single<Session> =
        Single.fromCallable { sessionQueries.getSession(sessionId, ::dbSessionToSession).executeAsOne() }

    /**
     * Ids with no matching row are left out, so the returned list can be shorter than sessionIds.
     */
    fun getSessions(sessionIds: List<String>): Single<List<Session>> =
        Single.fromCallable { sessionQueries.getSessions(sessionIds, ::dbSessionToSession).executeAsList() }

    /**
     * The inserts run in one transaction, so the session rows are all written or none are. Each
     * child repository then receives a map keyed by session id.
     */
    fun saveSessionsForEvent(eventId: String, sessions: Map<String, Session>): Completable {
        // insertOrReplace overwrites a row that has the same id instead of failing.
        val saveAll = Completable.fromCallable {
            sessionQueries.transaction {
                sessions.values
                    .map { session -> session.toDbSession(eventId) }
                    .forEach { sessionQueries.insertOrReplace(it) }
            }
        }
        // Event types and subtypes are joined into one list per session, and the four filter kinds
        // into another. The TYPE/SUBTYPE and filter-type tags set in toSession keep the entries
        // distinguishable within those lists.
        return saveAll.andThen(
            Completable.mergeArray(
                sessionTypeRepository.saveSessionTypes(sessions.mapValues { it.value.eventTypes + it.value.eventSubtypes }),
                customFieldRepository.saveCustomFields(
                    eventId,
                    sessions.mapValues { it.value.customFields }),
                sessionFilterRepository.saveSessionFilters(
                    sessions.mapValues {
                        // Filters are concatenated in the order audience, company, geo area,
                        // subject, whatever order toSession built them in.
                        it.value.audienceFilters + it.value.companyFilters + it.value.geoAreaFilters + it.value.subjectFilters
                    }
                ),
                fileRepository.saveFiles(sessions.mapValues { it.value.files }),
            )
        )
    }

    /**
     * Only the event's session rows and the child rows in the session-type, custom-field, filter
     * and file repositories are removed here. Person roles are not deleted.
     */
    fun deleteSessionsForEvent(eventId: String): Completable {
        return Single.fromCallable {
            // The ids must be read before the delete, because afterwards the query would find
            // nothing to clean up. An event with no sessions passes an empty list to every child
            // delete.
            val sessionIds = sessionQueries.getAllIdsForEvent(eventId).executeAsList()
            sessionQueries.deleteAllForEvent(eventId)
            sessionIds
        }.flatMapCompletable { sessionIds ->
            Completable.mergeArray(
                sessionTypeRepository.deleteSessionTypesForSessions(sessionIds),
                customFieldRepository.deleteCustomFieldsForSessions(sessionIds),
                sessionFilterRepository.deleteSessionFiltersForSessions(sessionIds),
                fileRepository.deleteFilesForSessions(sessionIds),
            )
        }
    }

    /**
     * Row mapper passed to the queries. Null columns fall back to 0, 0L, false or an empty string.
     * List fields and colorString are not columns, so they always come back empty, whatever was
     * saved.
     */
    private fun dbSessionToSession(
        eventId: String?,
        id: String,
        eventTypeSort: Int?,
        name: String?,
        venue: String?,
        address: String?,
        description: String?,
        availableSeats: Int?,
        rsvpUrl: String?,
        startTime: Long?,
        endTime: Long?,
        sortDate: String?,
        mediaUrl: String?,
        videoStream: String?,
        lat: String?,
        lon: String?,
        shortLink: String?,
        seatsStatus: String?,
        seatsTitle: String?,
        pinned: Boolean?
    ): Session =
        Session(
            id = id,
            eventTypes = emptyList(),
            eventTypeSort = eventTypeSort ?: 0,
            eventSubtypes = emptyList(),
            name = name ?: "",
            venue = venue ?: "",
            address = address ?: "",
            description = description ?: "",
            artists = emptyList(),
            speakers = emptyList(),
            moderators = emptyList(),
            exhibitors = emptyList(),
            sponsors = emptyList(),
            availableSeats = availableSeats ?: 0,
            companyFilters = emptyList(),
            audienceFilters = emptyList(),
            subjectFilters = emptyList(),
            geoAreaFilters = emptyList(),
            rsvpUrl = rsvpUrl ?: "",
            startTime = startTime ?: 0L,
            endTime = endTime ?: 0L,
            sortDate = sortDate ?: "",
            mediaUrl = mediaUrl ?: "",
            videoStreamUrl = videoStream ?: "",
            latitude = lat ?: "",
            longitude = lon ?: "",
            shortLink = shortLink ?: "",
            customFields = emptyList(),
            seatStatus = seatsStatus ?: "",
            seatsTitle = seatsTitle ?: "",
            files = emptyList(),
            colorString = "",
            false,
            isPinned = pinned ?: false
        )

    /**
     * Writes only the scalar columns. eventTypeSort is stored as sortType. List fields and
     * colorString are dropped here and are saved through the child repositories or not at all.
     */
    private fun Session.toDbSession(eventId: String) =
        DbSession(
            eventId = eventId,
            id = id,
            sortType = eventTypeSort,
            name = name,
            venue = venue,
            address = address,
            description = description,
            availableSeats = availableSeats,
            rsvpUrl = rsvpUrl,
            startTime = startTime,
            endTime = endTime,
            sortDate = sortDate,
            mediaUrl = mediaUrl,
            videoStreamUrl = videoStreamUrl,
            latitude = latitude,
            longitude = longitude,
            shortLink = shortLink,
            seatStatus = seatStatus,
            seatsTitle = seatsTitle,
            isPinned = isPinned
        )

    /**
     * Copies the path and name fields unchanged.
     */
    private fun NetworkFile.toFile(): File =
        File(
            path = path,
            name = name
        )

    /**
     * A missing field name or value becomes an empty string, so the CustomField is never built
     * with null text.
     */
    private fun NetworkCustomField.toCustomField(): CustomField =
        CustomField(
            name = field ?: "",
            value = value ?: "",
        )

    /**
     * Nullable text fields become empty strings, and nullable lists become empty lists before they
     * are mapped. eventTypeSort, seats, startDateGroup, colorString and pinned are copied as they
     * are.
     */
    @Suppress("ComplexMethod")
    private fun NetworkSession.toSession(): Session {
        val sessionId = this.id
        // Each raw value is wrapped with a TYPE or SUBTYPE tag so the two kinds can still be told
        // apart after saveSessionsForEvent merges them.
        val sessionEventTypes: List<SessionType> =
            eventType?.map { SessionType(value = it, type = SessionTypeType.TYPE) }.orEmpty()
        val sessionEventSubtypes: List<SessionType> =
            eventSubtype?.map { SessionType(value = it, type = SessionTypeType.SUBTYPE) }
                .orEmpty()
        val sessionEventTypeSort: Int = eventTypeSort
        val sessionName: String = name.orEmpty()
        val sessionVenue: String = venue.orEmpty()
        val sessionAddress: String = address.orEmpty()
        val sessionDescription: String = description.orEmpty()
        // toPerson is applied per entry. These lists later feed toPersonWithRole in fetchSessions.
        val sessionArtists: List<Person> = artists?.map { it.toPerson() }.orEmpty()
        val sessionSpeakers: List<Person> = speakers?.map { it.toPerson() }.orEmpty()
        val sessionModerators: List<Person> = moderators?.map { it.toPerson() }.orEmpty()
        val sessionExhibitors: List<Person> = exhibitors?.map { it.toPerson() }.orEmpty()
        val sessionSponsors: List<Person> = sponsors?.map { it.toPerson() }.orEmpty()
        val sessionAvailableSeats: Int = seats
        // Each filter kind gets its own SessionFilterType tag, for the same reason the types are
        // tagged.
        val sessionCompanyFilters: List<SessionTypeFilter> =
            company?.map { SessionTypeFilter(value = it, type = SessionFilterType.COMPANY) }
                .orEmpty()
        val sessionAudienceFilters: List<SessionTypeFilter> =
            audience?.map { SessionTypeFilter(value = it, type = SessionFilterType.AUDIENCE) }
                .orEmpty()
        val sessionSubjectFilters: List<SessionTypeFilter> =
            subject?.map { SessionTypeFilter(value = it, type = SessionFilterType.SUBJECT) }
                .orEmpty()
        val sessionGeoAreaFilters: List<SessionTypeFilter> =
            geoArea?.map { SessionTypeFilter(value = it, type = SessionFilterType.GEO_AREA) }
                .orEmpty()
        val sessionRsvpUrl: String = rsvpUrl.orEmpty()
        val sessionVideoStream: String = videoStream.orEmpty()
        // A missing start or end becomes 0 before conversion, so the stored time is the conversion
        // of 0, not null.
        val sessionStart: Long = (start ?: 0L).secondsToMillis()
        val sessionEnd: Long = (end ?: 0L).secondsToMillis()
        val sessionStartDateGroup: String = startDateGroup
        val sessionMediaUrl: String = mediaUrl.orEmpty()
        val sessionLat: String = lat.orEmpty()
        val sessionLon: String = lon.orEmpty()
        val sessionShortLink: String = shortLink.orEmpty()
        val sessionCustomFields: List<CustomField> =
            customFields?.map { it.toCustomField() }.orEmpty()
        val sessionSeatsStatus: String = seatsStatus.orEmpty()
        val sessionSeatsTitle: String = seatsTitle.orEmpty()
        val sessionFiles: List<File> = files?.map { it.toFile() }.orEmpty()
        val sessionColorString: String = colorString
        val sessionIsPinned: Boolean = pinned
        // Arguments are passed by position, so their order must match the Session constructor. The
        // literal false before sessionIsPinned is always passed unchanged.
        return Session(
            sessionId,
            sessionEventTypes,
            sessionEventTypeSort,
            sessionEventSubtypes,
            sessionName,
            sessionVenue,
            sessionAddress,
            sessionDescription,
            sessionArtists,
            sessionSpeakers,
            sessionModerators,
            sessionExhibitors,
            sessionSponsors,
            sessionAvailableSeats,
            sessionCompanyFilters,
            sessionAudienceFilters,
            sessionSubjectFilters,
            sessionGeoAreaFilters,
            sessionRsvpUrl,
            sessionStart,
            sessionEnd,
            sessionStartDateGroup,
            sessionMediaUrl,
            sessionVideoStream,
            sessionLat,
            sessionLon,
            sessionShortLink,
            sessionCustomFields,
            sessionSeatsStatus,
            sessionSeatsTitle,
            sessionFiles,
            sessionColorString,
            false,
            sessionIsPinned
        )
    }

}
