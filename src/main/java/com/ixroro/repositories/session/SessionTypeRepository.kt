/*
 * Exposes stored session types through RxJava. There is a one-shot read, a live per-session map, a
 * save wrapped in one transaction, and a bulk delete. The live stream registers its query and
 * re-run handler with queriesWithListeners through listenWhileSubscribed. Rows are mapped by
 * dbSessionTypeToSessionType on the way in and by toDbSessionType on the way out.
 */
package com.ixroro.repositories.session

import com.ixroro.models.session.SessionType
import com.ixroro.models.session.SessionTypeType
import com.ixroro.persistence.DbSessionType
import com.ixroro.persistence.SessionTypeQueries
import com.ixroro.repositories.DisposableRepository
import com.ixroro.repositories.listenWhileSubscribed
import com.squareup.sqldelight.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class SessionTypeRepository @Inject constructor(
    private val sessionTypeQueries: SessionTypeQueries
) : DisposableRepository {

    /**
     * Copy-on-write, so pairs can be added or removed while another thread iterates the list
     * without a ConcurrentModificationException.
     */
    override val queriesWithListeners = CopyOnWriteArrayList<Pair<Query<*>, Query.Listener>>()

    fun getSessionTypeForSession(sessionId: String): Single<List<SessionType>> {
        // The query runs only on subscription, on the subscribing thread, and the session id
        // wrapper is dropped from each result.
        return Single.fromCallable {
            sessionTypeQueries.getAllForSession(sessionId, ::dbSessionTypeToSessionType)
                    .executeAsList()
                    .map { it.sessionType }
        }
    }

    fun observeSessionTypesForSessions(sessionIds: List<String>): Observable<Map<String, List<SessionType>>> {
        return Observable.create { observable ->
            val query = sessionTypeQueries.getAllForSessions(sessionIds, ::dbSessionTypeToSessionType)
            // Groups rows by session id, for example rows (a,X), (a,Y), (b,Z) give {a=[X,Y],
            // b=[Z]}. Requested ids with no rows get no key, and the trailing Unit makes the
            // lambda a () -> Unit.
            val handler = {
                val sessionTypes = query.executeAsList()

                val sessionIdToSessionType = mutableMapOf<String, MutableList<SessionType>>()
                for (sessionType in sessionTypes) {
                    sessionIdToSessionType.computeIfAbsent(sessionType.sessionId, { mutableListOf() })
                            .add(sessionType.sessionType)
                }

                observable.onNext(sessionIdToSessionType)
                Unit
            }
            queriesWithListeners.listenWhileSubscribed(observable, query, handler)

            // Emits the current rows at once, because the listener fires only on later changes.
            handler()
        }
    }

    fun saveSessionTypes(types: Map<String, List<SessionType>>): Completable {
        return Completable.fromCallable {
            // The transaction makes all inserts succeed or fail together. Nothing is deleted
            // first, so earlier rows for these sessions remain.
            sessionTypeQueries.transaction {
                for ((sessionId, sessionTypes) in types) {
                    for (sessionType in sessionTypes) {
                        sessionTypeQueries.insert(toDbSessionType(sessionType, sessionId))
                    }
                }
            }
        }
    }

    fun deleteSessionTypesForSessions(sessionIds: List<String>): Completable {
        return Completable.fromCallable { sessionTypeQueries.deleteAllForSessions(sessionIds) }
    }

    private fun dbSessionTypeToSessionType(
        sessionId: String?,
        type: String?,
        value: String?
    ): SessionTypeWithId {
        // Null columns become empty strings before the type is resolved.
        return SessionTypeWithId(
                sessionId ?: "",
                SessionType(SessionTypeType.toSessionTypeType(type ?: ""), value ?: ""))
    }

    private fun toDbSessionType(sessionType: SessionType, sessionId: String): DbSessionType {
        return DbSessionType(sessionId, sessionType.type.type, sessionType.value)
    }

    private data class SessionTypeWithId(val sessionId: String, val sessionType: SessionType)
}
