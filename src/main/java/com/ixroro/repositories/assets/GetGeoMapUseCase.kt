/*
 * Fetches and reads geo maps of the SESSIONS and VENUES types for an event. The event is given
 * either by an explicit id or by the current event id in user preferences. The public wrappers
 * only choose the MapType and delegate to shared helpers. The fetch paths return a Completable
 * from the repository's fetchGeoMap, while the read path loads the stored map and unwraps it.
 */
package com.ixroro.repositories.assets

import com.ixroro.models.map.GeoMap
import com.ixroro.models.map.MapType
import com.ixroro.repositories.preferences.UserPreferencesRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetGeoMapUseCase @Inject constructor(
    private val assetsRepository: AssetsRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    fun fetchSessionsGeoMapForEvent(eventId: String): Completable {
        return fetchGeoMapForEvent(eventId, MapType.SESSIONS)
    }

    fun fetchVenuesGeoMapForEvent(eventId: String): Completable {
        return fetchGeoMapForEvent(eventId, MapType.VENUES)
    }

    fun fetchSessionsGeoMapForCurrentEvent(): Completable {
        return fetchGeoMapForCurrentEvent(MapType.SESSIONS)
    }

    fun fetchVenuesGeoMapForCurrentEvent(): Completable {
        return fetchGeoMapForCurrentEvent(MapType.VENUES)
    }

    fun getSessionsGeoMapForCurrentEvent(): Single<GeoMap> {
        return getGeoMapForCurrentEvent(MapType.SESSIONS)
    }

    fun getVenuesGeoMapForCurrentEvent(): Single<GeoMap> {
        return getGeoMapForCurrentEvent(MapType.VENUES)
    }

    private fun fetchGeoMapForEvent(eventId: String, mapType: MapType): Completable {
        return assetsRepository.fetchGeoMap(eventId, mapType)
    }

    /**
     * A blank current event id fails the Completable instead of completing quietly, which differs
     * from the delete paths in ModifyGeoMapUseCase.
     */
    private fun fetchGeoMapForCurrentEvent(mapType: MapType): Completable {
        return userPreferencesRepository.getCurrentEventId()
            .flatMapCompletable {
                if (it.isNotBlank()) {
                    fetchGeoMapForEvent(it, mapType)
                } else {
                    Completable.error(Exception("No current event for fetch geo map"))
                }
            }
    }

    /**
     * This helper is public, so callers can ask for any MapType. RxJava turns the throw inside
     * flatMap into onError, the same result Completable.error gives above. The map step then turns
     * an empty result into an error that names mapType.type.
     */
    fun getGeoMapForCurrentEvent(mapType: MapType): Single<GeoMap> {
        return userPreferencesRepository.getCurrentEventId()
            .flatMap {
                if (it.isNotBlank())
                    assetsRepository.getGeoMap(it, mapType)
                else
                    throw Exception("No current event for get gro map")
            }.map {
                if (it.hasValue())
                    it.readValueSafe()
                else
                    throw Exception("No ${mapType.type} map found for current event")
            }
    }
}
