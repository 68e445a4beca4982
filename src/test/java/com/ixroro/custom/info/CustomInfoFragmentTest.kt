/*
 * Tests the Info tab on home against server data edited once before the class, which sets the
 * venue map file in the event config. The tab must list exactly the rows the config enables, in
 * order. Each row's tap must start its target with the expected extras, read through the tap
 * helper that returns the next started intent.
 */
package com.ixroro.custom.info

import android.content.Intent
import android.view.View
import com.ixroro.R
import com.ixroro.custom.page.CustomPageActivity
import com.ixroro.home.HomeActivity
import com.ixroro.home.NavItem
import com.ixroro.map.event.EventMapActivity
import com.ixroro.map.venue.VenueMapActivity
import com.ixroro.notification.list.NotificationListActivity
import com.ixroro.testing.EditedStubServer
import com.ixroro.testing.EditedStubServer.config
import com.ixroro.testing.HomeTest
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomInfoFragmentTest : HomeTest() {

    /**
     * Taps a row inside the tab's view and returns the intent home started in answer.
     */
    private fun HomeActivity.tap(info: View, row: Int): Intent {
        info.findViewById<View>(row).tap()
        return nextStarted(this)
    }

    @Test
    fun infoShowsTheRowsTheConfigEnablesAndEachOpensItsTarget() {
        val home = openHome()
        val info = home.openTab(NavItem.Info, CustomInfoFragment::class.java).requireView()
        waitFor { info.findViewById<View>(R.id.custom_page_row).visibility == View.VISIBLE }

        // Loading labels are dropped, since they may still be in the tree when the rows appear.
        assertEquals(listOf("Info", "Ixroro Demo Conference 2026", "Welcome to the demo conference!", "Getting there",
            "Notifications", "Venue map", "Sessions map", "Twitter"), texts(info).filter { it != "Loading" })
        // The notifications row's indicator image stays gone with this data.
        assertEquals(View.GONE, info.findViewById<View>(R.id.notification_row).findViewById<View>(R.id.image_indicator).visibility)

        home.tap(info, R.id.custom_page_row).run {
            assertEquals(CustomPageActivity::class.java.name, component?.className)
            assertEquals("Getting there", getStringExtra("title"))
            assertEquals("<p>Take the U2 to Alexanderplatz; the hall is on the left.</p>", getStringExtra("html"))
        }
        assertEquals(NotificationListActivity::class.java.name, home.tap(info, R.id.notification_row).component?.className)
        home.tap(info, R.id.venue_row).run {
            assertEquals(VenueMapActivity::class.java.name, component?.className)
            assertEquals(VENUE_MAP, getStringExtra("extra:url"))
        }
        home.tap(info, R.id.session_map_row).run {
            assertEquals(EventMapActivity::class.java.name, component?.className)
            assertEquals("sessions", getStringExtra("mapType"))
        }
        home.tap(info, R.id.twitter_row).run {
            assertEquals(Intent.ACTION_VIEW, action)
            assertEquals("https://mobile.twitter.com/ixroro", dataString)
        }
    }

    companion object {
        const val VENUE_MAP = "https://maps.ixroro.test/demo-2026/venue.pdf"

        /**
         * Runs once before the class, so every test here sees file_map set to VENUE_MAP, the URL
         * the venue row's tap must pass on.
         */
        @JvmStatic @BeforeClass
        fun editedData() = EditedStubServer.start { it.config()["file_map"] = VENUE_MAP }
    }
}
