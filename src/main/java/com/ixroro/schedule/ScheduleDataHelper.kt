/*
 * Turns a map of sessions into the flat list the schedule adapter shows. generateScheduleItemData
 * filters the sessions by preferences, then groups them in a TreeMap keyed by sort-date string,
 * with a sorted map keyed by start time inside each day. buildScheduleSections turns each day into
 * a header plus rows that carry capacity, roles and time text. buildScheduleItemData flattens the
 * sections behind an optional banner item. The maps set the ordering: days sort as strings,
 * sessions sort by start time, and sessions that share a start time keep their input order.
 */
package com.ixroro.schedule

import com.ixroro.models.SeatStatus
import com.ixroro.models.config.EventConfig
import com.ixroro.models.event.EventStrings
import com.ixroro.models.filter.FilterPreferences
import com.ixroro.models.session.Session
import com.ixroro.models.user.Person
import com.ixroro.models.user.UserType
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.config.GetConfigDisplayMessageUseCase
import com.ixroro.utils.TimeBuilder
import com.ixroro.utils.extensions.appendLineIfNeeded
import com.ixroro.utils.extensions.toInstantMillis
import java.util.TreeMap
import java.util.SortedMap
import javax.inject.Inject

/**
 * AccountManager supplies the signed-in flag stamped on each row. TimeBuilder parses dates and
 * formats display text. The use case supplies the seat-status and role messages.
 */
class ScheduleDataHelper @Inject constructor(
    private val accountManager: AccountManager,
    private val timeBuilder: TimeBuilder,
    private val getConfigDisplayMessageUseCase: GetConfigDisplayMessageUseCase,
) {

    fun generateScheduleItemData(
        sessionResults: Map<String, Session>,
        eventConfig: EventConfig,
        preferences: FilterPreferences,
        addTopBanner: Boolean,
    ): List<ScheduleItemData> {
        // Master schedule map that will contain the organized results
        val scheduleMap = TreeMap<String, SortedMap<Long, MutableList<Session>>>()

        // A session must pass the date and venue filters, where a blank preference turns that
        // filter off. It must also match at least one checked type or one checked filter. If
        // nothing is checked, every session is dropped.
        val sessions = sessionResults.values
            .filter { session ->
                val dateIsIncluded = if (preferences.date.isNotBlank()) {
                    // the date filter's TBA option stands for sessions without a sort date
                    session.sortDate.ifBlank { TimeBuilder.TBA } == preferences.date
                } else {
                    true
                }
                val venueIsIncluded = if (preferences.venue.isNotBlank()) {
                    session.venue == preferences.venue
                } else {
                    true
                }
                val typeIsIncluded = hasMatchingType(session, preferences)
                val filterIsIncluded = hasMatchingFilter(session, preferences)

                dateIsIncluded && venueIsIncluded && (typeIsIncluded || filterIsIncluded)
            }

        // A blank sortDate becomes its own group under the empty key, which sorts before every
        // other day. Example: two sessions on one day that both start at 1000 share one list under
        // key 1000.
        sessions.forEach { session ->
            val sessionDay = session.sortDate

            if (scheduleMap.containsKey(sessionDay)) {
                val daySchedule = scheduleMap[sessionDay]!!
                if (daySchedule.containsKey(session.startTime)) {
                    val sessionTime = daySchedule[session.startTime]
                    sessionTime!!.add(session)
                } else {
                    val sessionsCreated = daySchedule
                    sessionsCreated[session.startTime] = mutableListOf(session)
                }
            } else {
                // sortedMapOf builds a TreeMap, so start times within a day come out in ascending
                // order.
                val sessionsCreated = sortedMapOf(session.startTime to mutableListOf(session))
                scheduleMap[sessionDay] = sessionsCreated
            }
        }

        val sections = buildScheduleSections(eventConfig, scheduleMap)
        return buildScheduleItemData(eventConfig, sections, addTopBanner)
    }

    /**
     * Only keys whose value is true count as checked. Example: with Workshop checked, a session
     * with types [Talk] and subtypes [Workshop] matches. A session with no types and no subtypes
     * matches only when "Untyped" is checked.
     */
    private fun hasMatchingType(session: Session, preferences: FilterPreferences): Boolean {
        // Anything that is empty is considered untyped for filtering purposes
        val sessionTypes = session.eventTypes.map { it.value }
        val sessionSubTypes = session.eventSubtypes.map { it.value }
        val filterTypes = preferences.types.filter { it.value }.keys.toList()

        return if (sessionTypes.isEmpty() && sessionSubTypes.isEmpty()) {
            filterTypes.contains("Untyped")
        } else {
            filterTypes.any { sessionTypes.contains(it) || sessionSubTypes.contains(it) }
        }
    }

    /**
     * Returns true when any checked filter key appears among the session's getAllFilters values.
     * With no filters checked, it returns false.
     */
    private fun hasMatchingFilter(session: Session, preferences: FilterPreferences): Boolean {
        val sessionFilters = session.getAllFilters().map { it.value }
        val filterFilters = preferences.filters.filter { it.value }.keys.toList()

        return filterFilters.any { sessionFilters.contains(it) }
    }

    /**
     * Walks the days in key order and parses each key with the zone from useEventTimezoneOrNull.
     * Every row of a day reuses its header's display date.
     */
    private fun buildScheduleSections(
        eventConfig: EventConfig,
        scheduleMap: TreeMap<String, SortedMap<Long, MutableList<Session>>>,
    ): List<ScheduleSection> {
        val sections = mutableListOf<ScheduleSection>()

        scheduleMap.keys.forEach { key ->
            val date = timeBuilder.parseDate(key, eventConfig.useEventTimezoneOrNull())

            val headerData = ScheduleItemData.ScheduleHeaderData(
                date,
                timeBuilder.buildDisplayDateFromTime(
                    time = date.toInstantMillis(),
                    timeZoneId = eventConfig.useEventTimezoneOrNull(),
                    format = TimeBuilder.Format.DATE_LONG,
                ),
            )
            val scheduleData = mutableListOf<ScheduleItemData.ScheduleData>()

            scheduleMap[key]!!.entries.forEach {
                // A Free status shows its configured message only while availableSeats is above
                // zero. A free session with 0 seats gets an empty capacity label. Any other status
                // always gets its message.
                it.value.forEach { session ->
                    val capacityText = when (SeatStatus.fromString(session.seatStatus)) {
                        is SeatStatus.Free -> session.availableSeats.let { seats -> if (seats > 0) getConfigDisplayMessageUseCase.getForSeatStatus(eventConfig.strings, SeatStatus.fromString(session.seatStatus)) else "" }
                        else -> getConfigDisplayMessageUseCase.getForSeatStatus(eventConfig.strings, SeatStatus.fromString(session.seatStatus))
                    }
                    scheduleData.add(
                        ScheduleItemData.ScheduleData(
                            session = session,
                            capacityText = capacityText,
                            rolesText = getRolesText(session, eventConfig.strings),
                            displayDate = headerData.displayDate,
                            displayTime = timeBuilder.buildDisplayTimeForTimeRange(
                                startTime = session.startTime,
                                endTime = session.endTime,
                                timeZoneId = eventConfig.useEventTimezoneOrNull(),
                                format = TimeBuilder.Format.HOUR_MINUTE,
                            ),
                            isAuthenticated = accountManager.isSignedIn(),
                            isAttendingButNotPinned = false,
                        ),
                    )
                }
            }

            if (scheduleData.isNotEmpty()) sections.add(ScheduleSection(headerData, scheduleData))
        }

        return sections
    }

    /**
     * Returns an empty list when there are no sections, so a banner never appears on its own.
     * Otherwise the order is the banner if requested, then each header followed by its rows.
     */
    private fun buildScheduleItemData(eventConfig: EventConfig, sections: List<ScheduleSection>, addTopBanner: Boolean): List<ScheduleItemData> {
        val scheduleItemData = mutableListOf<ScheduleItemData>()

        if (sections.isNotEmpty()) {
            if (addTopBanner) scheduleItemData.add(ScheduleItemData.ScheduleBannerData(eventConfig))

            sections.forEach { section ->
                if (section.scheduleData.isNotEmpty()) {
                    scheduleItemData.add(section.headerData)
                    scheduleItemData.addAll(section.scheduleData)
                }
            }
        }

        return scheduleItemData
    }

    /**
     * Builds one role line per group in a fixed order: moderators, exhibitors, speakers, artists,
     * sponsors. A group with no people yields an empty string for appendLineIfNeeded.
     */
    private fun getRolesText(session: Session, eventStrings: EventStrings): String {
        return StringBuilder()
            .buildRolesText(eventStrings, UserType.Moderator, session.moderators)
            .buildRolesText(eventStrings, UserType.Exhibitor, session.exhibitors)
            .buildRolesText(eventStrings, UserType.Speaker, session.speakers)
            .buildRolesText(eventStrings, UserType.Artist, session.artists)
            .buildRolesText(eventStrings, UserType.Sponsor, session.sponsors)
            .toString()
    }

    private fun StringBuilder.buildRolesText(eventStrings: EventStrings, userType: UserType, roles: List<Person>): StringBuilder =
        apply { appendLineIfNeeded(getPersonString(userType, getConfigDisplayMessageUseCase.getForRole(eventStrings, userType) + ": ", roles)) }

    /**
     * Example: heading "Speakers: " with Ann and Bo gives "Speakers: Ann, Bo". Speakers are sorted
     * by customOrder, while other roles keep their list order. An empty list returns "", and a
     * null list returns the bare heading.
     */
    private fun getPersonString(userType: UserType, roleHeading: String, persons: List<Person>?): String {
        var personsString = roleHeading
        if (persons?.isEmpty() == true) return ""
        when (userType) {
            UserType.Speaker -> persons?.sortedBy { it.customOrder }?.forEach { personsString += "${it.name}, " }
            else -> persons?.forEach { personsString += "${it.name}, " }
        }

        return personsString.removeSuffix(", ")
    }
}
