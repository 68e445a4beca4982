package com.ixroro.repositories.event

import com.ixroro.models.Thumbnail
import com.ixroro.models.event.EventDiscoverySection
import com.ixroro.models.event.EventList
import com.ixroro.models.event.EventSearchItem
import com.ixroro.network.event.EventsApi
import com.ixroro.network.event.NetworkEventPrivacy
import com.ixroro.network.event.NetworkEventSearchItem
import com.ixroro.repositories.utils.toEventPrivacy
import com.ixroro.utils.extensions.secondsToMillis
import com.ixroro.utils.extensions.toDateTime
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class EventsRepository @Inject constructor(
    private val eventsApi: EventsApi
) {
    /**
     * Events of the app. An event counts as past once its end time lies before the time of the
     * request; the others are current. A null app id is sent as "".
     */
    fun fetchEventsList(eventId: String?): Single<EventList> {
        return eventsApi.fetchEventList(eventId.orEmpty())
            .map { response ->
                val now = System.currentTimeMillis()
                val (past, current) = response.result
                    .map { it.toEventSearchItem() }
                    .partition { it.end != 0L && it.end < now }
                EventList(current = current, past = past)
            }
    }

    fun searchEvents(query: String): Single<List<EventSearchItem>> {
        return eventsApi.getEventSearch(query)
            .map { response -> response.result.map { it.toEventSearchItem() } }
    }

    /**
     * Each section gets the events whose group matches its own, in the order they were sent.
     */
    fun getDiscoveryEvents(): Single<List<EventDiscoverySection>> {
        return eventsApi.getDiscoveryEvents()
            .map { response ->
                val events = response.result.events.map { it.toEventSearchItem() }
                response.result.sections.map { section ->
                    EventDiscoverySection(
                        group = section.group,
                        title = section.title,
                        subtitle = section.subtitle,
                        rows = section.rows,
                        order = section.sortorder,
                        events = events.filter { it.group == section.group }
                    )
                }
            }
    }

    /**
     * Times arrive in seconds and are kept in milliseconds. The date range is shown in the event's
     * time zone, or the device's when the event has none or an unknown one.
     */
    private fun NetworkEventSearchItem.toEventSearchItem(): EventSearchItem {
        val timeZoneId = timezone.orEmpty()
        val startMillis = start.secondsToMillis()
        val endMillis = end.secondsToMillis()
        return EventSearchItem(
            id = id,
            baseUrl = base,
            title = title.orEmpty(),
            start = startMillis,
            end = endMillis,
            dateRange = buildDateRange(startMillis, endMillis, timeZoneId),
            locale = if (locale.isNullOrBlank()) Locale.getDefault() else Locale.forLanguageTag(locale.replace('_', '-')),
            timeZone = timeZoneId,
            eventPrivacy = (privacy ?: NetworkEventPrivacy()).toEventPrivacy(),
            group = group.orEmpty(),
            thumbnails = thumbnails.orEmpty().map { Thumbnail(it.size, it.url, it.height, it.width) }
        )
    }

    /**
     * For example "Mar 3 - Mar 5, 2024". A missing start or end gives "".
     */
    private fun buildDateRange(startMillis: Long, endMillis: Long, timeZoneId: String): String {
        if (startMillis == 0L || endMillis == 0L) return ""
        val zoneId = try {
            ZoneId.of(timeZoneId).id
        } catch (e: Exception) {
            ZoneId.systemDefault().id
        }
        return "${shortDateFormatter.format(startMillis.toDateTime(zoneId))} - " +
                yearDateFormatter.format(endMillis.toDateTime(zoneId))
    }

    private val shortDateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM d", Locale.ENGLISH) }
    private val yearDateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH) }
}
