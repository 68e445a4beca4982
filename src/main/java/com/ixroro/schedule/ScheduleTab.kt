/*
 * Maps tab numbers to schedule tabs.
 */
package com.ixroro.schedule

enum class ScheduleTab(val tabNumber: Int) {
    NONE(-1),
    SCHEDULE(0),
    MY_SCHED(1);
    companion object {
        /**
         * Any number other than 0 or 1 gives NONE, so lookup never fails.
         */
        fun fromTabNumber(tabNumber: Int): ScheduleTab {
            return when (tabNumber) {
                SCHEDULE.tabNumber -> SCHEDULE
                MY_SCHED.tabNumber -> MY_SCHED
                else -> NONE
            }
        }
    }
}
