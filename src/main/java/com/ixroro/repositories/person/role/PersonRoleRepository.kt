/*
 * Wraps the person-role queries in RxJava types: one-shot reads return Single, writes return
 * Completable, and observe methods return Observable streams. Each observe call registers its
 * query with a listener through listenWhileSubscribed; the listener re-runs the query and emits
 * the new result. Rows become PersonRole through the private mapper passed into the queries, and
 * turn back into DbPersonRole for inserts. Calls that take id lists split large lists into chunks
 * of 980 and merge the per-chunk results into one answer.
 */
package com.ixroro.repositories.person.role

import com.ixroro.persistence.DbPersonRole
import com.ixroro.persistence.PersonRoleQueries
import com.ixroro.repositories.DisposableRepository
import com.ixroro.repositories.listenWhileSubscribed
import com.squareup.sqldelight.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class PersonRoleRepository @Inject constructor(
    private val personRoleQueries: PersonRoleQueries
) : DisposableRepository {

    /**
     * Every observe call appends its query and listener here, one pair per subscription until it
     * is disposed, so that DisposableRepository can detach them.
     */
    override val queriesWithListeners = CopyOnWriteArrayList<Pair<Query<Any>, Query.Listener>>()

    // Lists of more than 980 ids are queried in chunks of 980.
    fun getAllForPeople(personIds: List<String>): Single<List<PersonRole>> =
        if (personIds.size <= 980) {
            // Nothing touches the database until the Single is subscribed. An empty id list also
            // takes this branch and runs a single query.
            Single.fromCallable {
                personRoleQueries.getAllForPersons(
                    personIds,
                    ::dbPersonRoleToPersonRole
                ).executeAsList()
            }
        } else {
            // For 2000 ids, chunked gives lists of 980, 980 and 40. That is three queries, and
            // their row lists are flattened into one list.
            Observable.fromIterable(personIds.chunked(980))
                .flatMapSingle { chunkedIds ->
                    Single.fromCallable {
                        personRoleQueries.getAllForPersons(
                            chunkedIds,
                            ::dbPersonRoleToPersonRole
                        )
                            .executeAsList()
                    }
                }
                .toList()
                .map { it.flatten() }
        }

    /**
     * Every observe method follows the same shape: register the listener, then emit the current
     * result once.
     */
    fun observeAllForEvent(eventId: String): Observable<List<PersonRole>> =
        Observable.create { emitter ->
            val query = personRoleQueries.getAllForEvent(eventId, ::dbPersonRoleToPersonRole)

            // The listener is attached before the first read. The subscriber then gets the current
            // rows at once, followed by one fresh list each time the listener fires.
            queriesWithListeners.listenWhileSubscribed(emitter, query) { emitter.onNext(query.executeAsList()) }

            // This is the initial emission. Without it, subscribers would see nothing until the
            // listener fired.
            emitter.onNext(query.executeAsList())
        }

    fun getAllForSession(sessionId: String): Single<List<PersonRole>> =
        Single.fromCallable {
            personRoleQueries.getAllForSession(sessionId, ::dbPersonRoleToPersonRole)
                .executeAsList()
        }

    fun observeAllSessionIdsForPersonForEvent(
        eventId: String,
        personId: String
    ): Observable<List<String>> =
        Observable.create { emitter ->
            val query = personRoleQueries.getAllSessionIdsForPersonForEvent(eventId, personId)

            queriesWithListeners.listenWhileSubscribed(emitter, query) { emitter.onNext(query.executeAsList()) }

            emitter.onNext(query.executeAsList())
        }

    fun observeAllSessionIdsForPersonForRoleForEvent(
        eventId: String,
        personId: String,
        role: String
    ): Observable<List<String>> =
        Observable.create { emitter ->
            val query =
                personRoleQueries.getAllSessionIdsForPersonForRoleForEvent(eventId, personId, role)

            queriesWithListeners.listenWhileSubscribed(emitter, query) { emitter.onNext(query.executeAsList()) }

            emitter.onNext(query.executeAsList())
        }

    fun getAllPersonIdsForEvent(eventId: String): Single<List<String>> =
        Single.fromCallable { personRoleQueries.getAllPersonIdsForEvent(eventId).executeAsList() }

    fun getAllPersonIdsForRoleForEvent(eventId: String, role: String): Single<List<String>> =
        Single.fromCallable {
            personRoleQueries.getAllPersonIdsForRoleForEvent(eventId, role).executeAsList()
        }

    fun observeAllPersonIdsForRoleForEvent(eventId: String, role: String): Observable<List<String>> =
        Observable.create { emitter ->
            val query = personRoleQueries.getAllPersonIdsForRoleForEvent(eventId, role)

            queriesWithListeners.listenWhileSubscribed(emitter, query) { emitter.onNext(query.executeAsList()) }

            emitter.onNext(query.executeAsList())
        }

    fun getAllPersonIdsForSession(sessionId: String): Single<List<String>> =
        Single.fromCallable { personRoleQueries.getAllPersonIdsForSession(sessionId).executeAsList() }

    fun observeAllPersonIdsForRoleForSession(sessionId: String, role: String): Observable<List<String>> =
        Observable.create { emitter ->
            val query = personRoleQueries.getAllPersonIdsForRoleForSession(sessionId, role)

            queriesWithListeners.listenWhileSubscribed(emitter, query) { emitter.onNext(query.executeAsList()) }

            emitter.onNext(query.executeAsList())
        }

    fun getAllPersonIdsForPersonForRoleForSession(
        sessionId: String,
        personId: String,
        role: String,
        limit: Long = Long.MAX_VALUE
    ): Single<List<String>> =
        Single.fromCallable {
            // With the default Long.MAX_VALUE as the limit, the row count is effectively
            // unbounded. Callers pass a smaller limit to cap how many ids come back.
            personRoleQueries.getAllPersonIdForPersonForRoleForSession(
                sessionId,
                personId,
                role,
                limit
            ).executeAsList()
        }

    fun observeAllRolesForPersonForEvent(
        eventId: String,
        personId: String
    ): Observable<Set<String>> =
        Observable.create { emitter ->
            val query = personRoleQueries.getAllRolesForPersonForEvent(eventId, personId)

            // Converting to a Set collapses repeated role strings. Two rows with the same role
            // yield one entry.
            queriesWithListeners.listenWhileSubscribed(emitter, query) { emitter.onNext(query.executeAsList().toSet()) }

            emitter.onNext(query.executeAsList().toSet())
        }

    fun getAllRolesForPeopleForEvent(
        eventId: String,
        personIds: List<String>
    ): Single<Map<String, Set<String>>> =
        if (personIds.size <= 980) {
            Single.fromCallable {
                // Rows are grouped by personId into sets of roles. For example, rows (p1,a),
                // (p1,a) and (p2,b) give {p1={a}, p2={b}}. People with no matching rows are absent
                // from the map, not mapped to empty sets.
                personRoleQueries.getAllRolesForPeopleForEvent(
                    eventId,
                    personIds
                ).executeAsList().groupBy({ it.personId }, { it.role }).mapValues { it.value.toSet() }
            }
        } else {
            Observable.fromIterable(personIds.chunked(980))
                .flatMapSingle { chunkedIds ->
                    Single.fromCallable {
                        personRoleQueries.getAllRolesForPeopleForEvent(
                            eventId,
                            chunkedIds
                        ).executeAsList()
                    }
                }
                .toList()
                .map { results ->
                    val allResults = results.flatten()
                    allResults.groupBy({ it.personId }, { it.role })
                    // Grouping runs over the flattened rows of every chunk. If a duplicated id
                    // lands in two chunks, its rows still merge under one key, and toSet drops
                    // repeated roles.
                    allResults.groupBy({ it.personId }, { it.role }).mapValues { it.value.toSet() }
                }
        }

    fun getAllRolesForSession(sessionId: String): Single<Map<String, Set<String>>> =
        Single.fromCallable {
            personRoleQueries.getAllRolesForPeopleForSession(sessionId).executeAsList()
                .groupBy({ it.personId }, { it.role }).mapValues { it.value.toSet() }
        }

    /**
     * Unlike getAllRolesForSession, this returns the mapped rows as they are, without grouping.
     * The whole id list goes to one query regardless of its size.
     */
    fun getAllRolesForSessions(sessionIds: List<String>): Single<List<PersonRole>> =
        Single.fromCallable {
            personRoleQueries.getAllRolesForSessions(
                sessionIds,
                ::dbPersonRoleToPersonRole
            ).executeAsList()
        }

    /**
     * The limit of 1 means at most one row is fetched. The stream emits true once any matching row
     * exists and false when none does.
     */
    fun observeHasPersonInRoleForEvent(eventId: String, role: String): Observable<Boolean> =
        Observable.create { emitter ->
            val query = personRoleQueries.getAllForRoleForEvent(eventId, role, 1)

            queriesWithListeners.listenWhileSubscribed(emitter, query) { emitter.onNext(query.executeAsList().isNotEmpty()) }

            emitter.onNext(query.executeAsList().isNotEmpty())
        }

    fun savePersonRole(personRole: PersonRole): Completable =
        Completable.fromCallable { personRoleQueries.insertPersonRole(personRole.toDbPersonRole()) }

    fun savePersonRoles(personRoles: List<PersonRole>): Completable =
        Completable.fromCallable {
            // All inserts share one transaction. If any insert throws, the transaction rolls back,
            // none of the rows persist, and the Completable errors.
            personRoleQueries.transaction {
                personRoles.forEach { personRole ->
                    personRoleQueries.insertPersonRole(personRole.toDbPersonRole())
                }
            }
        }

    fun deleteAllForEvent(eventId: String): Completable =
        Completable.fromCallable { personRoleQueries.deleteAllForEvent(eventId) }

    fun deleteAllForPeopleForRoleForEvent(
        eventId: String,
        personIds: List<String>,
        role: String
    ): Completable =
        if (personIds.size <= 980) {
            Completable.fromCallable {
                personRoleQueries.deleteAllForPeopleForRoleForEvent(
                    eventId,
                    personIds,
                    role
                )
            }
        } else {
            // Each chunk deletes in its own call, with no shared transaction. If a later chunk
            // fails, rows removed by earlier chunks stay deleted. The Completable completes only
            // after every chunk finishes, and it errors on the first failure.
            Observable.fromIterable(personIds.chunked(980))
                .flatMapCompletable { chunkedIds ->
                    Completable.fromCallable {
                        personRoleQueries.deleteAllForPeopleForRoleForEvent(
                            eventId,
                            chunkedIds,
                            role
                        )
                    }
                }
        }

    fun deleteForPersonForRoleForSession(personRole: PersonRole): Completable =
        Completable.fromCallable {
            // The row is matched by sessionId, personId and role only. The eventId of the given
            // PersonRole is not used.
            personRoleQueries.deleteForPersonForRoleForSession(
                personRole.sessionId,
                personRole.personId,
                personRole.role
            )
        }

    /**
     * Passed as a function reference to the generated queries. Its parameter order (eventId,
     * sessionId, personId, role) must match the column order those queries hand to the mapper.
     */
    private fun dbPersonRoleToPersonRole(
        eventId: String,
        sessionId: String,
        personId: String,
        role: String
    ) = PersonRole(eventId = eventId, sessionId = sessionId, personId = personId, role = role)

    /**
     * The DbPersonRole arguments are positional. Reordering its properties would silently swap
     * values between columns.
     */
    private fun PersonRole.toDbPersonRole() = DbPersonRole(this.eventId, this.sessionId, this.personId, this.role)
}
