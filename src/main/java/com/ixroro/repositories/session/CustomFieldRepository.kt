/*
 * Reads and writes per-session custom name/value fields stored under an event. Each database call
 * is wrapped in an RxJava Single or Completable, so the query runs only when subscribed. Read
 * queries pass their rows to a private mapper that builds SessionCustomField pairs; callers
 * receive plain CustomField lists or a map keyed by session id. Writes take that same map shape
 * and insert every field tagged with its event and session.
 */
package com.ixroro.repositories.session

import com.ixroro.models.session.CustomField
import com.ixroro.persistence.CustomFieldsQueries
import com.ixroro.persistence.DbCustomField
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CustomFieldRepository @Inject constructor(
    private val customFieldsQueries: CustomFieldsQueries
) {

    fun getAllCustomFieldsForEvent(eventId: String): Single<List<CustomField>> = Single.fromCallable {
        customFieldsQueries.getAllForEvent(eventId, this::mapDbCustomFieldToSessionCustomField)
            .executeAsList()
            .map { it.customField }
    }

    fun getCustomFieldsForSession(sessionId: String): Single<List<CustomField>> = Single.fromCallable {
        customFieldsQueries.getAllforSession(sessionId, this::mapDbCustomFieldToSessionCustomField)
            .executeAsList()
            .map { it.customField }
    }

    fun getCustomFieldsForSessions(sessionIds: List<String>): Single<Map<String, List<CustomField>>> = Single.fromCallable {
        // Rows are grouped by session id in first-seen order; a requested session with no rows
        // gets no key rather than an empty list.
        customFieldsQueries.getAllForSessions(sessionIds, this::mapDbCustomFieldToSessionCustomField)
            .executeAsList()
            .groupBy { it.sessionId }
            .mapValues { it.value.map { sessionCustomField -> sessionCustomField.customField } }
    }

    fun saveCustomFields(eventId: String, customFields: Map<String, List<CustomField>>): Completable = Completable.fromCallable {
        // Every insert runs inside one transaction block rather than as separate statements.
        customFieldsQueries.transaction {
            customFields.forEach { (sessionId, fields) ->
                fields.forEach { field ->
                    customFieldsQueries.insert(field.toDbCustomField(eventId, sessionId))
                }
            }
        }
    }

    fun deleteCustomFieldsForSessions(sessionIds: List<String>): Completable = Completable.fromCallable {
        customFieldsQueries.deleteAllForSessions(sessionIds)
    }

    /**
     * Null columns become empty strings, so rows with a null session id group under the empty key.
     */
    private fun mapDbCustomFieldToSessionCustomField(eventId: String?, sessionId: String?, name: String?, value: String?) =
        SessionCustomField(sessionId.orEmpty(), CustomField(name.orEmpty(), value.orEmpty()))

    private fun CustomField.toDbCustomField(eventId: String, sessionId: String)
        = DbCustomField(eventId, sessionId, name, value)

    private data class SessionCustomField(
        val sessionId: String,
        val customField: CustomField
    )
}
