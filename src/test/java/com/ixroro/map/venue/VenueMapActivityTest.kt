/*
 * Opens the venue map from the Info tab's venue row, after the stub server's config points
 * file_map at a PNG URL, and checks that VenueMapActivity loads that URL in its web view while the
 * photo view stays gone.
 */
package com.ixroro.map.venue

import android.view.View
import android.webkit.WebView
import com.ixroro.R
import com.ixroro.custom.info.CustomInfoFragment
import com.ixroro.home.NavItem
import com.ixroro.testing.EditedStubServer
import com.ixroro.testing.EditedStubServer.config
import com.ixroro.testing.HomeTest
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VenueMapActivityTest : HomeTest() {

    @Test
    fun theConfigsMapFileLoadsInTheWebViewAndThePhotoViewStaysHidden() {
        val home = openHome()
        val row = home.openTab(NavItem.Info, CustomInfoFragment::class.java).requireView().findViewById<View>(R.id.venue_row)
        waitFor { row.visibility == View.VISIBLE }
        row.tap()
        val map = launch(VenueMapActivity::class.java, nextStarted(home)).get()

        assertEquals(listOf("Venue map"), texts(map.findViewById(R.id.toolbar)))
        // lastLoadedUrl is the last URL passed to loadUrl, so the config value must reach the web
        // view unchanged.
        assertEquals(VENUE_MAP, shadowOf(map.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertEquals(View.GONE, map.findViewById<View>(R.id.photo_view).visibility)
    }

    companion object {
        /**
         * The same constant is written into the config and compared with the web view's URL, so
         * the two cannot drift apart.
         */
        const val VENUE_MAP = "https://maps.ixroro.test/demo-2026/venue.png"

        /**
         * Runs once before the class's tests, so the config Home fetches already has the map file.
         */
        @JvmStatic @BeforeClass
        fun editedData() = EditedStubServer.start { it.config()["file_map"] = VENUE_MAP }
    }
}
