/*
 * Fetches discovery sections from EventsRepository, sorts them by ascending order, logs any error
 * and replaces it with a generic failure message.
 */
package com.ixroro.repositories.event

import com.ixroro.models.event.EventDiscoverySection
import com.ixroro.repositories.utils.transformErrorToMessage
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetDiscoveryEventsUseCase @Inject constructor(
    private val eventsRepository: EventsRepository,
) {
    fun getDiscoveryEvents(): Single<List<EventDiscoverySection>> {
        // sortedBy is stable, so sections with equal order keep their repository order.
        return eventsRepository.getDiscoveryEvents()
            .map { eventDiscoverySections ->
                eventDiscoverySections.sortedBy { it.order }.toList()
            }
            .logError()
            .transformErrorToMessage("Failed to fetch events")
    }
}
