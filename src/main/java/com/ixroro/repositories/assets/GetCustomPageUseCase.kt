/*
 * Gives access to custom pages by event. Fetching goes straight to the assets repository for a
 * given event id. Reading first gets the current event id from user preferences and then loads
 * that event's page.
 */
package com.ixroro.repositories.assets

import com.ixroro.models.CustomPage
import com.ixroro.repositories.preferences.UserPreferencesRepository
import com.ixroro.utils.Optional
import com.ixroro.utils.extensions.logError

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetCustomPageUseCase @Inject constructor(
    private val assetsRepository: AssetsRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    fun fetchCustomPage(eventId: String, lastUpdateTime: Long): Completable {
        return assetsRepository.fetchCustomPage(eventId, lastUpdateTime)
    }

    /**
     * A blank current event id becomes an error, not an empty Optional, so callers get a failure
     * instead of an absent page.
     */
    fun getCustomPageForCurrentEvent(): Single<Optional<CustomPage>> {
        return userPreferencesRepository.getCurrentEventId()
            .flatMap { eventId ->
                if (eventId.isNotBlank())
                    assetsRepository.getCustomPage(eventId)
                else
                    Single.error(Exception("No current event for custom page"))
            }.logError()
    }
}
