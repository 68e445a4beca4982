/*
 * Deletes the event configuration of the current event, whose id comes from user preferences, and
 * then clears the event id held by analytics.
 */
package com.ixroro.repositories.config

import com.ixroro.repositories.analytics.BaseAnalyticsRecorder
import com.ixroro.repositories.preferences.UserPreferencesRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class ModifyEventConfigUseCase @Inject constructor(
    private val eventConfigRepository: EventConfigRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val analyticsRecorder: BaseAnalyticsRecorder
) {
    fun deleteEventConfigForCurrentEvent(): Completable {
        return userPreferencesRepository.getCurrentEventId()
            .flatMapCompletable {
                eventConfigRepository.deleteConfigForEvent(it)
            }
            .doOnComplete {
                analyticsRecorder.updateEventId("")
            }
    }
}
