/*
 * Checks Firebase topic handling for events by reading the operations Firebase Messaging queues in
 * its shared preferences, where a subscribe entry is written as S! and an unsubscribe as U! before
 * the topic. Opening, deleting and switching events are each checked by waiting for those entries.
 * A push is simulated by broadcasting a C2DM receive intent, running the service start it causes,
 * and inspecting Robolectric's notification tray.
 */
package com.ixroro.manager

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.ixroro.home.HomeActivity
import com.ixroro.schedule.ScheduleFragment
import com.ixroro.schedule.ScheduleViewModel
import com.ixroro.R
import com.ixroro.testing.EventGateTest
import com.ixroro.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        // A 404 for this event is what the refresh treats as the event having been taken down.
        server.eventStatus["demo-2026"] = 404
        try {
            ViewModelProvider(schedule)[ScheduleViewModel::class.java].handleSwipeRefresh()
            waitFor { "U!$topic" in queued() }
        } finally {
            // Clearing in finally drops the 404 even when the wait fails.
            server.eventStatus.clear()
        }
    }

    @Test
    fun anAnnouncementPushShowsOnTheAnnouncementChannelAndItsTapOpensSplash() {
        openEvent()
        // Play services (here the app's context, holding their permission) deliver it as a high-priority
        // message, with the app in the background.
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND")
        // With no running processes listed, Firebase treats the app as in the background and posts
        // the notification itself.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND).putExtra("google.message_id", "m-103")
            .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "Room change").putExtra("gcm.n.body", "The workshop moved."))
        var started: Intent? = null
        // The receiver answers the broadcast with a service start, which Robolectric only records;
        // the captured intent is kept to run the service by hand.
        waitFor { shadowOf(app).nextStartedService?.also { started = it } != null }
        // startCommand makes the service handle the intent it was built with, which is what posts
        // the notification.
        Robolectric.buildService(FirebaseMessagingService::class.java, started).create().startCommand(0, 1)

        val tray = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { tray.allNotifications.isNotEmpty() }
        val shown = tray.allNotifications.single()
        assertEquals(app.getString(R.string.default_notification_channel_id), shown.channelId)
        assertEquals("Room change", shown.extras.getString(Notification.EXTRA_TITLE))
        // The notification's tap intent is read from the PendingIntent's saved intent and must
        // target SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun switchingToAnotherEventLeavesTheOldEventsTopicAndJoinsTheNewOne() {
        openEvent()
        waitFor { "S!${topic("demo-2026")}" in queued() }
        searchAndTap("demo", "Ixroro Demo Conference 2025")
        waitFor { "S!${topic("demo-2025")}" in queued() }
        // By the time the new event's subscribe is queued, the old event's unsubscribe must
        // already be queued too.
        assertTrue("U!${topic("demo-2026")}" in queued())
    }
}
