/*
 * Reads and writes the filters attached to sessions through SessionFilterQueries. Each call is
 * wrapped in a deferred RxJava Single or Completable, so the database work runs only when
 * something subscribes. Read queries turn every row into an internal pair of session id and
 * SessionTypeFilter through dbSessionFilterToSessionTypeFilter. Writes turn filters back into
 * DbSessionFilter rows with toDbSessionFilter.
 */
package com.ixroro.repositories.session

import com.ixroro.models.session.SessionFilterType
import com.ixroro.models.session.SessionTypeFilter
import com.ixroro.persistence.DbSessionFilter
import com.ixroro.persistence.SessionFilterQueries
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SessionFilterRepository @Inject constructor(
    private val sessionFilterQueries: SessionFilterQueries
) {
    fun getSessionFilterForSession(sessionId: String): Single<List<SessionTypeFilter>> {
        return Single.fromCallable {
            sessionFilterQueries.getAllForSession(
                sessionId,
                ::dbSessionFilterToSessionTypeFilter
            ).executeAsList().map { it.sessionFilter }
        }
    }

    fun getSessionFiltersForSessions(sessionIds: List<String>): Single<Map<String, List<SessionTypeFilter>>> {
        return Single.fromCallable {
            // Rows are grouped by session id, so an id with no rows is left out of the map rather
            // than mapped to an empty list. For example, ids [a, b] with rows only for a give
            // {a=[...]}.
            sessionFilterQueries.getAllForSessions(sessionIds, mapper = ::dbSessionFilterToSessionTypeFilter)
                .executeAsList()
                .groupBy { it.sessionId }
                .mapValues { it.value.map { value -> value.sessionFilter } }
        }
    }

    fun saveSessionFilters(filters: Map<String, List<SessionTypeFilter>>): Completable {
        return Completable.fromCallable {
            // All inserts run in one transaction, so a failing insert rolls back the inserts made
            // before it.
            sessionFilterQueries.transaction {
                filters.forEach { (sessionId, sessionFilters) ->
                    sessionFilters.forEach { filter ->
                        sessionFilterQueries.insert(filter.toDbSessionFilter(sessionId))
                    }
                }
            }
        }
    }

    fun deleteSessionFiltersForSessions(sessionIds: List<String>): Completable {
        return Completable.fromCallable {
            sessionFilterQueries.deleteAllForSessions(sessionIds)
        }
    }

    private data class SessionFilterWithId(
        val sessionId: String,
        val sessionFilter: SessionTypeFilter
    )

    /**
     * Null columns become empty strings, so a null type reaches toSessionFilterType as "".
     */
    private fun dbSessionFilterToSessionTypeFilter(
        sessionId: String?,
        type: String?,
        value: String?
    ): SessionFilterWithId = SessionFilterWithId(
        sessionId = sessionId ?: "",
        sessionFilter = SessionTypeFilter(
            type = SessionFilterType.toSessionFilterType(type ?: ""),
            value = value ?: ""
        )
    )

    private fun SessionTypeFilter.toDbSessionFilter(sessionId: String) = DbSessionFilter(
        sessionId = sessionId,
        type = type.type,
        value = value
    )
}
