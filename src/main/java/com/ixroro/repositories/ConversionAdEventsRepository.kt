/*
 * Records which events have already shown a conversion ad, keeping one row per event id through
 * ConversionAdEventsQueries. Both calls run only when subscribed.
 */
package com.ixroro.repositories

import com.ixroro.persistence.ConversionAdEventsQueries
import com.ixroro.persistence.DbConversionAdEvents
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ConversionAdEventsRepository @Inject constructor(
    private val queries: ConversionAdEventsQueries
) {

    /**
     * Emits true when a row exists for the id, and false otherwise.
     */
    fun hasEntryForEvent(eventId: String): Single<Boolean> = Single.fromCallable {
        queries.get(eventId).executeAsOneOrNull() != null
    }

    fun addEntryForEvent(eventId: String): Completable = Completable.fromCallable {
        queries.insert(DbConversionAdEvents(eventId))
    }

}
