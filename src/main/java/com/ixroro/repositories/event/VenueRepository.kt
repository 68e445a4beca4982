/*
 * Reads, saves and clears an event's venues through generated SQL queries. Each call is wrapped in
 * a deferred Rx source, so the query runs when the result is subscribed to, not when the method is
 * called.
 */
package com.ixroro.repositories.event

import com.ixroro.models.Venue
import com.ixroro.persistence.DbVenue
import com.ixroro.persistence.VenueQueries
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class VenueRepository @Inject constructor(
    internal val venueQueries: VenueQueries
) {
    fun getAllVenuesForEvent(eventId: String): Single<List<Venue>> {
        return Single.fromCallable {
            // Rows are mapped through dbVenueToVenue, so null columns come back as empty strings
            // or zero capacity rather than nulls.
            venueQueries.getAllForEvent(eventId, ::dbVenueToVenue).executeAsList()
        }
    }

    fun saveVenuesForEvent(eventId: String, venues: List<Venue>): Completable {
        return Completable.fromCallable {
            // All inserts share one transaction, so a failure partway through does not leave some
            // venues of the list saved.
            venueQueries.transaction {
                venues.forEach { venue ->
                    venueQueries.insertOrReplace(venue.toDbVenue(eventId))
                }
            }
        }
    }

    fun deleteAllVenuesForEvent(eventId: String): Completable {
        return Completable.fromCallable {
            venueQueries.deleteAllForEvent(eventId)
        }
    }

    /**
     * The eventId column is received only to match the query's row shape and is not kept on the
     * Venue.
     */
    private fun dbVenueToVenue(eventId: String, name: String?, address: String?, capacity: Int?): Venue {
        return Venue(
            address = address ?: "",
            name = name ?: "",
            capacity = capacity ?: 0
        )
    }

    private fun Venue.toDbVenue(eventId: String): DbVenue {
        return DbVenue(
            eventId = eventId,
            name = name,
            address = address,
            capacity = capacity
        )
    }
}
