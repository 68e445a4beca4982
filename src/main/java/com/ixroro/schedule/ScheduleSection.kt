/*
 * Groups one day's header row with the session rows under it.
 */
package com.ixroro.schedule

data class ScheduleSection (
        val headerData: ScheduleItemData.ScheduleHeaderData,
        val scheduleData: List<ScheduleItemData.ScheduleData>
)
