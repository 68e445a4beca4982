/*
 * Deletes the SESSIONS or VENUES geo maps of the current event. Both public methods only pick the
 * MapType and share one private chain.
 */
package com.ixroro.repositories.assets

import com.ixroro.models.map.MapType
import com.ixroro.repositories.preferences.UserPreferencesRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class ModifyGeoMapUseCase @Inject constructor(
    private val assetsRepository: AssetsRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    fun deleteSessionsGeoMapForCurrentEvent(): Completable {
        return deleteGeoMapsForCurrentEvent(MapType.SESSIONS)
    }

    fun deleteVenuesGeoMapForCurrentEvent(): Completable {
        return deleteGeoMapsForCurrentEvent(MapType.VENUES)
    }

    /**
     * The current event id is read first. A blank id completes without deleting anything, so the
     * call does nothing when no event is set. A non-blank id deletes that event's maps of the
     * given mapType.
     */
    private fun deleteGeoMapsForCurrentEvent(mapType: MapType): Completable {
        return userPreferencesRepository.getCurrentEventId()
            .flatMapCompletable {
                if(it.isNotBlank()) {
                    assetsRepository.deleteGeoMapsForEvent(it, mapType)
                }
                else {
                    Completable.complete()
                }
            }
    }
}
