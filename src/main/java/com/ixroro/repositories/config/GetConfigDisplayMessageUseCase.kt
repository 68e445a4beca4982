/*
 * Maps a user role, a seat status or a numeric sponsor level to the matching text field of an
 * EventStrings, so screens show each event's own wording. The three methods are independent, keep
 * no state and read only the strings passed in.
 */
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
        // With no else branch, this when compiles only while it names every UserType subtype, so a
        // new role needs its own branch here.
        return when (userType) {
            is UserType.Attendee -> strings.attendees
            is UserType.Speaker -> strings.speakers
            is UserType.Artist -> strings.artists
            is UserType.Volunteer -> strings.volunteers
            is UserType.Exhibitor -> strings.exhibitors
            is UserType.Sponsor -> strings.sponsors
            is UserType.Moderator -> strings.moderators
        }
    }

    /**
     * Unknown has no label, so it gives "".
     */
    fun getForSeatStatus(strings: EventStrings, status: SeatStatus): String {
        return when (status) {
            is SeatStatus.Free -> strings.free
            is SeatStatus.Limited -> strings.limited
            is SeatStatus.Filling -> strings.filling
            is SeatStatus.Full -> strings.full
            is SeatStatus.Waitlisted -> strings.waitlisted
            is SeatStatus.Unknown -> ""
        }
    }

    /**
     * Levels 0 to 3 have labels; any other level gives "".
     */
    fun getForSponsorLevel(strings: EventStrings, level: Int): String {
        // For example, level 2 yields sponsorsLevelTwo, while 4 or -1 fall through to the empty
        // string.
        return when (level) {
            0 -> strings.sponsorsLevelZero
            1 -> strings.sponsorsLevelOne
            2 -> strings.sponsorsLevelTwo
            3 -> strings.sponsorsLevelThree
            else -> ""
        }
    }
}
