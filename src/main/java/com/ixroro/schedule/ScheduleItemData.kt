/*
 * Defines the only three row kinds the schedule adapter switches on. Their generated equals drives
 * content diffing and position lookup.
 */
package com.ixroro.schedule

import com.ixroro.models.config.EventConfig
import com.ixroro.models.session.Session
import org.threeten.bp.ZonedDateTime

sealed class ScheduleItemData {
    data class ScheduleHeaderData(
            val date: ZonedDateTime,
            val displayDate: String
    ) : ScheduleItemData()

    data class ScheduleData(
            val session: Session,
            val capacityText: String,
            val rolesText: String,
            val displayDate: String,
            val displayTime: String,
            val isAuthenticated: Boolean = false,
            val isAttendingButNotPinned: Boolean = false,
            val isMap: Boolean = false
    ) : ScheduleItemData()

    /**
     * A null config is allowed, and banners with null configs count as the same item.
     */
    data class ScheduleBannerData(val config: EventConfig?): ScheduleItemData()
}
