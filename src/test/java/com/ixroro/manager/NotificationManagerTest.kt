package com.ixroro.manager

import android.content.Context
import com.ixroro.testing.FreshAppTest
import com.ixroro.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationManagerTest : FreshAppTest() {

    @Test
    fun openingAnEventSubscribesToItsAnnouncementTopic() {
        nextStarted(launch(SplashActivity::class.java).get())
        // Firebase messaging queues topic operations in its store until Play services take them.
        val store = app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        val eventId = "127.0.0.1-" + server.eventUrl("demo-2026").substringAfterLast(':')
        waitFor(30_000) { store.getString("topic_operation_queue", "").orEmpty().contains("S!event_announcement_$eventId") }
    }
}
