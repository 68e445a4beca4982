/*
 * Connects the registration API with the local table of registration fields. Saved values come
 * only from the network, while field definitions are read, inserted and deleted per event in the
 * database. Database calls sit inside fromCallable, so they run only on subscription and on the
 * subscriber's scheduler.
 */
package com.ixroro.repositories.registration

import com.ixroro.models.registration.RegistrationField
import com.ixroro.models.registration.RegistrationFieldType
import com.ixroro.models.registration.RegistrationValue
import com.ixroro.network.registration.NetworkRegistrationValue
import com.ixroro.network.registration.RegistrationApi
import com.ixroro.persistence.DbRegistrationFields
import com.ixroro.persistence.RegistrationFieldsQueries
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class RegistrationRepository @Inject constructor(
    private val registrationApi: RegistrationApi,
    private val registrationFieldsQueries: RegistrationFieldsQueries
) {
    /**
     * Maps each entry in the response's result list to the domain value.
     */
    fun fetchRegistrationValues(): Single<List<RegistrationValue>> =
        registrationApi.getRegistrationValues().map { result ->
            result.result.map { it.toRegistrationValue() }
        }

    fun getRegistrationFieldsForEvent(eventId: String): Single<List<RegistrationField>> =
        Single.fromCallable {
            registrationFieldsQueries.getAllForEvent(
                eventId,
                ::mapDbRegistrationFieldToRegistrationField
            ).executeAsList()
        }

    fun saveRegistrationFields(fields: List<RegistrationField>): Completable =
        Completable.fromCallable {
            // The inserts are grouped in one transaction rather than committed one by one.
            registrationFieldsQueries.transaction {
                fields.forEach { registrationFieldsQueries.insert(it.toDbRegistrationField()) }
            }
        }

    fun saveRegistrationValues(body: String): Completable =
        registrationApi.saveRegistrationValues(body).ignoreElement()

    fun deleteAllForEvent(eventId: String): Completable =
        Completable.fromCallable {
            registrationFieldsQueries.deleteAllForEvent(eventId)
        }

    /**
     * Null columns get defaults: empty name and description, maxLength 0, not required and
     * enabled. value is always "" because saved answers come from the API, not this table.
     */
    private fun mapDbRegistrationFieldToRegistrationField(
        id: String,
        eventId: String,
        name: String?,
        type: String?,
        length: Long?,
        required: Boolean?,
        enabled: Boolean?,
        description: String?
    ) = RegistrationField(
        id = id,
        eventId = eventId,
        name = name.orEmpty(),
        description = description.orEmpty(),
        type = RegistrationFieldType.getFromValue(type.orEmpty()),
        value = "",
        maxLength = length?.toInt() ?: 0,
        required = required ?: false,
        enabled = enabled ?: true,
    )

    /**
     * A missing id becomes "", while name and data are passed on unchanged.
     */
    private fun NetworkRegistrationValue.toRegistrationValue() = RegistrationValue(
        id = id.orEmpty(),
        name = name,
        value = data
    )

    /**
     * The field's value is not stored, and maxLength is widened to Long for the column.
     */
    private fun RegistrationField.toDbRegistrationField() = DbRegistrationFields(
        id = id,
        eventId = eventId,
        name = name,
        type = type.value,
        length = maxLength.toLong(),
        required = required,
        enabled = enabled,
        description = description
    )
}
