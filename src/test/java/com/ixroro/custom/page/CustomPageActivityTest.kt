/*
 * Follows the Info tab's custom page row into CustomPageActivity and checks the page taken from
 * the stub data: its title on the toolbar and on the coloured band, and its HTML body loaded into
 * the web view. The intent Home started is launched by hand as the activity under test, so the
 * row's tap and the page's rendering are checked in one pass.
 */
package com.ixroro.custom.page

import android.view.View
import android.webkit.WebView
import com.ixroro.R
import com.ixroro.custom.info.CustomInfoFragment
import com.ixroro.home.NavItem
import com.ixroro.testing.HomeTest
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomPageActivityTest : HomeTest() {

    @Test
    fun theEventsCustomPageFromTheDatabaseShowsInThePage() {
        val home = openHome()
        val row = home.openTab(NavItem.Info, CustomInfoFragment::class.java).requireView().findViewById<View>(R.id.custom_page_row)
        waitFor { row.visibility == View.VISIBLE }
        row.tap()
        // The page is built from exactly the intent the row's tap produced, so any extra the row
        // puts on it reaches the activity.
        val page = launch(CustomPageActivity::class.java, nextStarted(home)).get()

        assertEquals("Getting there", page.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        // no banner in the config: the page's title shows on the coloured band
        assertEquals(listOf("Getting there"), texts(page.findViewById(R.id.event_name)))
        val shown = shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadData
        assertEquals("text/html", shown.mimeType)
        // Only the end of the loaded data is compared, so any markup the activity puts before the
        // body does not matter; passing the whole data as the message shows it when the check
        // fails.
        assertTrue(shown.data, shown.data.endsWith("<p>Take the U2 to Alexanderplatz; the hall is on the left.</p>"))
    }
}
