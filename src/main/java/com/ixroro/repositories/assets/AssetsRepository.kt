/*
 * Fetches custom pages and geo maps from the assets API, turns the responses into domain models
 * and keeps them in local tables keyed by event id, with maps also keyed by map type. Fetch
 * methods return Completables that chain the network result through a conversion into an insert or
 * replace. Get methods read the stored rows back lazily inside Single.fromCallable and return
 * Optional.NoValue when no row exists. A map is stored as one map row plus one row per feature,
 * and getGeoMap joins them back together.
 */
package com.ixroro.repositories.assets

import com.ixroro.models.CustomPage
import com.ixroro.models.CustomPageStatus
import com.ixroro.models.map.Coordinates
import com.ixroro.models.map.GeoMap
import com.ixroro.models.map.MapFeature
import com.ixroro.models.map.MapType
import com.ixroro.network.assets.AssetsApi
import com.ixroro.network.assets.GeoMapResponse
import com.ixroro.network.assets.NetworkCustomPage
import com.ixroro.network.assets.NetworkMapFeature
import com.ixroro.persistence.CustomPageQueries
import com.ixroro.persistence.DbCustomPage
import com.ixroro.persistence.DbGeoMap
import com.ixroro.persistence.DbMapFeature
import com.ixroro.persistence.GeoMapQueries
import com.ixroro.persistence.MapFeatureQueries
import com.ixroro.utils.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AssetsRepository @Inject constructor(
    private val customPageQueries: CustomPageQueries,
    private val geoMapQueries: GeoMapQueries,
    private val mapFeatureQueries: MapFeatureQueries,
    private val assetsApi: AssetsApi
) {

    /**
     * The event id is only the storage key, and only lastUpdatedTime is sent to the API. The
     * response's result is converted and passed to saveCustomPage, which may skip the write.
     */
    fun fetchCustomPage(eventId: String, lastUpdatedTime: Long): Completable =
        assetsApi.fetchCustomPage(lastUpdatedTime)
            .map { it.result.toCustomPage() }
            .flatMapCompletable { saveCustomPage(eventId, it) }

    fun getCustomPage(eventId: String): Single<Optional<CustomPage>> =
        Single.fromCallable {
            // executeAsOneOrNull yields null when the event has no stored page, which maps to
            // NoValue. It throws if the query returns more than one row.
            customPageQueries.getCustomPageForEvent(eventId)
                .executeAsOneOrNull()
                ?.toCustomPage()
                ?.let { Optional.Value(it) }
                ?: Optional.NoValue
        }

    private fun saveCustomPage(eventId: String, customPage: CustomPage): Completable =
        Completable.fromCallable {
            // Only a page whose status equals the CHANGED status is written. Any other status
            // leaves the stored page untouched, but the Completable still completes.
            if (customPage.status == CustomPageStatus.CHANGED.status) {
                customPageQueries.insertOrReplace(customPage.toDbCustomPage(eventId))
            }
        }

    fun deleteCustomPage(eventId: String): Completable =
        Completable.fromCallable { customPageQueries.deleteForEvent(eventId) }

    /**
     * The map type's string is sent to the API as its context and is also used as the storage key.
     */
    fun fetchGeoMap(eventId: String, mapType: MapType): Completable =
        assetsApi.fetchMap(context = mapType.type)
            .map { it.toGeoMap() }
            .flatMapCompletable {
                // Feature rows are added with plain insert, so the old rows for this event and
                // type must be removed first, or refetches would pile up duplicate features.
                // andThen starts the save only after the delete completes.
                deleteGeoMapsForEvent(eventId, mapType)
                    .andThen(saveGeoMapForEvent(eventId, mapType, it))
            }

    fun getGeoMap(eventId: String, mapType: MapType): Single<Optional<GeoMap>> =
        Single.fromCallable {
            // DbGeoMap.toGeoMap returns no features, so they are loaded by the same event and type
            // and attached with copy.
            geoMapQueries.getMapForEventForMapType(eventId, mapType.type)
                .executeAsOneOrNull()
                ?.toGeoMap()
                ?.let { geoMap ->
                    val features = mapFeatureQueries.getFeaturesForEventForType(eventId, mapType.type)
                        .executeAsList()
                        .map { it.toMapFeature() }

                    Optional.Value(geoMap.copy(mapFeatures = features))
                } ?: Optional.NoValue
        }

    /**
     * mergeWith completes once both deletes finish and fails if either fails. The two deletes
     * touch separate tables, so neither depends on the other.
     */
    fun deleteGeoMapsForEvent(eventId: String, mapType: MapType): Completable =
        deleteMapFeaturesForEvent(eventId, mapType)
            .mergeWith(
                Completable.fromCallable {
                    geoMapQueries.deleteForEventForType(eventId, mapType.type)
                }
            )

    /**
     * Removes every feature row for the event and map type.
     */
    private fun deleteMapFeaturesForEvent(eventId: String, mapType: MapType): Completable =
        Completable.fromCallable {
            mapFeatureQueries.deleteForEventForType(eventId, mapType.type)
        }

    /**
     * Writes the features and the map row through mergeWith. The map row uses insertOrReplace,
     * while features rely on the earlier delete.
     */
    private fun saveGeoMapForEvent(
        eventId: String,
        mapType: MapType,
        geoMap: GeoMap
    ): Completable =
        saveMapFeaturesForEvent(eventId, mapType, geoMap.mapFeatures)
            .mergeWith(
                Completable.fromCallable {
                    geoMapQueries.insertOrReplace(
                        geoMap.toDbGeoMap(eventId, mapType)
                    )
                }
            )

    private fun saveMapFeaturesForEvent(
        eventId: String,
        mapType: MapType,
        mapFeatures: List<MapFeature>
    ): Completable =
        Completable.fromCallable {
            // Running the inserts in one transaction stores either the whole list or none of it
            // when an insert throws. An empty list inserts nothing.
            mapFeatureQueries.transaction {
                mapFeatures.forEach { feature ->
                    mapFeatureQueries.insert(
                        feature.toDbMapFeature(eventId, mapType)
                    )
                }
            }
        }

    /**
     * A missing caption becomes an empty string, while status and content pass through unchanged.
     */
    private fun NetworkCustomPage.toCustomPage(): CustomPage =
        CustomPage(
            status = status,
            caption = caption ?: "",
            content = content
        )

    private fun CustomPage.toDbCustomPage(eventId: String): DbCustomPage =
        DbCustomPage(
            eventId = eventId,
            status = status,
            caption = caption,
            content = content
        )

    /**
     * Null columns become empty strings, so callers never see nulls.
     */
    private fun DbCustomPage.toCustomPage(): CustomPage =
        CustomPage(
            status = this.status ?: "",
            caption = this.caption ?: "",
            content = this.content ?: ""
        )

    /**
     * The resulting GeoMap carries the converted features, which saveGeoMapForEvent stores
     * separately.
     */
    private fun GeoMapResponse.toGeoMap(): GeoMap {
        val mapFeatures = features.map { it.toMapFeature() }

        // Prefer the map's own center, then the first feature, then a far view of the default location
        val (center, defaultZoom) =
            if (!metaData.center.isNullOrEmpty()) {
                // The center list is ordered longitude first, as with feature geometry. For
                // example, [10.5, 50.2] gives latitude 50.2, longitude 10.5 at the close zoom.
                Coordinates(
                    metaData.center?.get(1) ?: DEFAULT_LATITUDE,
                    metaData.center?.get(0) ?: DEFAULT_LONGITUDE
                ) to DEFAULT_CLOSE_ZOOM
            } else if (mapFeatures.isNotEmpty()) {
                // With no center in the metadata, the first feature is used at the close zoom.
                mapFeatures.first().coordinates to DEFAULT_CLOSE_ZOOM
            } else {
                // With neither a center nor any features, the fallback point is used at the far
                // zoom, so the view shows a wider area.
                Coordinates(
                    DEFAULT_LATITUDE,
                    DEFAULT_LONGITUDE
                ) to DEFAULT_FAR_ZOOM
            }

        return GeoMap(
            location = metaData.location,
            center = center,
            defaultZoom = defaultZoom,
            timeZone = metaData.tz,
            mapFeatures = mapFeatures
        )
    }

    /**
     * Features are not part of this row and are written by saveMapFeaturesForEvent.
     */
    private fun GeoMap.toDbGeoMap(eventId: String, mapType: MapType): DbGeoMap =
        DbGeoMap(
            eventId = eventId,
            mapType = mapType.type,
            location = location,
            centerLatitude = center.latitude,
            centerLongitude = center.longitude,
            defaultZoom = defaultZoom,
            timeZone = timeZone
        )

    /**
     * Missing columns fall back to the default point and close zoom.
     */
    private fun DbGeoMap.toGeoMap(): GeoMap =
        GeoMap(
            location = location ?: "",
            center = Coordinates(
                latitude = centerLatitude ?: DEFAULT_LATITUDE,
                longitude = centerLongitude ?: DEFAULT_LONGITUDE
            ),
            defaultZoom = defaultZoom ?: DEFAULT_CLOSE_ZOOM,
            timeZone = timeZone ?: "",
            mapFeatures = emptyList()
        )

    // Network coordinates are ordered as [longitude, latitude]
    private fun NetworkMapFeature.toMapFeature(): MapFeature =
        MapFeature(
            sessionId = sessionId,
            name = properties.name ?: "",
            title = properties.title ?: "",
            coordinates = Coordinates(
                latitude = geometry.coordinates[1],
                longitude = geometry.coordinates[0]
            )
        )

    /**
     * The event id and map type are stored on each feature so they can be queried and deleted by
     * the same keys as the map row.
     */
    private fun MapFeature.toDbMapFeature(eventId: String, mapType: MapType): DbMapFeature =
        DbMapFeature(
            sessionId = sessionId,
            eventId = eventId,
            mapType = mapType.type,
            name = name,
            title = title,
            latitude = coordinates.latitude,
            longitude = coordinates.longitude
        )

    /**
     * Null coordinates fall back to the default point, and null text fields become empty strings.
     */
    private fun DbMapFeature.toMapFeature(): MapFeature =
        MapFeature(
            sessionId = sessionId,
            title = title ?: "",
            name = name ?: "",
            coordinates = Coordinates(
                latitude = latitude ?: DEFAULT_LATITUDE,
                longitude = longitude ?: DEFAULT_LONGITUDE
            )
        )

    companion object {
        // This latitude and longitude replace any missing center or feature coordinate.
        private const val DEFAULT_LATITUDE = 39.8283
        private const val DEFAULT_LONGITUDE = -98.5795
        // The close zoom is used whenever a center is known, including map rows stored without a
        // zoom.
        private const val DEFAULT_CLOSE_ZOOM = 11f
        // The far zoom is used only when the response has neither a center nor features.
        private const val DEFAULT_FAR_ZOOM = 3f
    }
}
