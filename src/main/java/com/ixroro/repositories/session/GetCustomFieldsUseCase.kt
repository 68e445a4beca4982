/*
 * Reads the stored current event id and loads the custom fields for that event as one Single,
 * logging any error on the way out.
 */
package com.ixroro.repositories.session

import com.ixroro.models.session.CustomField
import com.ixroro.repositories.preferences.UserPreferencesRepository
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetCustomFieldsUseCase @Inject constructor(
    private val customFieldRepository: CustomFieldRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    fun getCustomFieldsForCurrentEvent(): Single<List<CustomField>> {
        return userPreferencesRepository.getCurrentEventId()
            .flatMap {
                if (it.isNotBlank()) {
                    customFieldRepository.getAllCustomFieldsForEvent(it)
                } else {
                    // RxJava turns an exception thrown inside flatMap into onError, so callers see
                    // a failed Single instead of a query with a blank event id.
                    throw Exception("No current event for get custom fields")
                }
            }.logError()
    }
}
