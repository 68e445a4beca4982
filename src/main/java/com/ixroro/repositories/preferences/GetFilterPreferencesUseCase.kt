package com.ixroro.repositories.preferences

import com.ixroro.models.filter.FilterPreferences
import com.ixroro.repositories.DisposableUseCase
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * [GetFilterPreferencesUseCase] is a use case that returns [FilterPreferences] for current event.
 */
class GetFilterPreferencesUseCase @Inject constructor(
    private val filterPreferencesRepository: FilterPreferencesRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) : DisposableUseCase {

    /**
     * On dispose RxDisposable lifecycle hook
     */
    override fun dispose() {
        // Detaches the change listeners added by observeFilterPreferencesForCurrentEvent, so their
        // queries stop emitting.
        filterPreferencesRepository.clearQueryListeners()
    }

    //-----------------------
    // Preferences for current event
    //-----------------------
    /**
     * Get [FilterPreferences] for current event. Return saved value immediately and then finish.
     * If there are no saved [FilterPreferences] for event, use default one.
     */
    fun getFilterPreferencesForCurrentEvent(): Single<FilterPreferences> {
        // The current event id is read once per subscription. A blank id ends the Single with an
        // error instead of querying preferences.
        return userPreferencesRepository
            .getCurrentEventId()
            .flatMap { eventId ->
                if (eventId.isBlank()) throw Exception("No current event for get filter preferences")
                filterPreferencesRepository.getFilterPreferencesForEvent(eventId = eventId)
            }
            .logError()
    }

    /**
     * Get [FilterPreferences] for current event. Return saved value immediately and then subscribe to changes.
     * If there are no saved [FilterPreferences] for event, emits a default one.
     */
    fun observeFilterPreferencesForCurrentEvent(): Observable<FilterPreferences> =
        userPreferencesRepository
            .getCurrentEventId()
            .flatMapObservable { eventId ->
                if (eventId.isBlank()) throw Exception("No current event for get filter preferences")
                // Stays bound to the event id read at subscription. Changing the current event
                // later does not redirect this stream.
                filterPreferencesRepository.observeFilterPreferencesForEvent(eventId = eventId)
            }
            .logError()
}
