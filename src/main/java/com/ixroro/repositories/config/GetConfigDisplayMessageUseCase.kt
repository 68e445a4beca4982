package com.ixroro.repositories.config

import com.ixroro.models.SeatStatus
import com.ixroro.models.event.EventStrings
import com.ixroro.models.user.UserType
import javax.inject.Inject

/**
 * Picks the event's own wording for roles, seat states and sponsor levels from [EventStrings].
 */
class GetConfigDisplayMessageUseCase @Inject constructor() {

    fun getForRole(strings: EventStrings, userType: UserType): String {
        return when (userType) {
            UserType.Attendee -> strings.attendees
            UserType.Speaker -> strings.speakers
            UserType.Artist -> strings.artists
            UserType.Volunteer -> strings.volunteers
            UserType.Exhibitor -> strings.exhibitors
            UserType.Sponsor -> strings.sponsors
            UserType.Moderator -> strings.moderators
        }
    }

    /**
     * Unknown has no label, so it gives "".
     */
    fun getForSeatStatus(strings: EventStrings, status: SeatStatus): String {
        return when (status) {
            SeatStatus.Free -> strings.free
            SeatStatus.Limited -> strings.limited
            SeatStatus.Filling -> strings.filling
            SeatStatus.Full -> strings.full
            SeatStatus.Waitlisted -> strings.waitlisted
            SeatStatus.Unknown -> ""
        }
    }

    /**
     * Levels 0 to 3 have labels; any other level gives "".
     */
    fun getForSponsorLevel(strings: EventStrings, level: Int): String {
        return when (level) {
            0 -> strings.sponsorsLevelZero
            1 -> strings.sponsorsLevelOne
            2 -> strings.sponsorsLevelTwo
            3 -> strings.sponsorsLevelThree
            else -> ""
        }
    }
}
