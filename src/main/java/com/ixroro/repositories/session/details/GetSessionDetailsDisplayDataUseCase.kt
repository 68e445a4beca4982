package com.ixroro.repositories.session.details

import com.ixroro.models.SeatStatus
import com.ixroro.models.config.EventConfig
import com.ixroro.models.session.Session
import com.ixroro.models.session.details.SessionDetailsCapacityStatusData
import com.ixroro.models.session.details.SessionDetailsDateTimeData
import com.ixroro.models.session.details.SessionDetailsFileData
import com.ixroro.models.session.details.SessionDetailsFilterTypesData
import com.ixroro.models.session.details.SessionDetailsLocationData
import com.ixroro.models.session.details.SessionDetailsRolesData
import com.ixroro.models.session.details.SessionDetailsTypesData
import com.ixroro.models.user.Person
import com.ixroro.models.user.UserListItemData
import com.ixroro.models.user.UserType
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.config.GetConfigDisplayMessageUseCase
import com.ixroro.utils.TimeBuilder
import javax.inject.Inject

/**
 * Turns a session and its event config into the texts and lists the session details screen shows.
 */
class GetSessionDetailsDisplayDataUseCase @Inject constructor(
    private val accountManager: AccountManager,
    private val getConfigDisplayMessageUseCase: GetConfigDisplayMessageUseCase,
    private val timeBuilder: TimeBuilder
) {

    /**
     * As in the schedule, a free session shows its label only while seats remain. The status is
     * shown only when there is text for it.
     */
    fun generateCapacityStatusData(eventConfig: EventConfig, session: Session): SessionDetailsCapacityStatusData {
        val seatStatus = SeatStatus.fromString(session.seatStatus)
        val displayText = if (seatStatus is SeatStatus.Free && session.availableSeats <= 0) {
            ""
        } else {
            getConfigDisplayMessageUseCase.getForSeatStatus(eventConfig.strings, seatStatus)
        }
        return SessionDetailsCapacityStatusData(displayText = displayText, show = displayText.isNotBlank())
    }

    /**
     * The time zone name is added to the time only when the event's time zone is used and differs
     * from the device's.
     */
    fun generateDateTimeData(eventConfig: EventConfig, session: Session): SessionDetailsDateTimeData {
        val timeZoneId = eventConfig.useEventTimezoneOrNull()
        return SessionDetailsDateTimeData(
            displayDate = timeBuilder.buildDisplayDateFromTime(session.startTime, timeZoneId, TimeBuilder.Format.DATE_LONG),
            displayTime = timeBuilder.buildDisplayTimeForTimeRange(
                session.startTime,
                session.endTime,
                timeZoneId,
                TimeBuilder.Format.HOUR_MINUTE,
                appendTimeZone = timeZoneId != null && !timeBuilder.isLocalTimeZone(timeZoneId)
            )
        )
    }

    fun generateLocationData(session: Session): SessionDetailsLocationData {
        return SessionDetailsLocationData(venue = session.venue, address = session.address)
    }

    /**
     * One entry per role that has people, in the schedule's order: moderators, exhibitors,
     * speakers, artists, sponsors.
     */
    fun generateRolesData(eventConfig: EventConfig, session: Session): List<SessionDetailsRolesData> {
        return listOf(
            UserType.Moderator to session.moderators,
            UserType.Exhibitor to session.exhibitors,
            UserType.Speaker to session.speakers,
            UserType.Artist to session.artists,
            UserType.Sponsor to session.sponsors
        )
            .filter { (_, people) -> people.isNotEmpty() }
            .map { (userType, people) ->
                SessionDetailsRolesData(
                    header = getConfigDisplayMessageUseCase.getForRole(eventConfig.strings, userType),
                    userType = userType,
                    itemData = people.map { it.toUserItemData(userType) }
                )
            }
    }

    /**
     * Types come before subtypes. Without a session colour, the colour of the config type with the
     * session's sort order is used.
     */
    fun generateTypesData(eventConfig: EventConfig, session: Session): SessionDetailsTypesData {
        return SessionDetailsTypesData(
            displayText = (session.eventTypes + session.eventSubtypes).joinToString(", ") { it.value },
            colorString = session.colorString.ifBlank {
                eventConfig.types.firstOrNull { it.sortOrder == session.eventTypeSort }?.color.orEmpty()
            }
        )
    }

    /**
     * One row per filter kind the session has, titled with the config filter of that kind, e.g.
     * "Company" with "Acme, Initech".
     */
    fun generateFilterTypesData(eventConfig: EventConfig, session: Session): List<SessionDetailsFilterTypesData> {
        return session.getAllFilters()
            .groupBy { it.type }
            .map { (type, filters) ->
                SessionDetailsFilterTypesData(
                    title = eventConfig.filters.firstOrNull { it.id == type.type }?.name
                        ?: type.type.split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) },
                    value = filters.joinToString(", ") { it.value }
                )
            }
    }

    /**
     * Events that show files only to signed-in users get no files while signed out.
     */
    fun generateFilesData(eventConfig: EventConfig, session: Session): List<SessionDetailsFileData> {
        if (eventConfig.eventPrivacy.showFilesWhenAuthenticated && !accountManager.isSignedIn()) {
            return emptyList()
        }
        return session.files.map { SessionDetailsFileData(name = it.name, path = it.path) }
    }

    /**
     * Events that hide attendees get an empty list. Attendees are ordered by first name.
     */
    fun generateAttendeeData(eventConfig: EventConfig, attendees: List<Person>): List<UserListItemData> {
        if (!eventConfig.eventPrivacy.showAttendees) {
            return emptyList()
        }
        return attendees
            .sortedWith(UserType.getComparator(UserType.Attendee))
            .map { it.toUserItemData(UserType.Attendee) }
    }

    /**
     * Sponsors and exhibitors show their logos uncropped; everyone else gets a round avatar.
     */
    private fun Person.toUserItemData(userType: UserType) =
        UserListItemData.UserItemData(
            this,
            userType,
            userType !is UserType.Sponsor && userType !is UserType.Exhibitor
        )
}
