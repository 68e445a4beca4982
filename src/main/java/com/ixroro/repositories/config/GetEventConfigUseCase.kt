/*
 * Loads event configuration and ties it to the current event id held in user preferences. Fetching
 * gets the config from the repository, saves its eventId as the current event and passes it to
 * analytics. The read methods resolve the saved id and load the matching config, so they depend on
 * a current event id that fetching stores. dispose clears the repository's query listeners.
 */
package com.ixroro.repositories.config

import com.ixroro.models.config.EventConfig
import com.ixroro.repositories.DisposableUseCase
import com.ixroro.repositories.analytics.BaseAnalyticsRecorder
import com.ixroro.repositories.preferences.UserPreferencesRepository
import com.ixroro.repositories.preferences.UserPreferencesUpdateData
import com.ixroro.utils.BasePerformanceTracker
import com.ixroro.utils.Logger
import com.ixroro.utils.Optional
import com.ixroro.utils.extensions.logError

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetEventConfigUseCase @Inject constructor(
    private val eventConfigRepository: EventConfigRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val analyticsRecorder: BaseAnalyticsRecorder,
    private val performanceTracker: BasePerformanceTracker
) : DisposableUseCase {
    override fun dispose() {
        eventConfigRepository.clearQueryListeners()
    }

    /**
     * The config is emitted only after the preference save completes. If the save fails, the
     * Single errors and analytics keeps its previous event id.
     */
    fun fetchEventConfigForCurrentEvent(): Single<EventConfig> {
        return eventConfigRepository.fetchEventConfig()
            .flatMap {
                userPreferencesRepository.savePreferences(UserPreferencesUpdateData(currentEventId = it.eventId))
                    .toSingleDefault(it)
            }
            .doOnSuccess {
                analyticsRecorder.updateEventId(it.eventId)
            }
    }

    fun getEventConfigForCurrentEvent(): Single<EventConfig> {
        return userPreferencesRepository.getCurrentEventId()
            .flatMap {
                // Only the repository load is timed, under the key GetConfig_v2, from subscription
                // until success.
                eventConfigRepository.getEventConfigForEvent(it)
                    .doOnSubscribe { performanceTracker.startNewTracking("GetConfig_v2") }
                    .doOnSuccess { performanceTracker.endTracking("GetConfig_v2") }
            }
            .map {
                // An empty Optional is logged and turned into an error, so subscribers get onError
                // rather than a missing config.
                if (it.hasValue()) {
                    it.readValueSafe()
                }
                else {
                    val e = Exception("No current event when getting event config")
                    Logger.logError(e)
                    throw e
                }
            }
    }

    /**
     * The empty case stays an empty Optional instead of failing, for callers that can go on
     * without a config.
     */
    fun getEventConfigForCurrentEventOptional(): Single<Optional<EventConfig>> {
        return userPreferencesRepository.getCurrentEventId()
            .flatMap { eventConfigRepository.getEventConfigForEvent(it) }
            .logError()
    }

    /**
     * The current event id is read once and then followed by a stream of chat-enabled values for
     * that event. A later change of current event does not switch this subscription.
     */
    fun observeChatEnabledForCurrentEvent(): Observable<Boolean> {
        return userPreferencesRepository.getCurrentEventId()
            .flatMapObservable {
                eventConfigRepository.observeChatEnabledForEvent(it)
            }.logError()
    }
}
