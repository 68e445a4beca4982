package com.ixroro.schedule

import androidx.lifecycle.ViewModelProvider
import com.ixroro.home.HomeActivity
import com.ixroro.testing.EventGateTest
import com.ixroro.testing.storedRows
import com.ixroro.ui.event.search.EventSearchActivity
import com.ixroro.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EventDeletedTest : EventGateTest() {

    @Test
    fun deletedEventIsWipedAndTheUserSentBackToSearch() {
        val home = launch(HomeActivity::class.java, openEvent()).get()
        waitFor { home.supportFragmentManager.fragments.any { it is ScheduleFragment && it.view != null } }
        val schedule = home.supportFragmentManager.fragments.first { it is ScheduleFragment }
        server.eventStatus["demo-2026"] = 404
        try {
            // what the schedule's pull-to-refresh does
            ViewModelProvider(schedule)[ScheduleViewModel::class.java].handleSwipeRefresh()
            assertEquals(EventSearchActivity::class.java.name, nextStarted(home).component?.className)
            // its people are gone too, those with more than one role in it among them
            assertEquals(emptyList<String?>(), storedRows(app, "SELECT name FROM DbPerson"))

            // nothing of the event is left to open: the app asks for it again and fails
            launch(SplashActivity::class.java)
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Ran in to an issue trying to get event information. Please quit the app and try again.", ShadowToast.getTextOfLatestToast())
        } finally {
            server.eventStatus.clear()
        }
    }
}
