/*
 * Tests event search: a short query gives no results, a tapped result hands Home the chosen event,
 * and a result whose event site fails shows that site's error and starts nothing. Server failures
 * are set per event slug in server.eventStatus and cleared in finally blocks, so later tests see a
 * healthy server.
 */
package com.ixroro.ui.event.search

import android.view.View
import android.widget.EditText
import com.ixroro.R
import com.ixroro.home.HomeActivity
import com.ixroro.testing.EventGateTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EventSearchTest : EventGateTest() {

    @Test
    fun queryOfThreeCharactersDoesNotSearch() {
        val search = launch(EventSearchActivity::class.java, EventSearchActivity.getIntent(app)).get()
        // The trailing space does not lift the query past three characters, so the search-rules
        // header shows and the 2026 event stays absent.
        search.findViewById<EditText>(R.id.input_search_bar).setText("dem ")
        waitFor { search.findViewById<View>(R.id.text_header_search_rules).visibility == View.VISIBLE }
        assertFalse("Ixroro Demo Conference 2026" in texts(search.window.decorView))
    }

    @Test
    fun tappedResultSwitchesHomeToThatEvent() {
        openEvent() // the current event is loaded first
        // the past 2025 edition asks for no registration, so the gate loads it
        val next = searchAndTap("demo", "Ixroro Demo Conference 2025")
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        val home = launch(HomeActivity::class.java, next).get()
        waitFor { "Welcome: Machines that think" in texts(home.window.decorView) }
    }

    @Test
    fun aFailingEventSiteShowsTheErrorAndStays() {
        // Status 500 for demo-2025 makes that event's site fail only when it is opened; the search
        // results still list the event.
        server.eventStatus["demo-2025"] = 500
        try {
            val search = launch(EventSearchActivity::class.java, EventSearchActivity.getIntent(app)).get()
            search.findViewById<EditText>(R.id.input_search_bar).setText("demo")
            waitFor { "Ixroro Demo Conference 2025" in texts(search.window.decorView) }
            assertTrue("Can't find your event?" in texts(search.window.decorView)) // the hint beside the results
            click(search, "Ixroro Demo Conference 2025")
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Event demo-2025 answers 500", ShadowToast.getTextOfLatestToast()) // the site's message
            // Null means the failure kept the user on the search screen instead of moving on.
            assertNull(shadowOf(search).nextStartedActivity)
        } finally {
            server.eventStatus.clear()
        }
    }
}
