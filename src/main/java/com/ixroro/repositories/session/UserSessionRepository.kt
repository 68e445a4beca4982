/*
 * Keeps a local user-session table in step with the sessions API and exposes its rows as domain
 * objects. The fetch, add and remove methods call the server first and only then, through
 * flatMapCompletable, apply the matching database write, so a failed request leaves the table
 * unchanged. Reads come only from the database: one stream re-emits the full list whenever its
 * query reports a change, and one Single returns a single row or an empty Optional. Private
 * mappers convert between network, database and domain shapes.
 */
package com.ixroro.repositories.session

import com.ixroro.models.session.UserSession
import com.ixroro.models.session.UserSessionStatus
import com.ixroro.network.schedule.NetworkAddRemoveSession
import com.ixroro.network.schedule.NetworkUserSession
import com.ixroro.network.schedule.SessionsApi
import com.ixroro.persistence.DbUserSession
import com.ixroro.persistence.UserSessionQueries
import com.ixroro.repositories.DisposableRepository
import com.ixroro.repositories.listenWhileSubscribed
import com.ixroro.utils.Optional
import com.squareup.sqldelight.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class UserSessionRepository @Inject constructor(
    private val sessionsApi: SessionsApi,
    private val userSessionQueries: UserSessionQueries
) : DisposableRepository {

    /**
     * A copy-on-write list lets listeners be added or removed while another thread iterates it,
     * with no ConcurrentModificationException.
     */
    override val queriesWithListeners: MutableList<Pair<Query<Any>, Query.Listener>> =
        CopyOnWriteArrayList()

    override fun clearQueryListeners() {
        super.clearQueryListeners()
    }

    /**
     * Fetch [UserSession] data from the server and persist it
     */
    fun fetchUserSessionsForEvent(eventId: String, userId: String): Completable =
        sessionsApi.fetchMySessions()
            .map { response ->
                response.result.map { toUserSession(it) }
            }.flatMapCompletable { sessions ->
                Completable.fromCallable {
                    // The delete leaves no stale rows for this user and event, and these
                    // inserts then restore the server's list. The transaction writes all rows
                    // together, so listeners on the table see the whole new set at once.
                    userSessionQueries.transaction {
                        userSessionQueries.deleteAllForUserForEvent(
                            eventId = eventId,
                            userId = userId
                        )
                        // Each row takes its user id from the server record, not from the userId
                        // argument that scoped the delete above.
                        sessions.forEach { session ->
                            userSessionQueries.insertOrReplace(
                                toDbUserSession(
                                    session = session,
                                    eventId = eventId
                                )
                            )
                        }
                    }
                }
            }

    /**
     * Add a session with [sessionId] for [userId] on the server and in the repository
     */
    fun addSessionForEventToUserSessions(
        eventId: String,
        sessionId: String,
        userId: String
    ): Completable =
        sessionsApi.addSession(sessionId = sessionId)
            .map { response -> response.result }
            .flatMapCompletable { session ->
                Completable.fromCallable {
                    // The user and session ids come from the arguments and only the status comes
                    // from the response, so adding the same session twice overwrites one row.
                    userSessionQueries.insertOrReplace(
                        toDbUserSession(
                            session = session,
                            eventId = eventId,
                            userId = userId,
                            sessionId = sessionId
                        )
                    )
                }
            }

    /**
     * Remove [sessionId] for [userId] on the server and in the repository
     */
    fun removeSessionFromUserSessions(sessionId: String, userId: String): Completable =
        sessionsApi.deleteSession(sessionId = sessionId)
            .map { response -> response.result }
            .flatMapCompletable { session ->
                Completable.fromCallable {
                    // This callable runs only after deleteSession succeeds, so on a server error
                    // the local row stays in place.
                    userSessionQueries.deleteForSessionForUser(
                        userId = userId,
                        sessionId = sessionId
                    )
                }
            }

    /**
     * Observe the user sessions for [userId] from [eventId] data as a [Observable]
     */
    fun observeUserSessionsForUserForEvent(
        eventId: String,
        userId: String
    ): Observable<List<UserSession>> =
        Observable.create { emitter ->
            val query = userSessionQueries.getAllForUserForEvent(
                userId = userId,
                eventId = eventId,
                mapper = this::dbUserSessionToUserSession
            )
            // On each change notification the query is run again and the whole list is emitted,
            // not just the changed rows.
            queriesWithListeners.listenWhileSubscribed(emitter, query) {
                emitter.onNext(query.executeAsList())
            }
            // The listener fires only on later changes, so this first emission gives subscribers
            // the current rows at once; registering the listener beforehand means a write landing
            // in between still triggers an emission.
            emitter.onNext(query.executeAsList())
        }

    /**
     * Get the user session for [sessionId] for [userId] as a [Single]
     */
    fun getUserSessionForUser(
        sessionId: String,
        userId: String
    ): Single<Optional<UserSession>> =
        Single.fromCallable {
            // SQLDelight's executeAsOneOrNull returns null for no row and throws if more than one
            // row matches, which fails the Single.
            userSessionQueries.getAllForUserForSession(
                mapper = this::dbUserSessionToUserSession,
                userId = userId,
                sessionId = sessionId
            ).executeAsOneOrNull().let {
                // A missing row becomes NoValue, since RxJava does not allow a Single to emit
                // null.
                if (it != null) Optional.Value(it) else Optional.NoValue
            }
        }

    /**
     * Remove all [UserSession]s for [eventId]
     */
    fun deleteUserSessionsForEvent(
        eventId: String
    ): Completable =
        Completable.fromCallable {
            // Only the local table is cleared; no server call is made here.
            userSessionQueries.deleteAllForEvent(
                eventId = eventId
            )
        }

    /**
     * Receives the query's columns as nullable values and maps a null to an empty string, so a
     * null user, session or status column yields "" rather than an error; eventId is not carried
     * into the result.
     */
    private fun dbUserSessionToUserSession(
        userId: String?,
        eventId: String?,
        sessionId: String?,
        status: String?
    ): UserSession =
        UserSession(
            userId ?: "",
            sessionId ?: "",
            UserSessionStatus.toUserSessionStatus(status ?: "")
        )

    /**
     * Used only by the fetch path, whose rows keep the server's user id.
     */
    private fun toUserSession(session: NetworkUserSession): UserSession =
        UserSession(
            session.userId,
            session.id,
            UserSessionStatus.toUserSessionStatus(session.status)
        )

    /**
     * Builds an add-path row, where only the status is read from the network object.
     */
    private fun toDbUserSession(
        session: NetworkAddRemoveSession,
        eventId: String,
        userId: String,
        sessionId: String
    ): DbUserSession =
        DbUserSession(
            userId = userId,
            eventId = eventId,
            sessionId = sessionId,
            status = session.status
        )

    /**
     * Stores the status as its raw string, the same form the read mapper passes back to
     * toUserSessionStatus.
     */
    private fun toDbUserSession(session: UserSession, eventId: String): DbUserSession =
        DbUserSession(
            userId = session.userId,
            eventId = eventId,
            sessionId = session.sessionId,
            status = session.status.status
        )
}
