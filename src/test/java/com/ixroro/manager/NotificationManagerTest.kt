package com.ixroro.manager

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.ixroro.home.HomeActivity
import com.ixroro.schedule.ScheduleFragment
import com.ixroro.schedule.ScheduleViewModel
import com.ixroro.testing.EventGateTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationManagerTest : EventGateTest() {

    /** Firebase messaging queues topic operations in its store until Play services take them. */
    private fun queued() = app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        .getString("topic_operation_queue", "").orEmpty()

    private fun topic(event: String) = "event_announcement_127.0.0.1-" + server.eventUrl(event).substringAfterLast(':')

    @Test
    fun openingAnEventSubscribesToItsAnnouncementTopicAndItsDeletionUnsubscribes() {
        val home = launch(HomeActivity::class.java, openEvent()).get()
        val topic = topic("demo-2026")
        waitFor { "S!$topic" in queued() }

        // The event is taken down; the schedule's refresh meets the 404 and deletes the event's data.
        waitFor { home.supportFragmentManager.fragments.any { it is ScheduleFragment && it.view != null } }
        val schedule = home.supportFragmentManager.fragments.first { it is ScheduleFragment }
        server.eventStatus["demo-2026"] = 404
        try {
            ViewModelProvider(schedule)[ScheduleViewModel::class.java].handleSwipeRefresh()
            waitFor { "U!$topic" in queued() }
        } finally {
            server.eventStatus.clear()
        }
    }

    @Test
    fun switchingToAnotherEventLeavesTheOldEventsTopicAndJoinsTheNewOne() {
        openEvent()
        waitFor { "S!${topic("demo-2026")}" in queued() }
        searchAndTap("demo", "Ixroro Demo Conference 2025")
        waitFor { "S!${topic("demo-2025")}" in queued() }
        assertTrue("U!${topic("demo-2026")}" in queued())
    }
}
