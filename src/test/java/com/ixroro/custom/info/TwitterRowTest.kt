/*
 * Checks that the Info tab's twitter row, when the config has an empty twitter name and a hashtag,
 * opens a view intent for a mobile Twitter search of that hashtag. The companion starts the edited
 * stub server once before the class's tests, so the config Home fetches already holds both values.
 */
package com.ixroro.custom.info

import android.content.Intent
import android.view.View
import com.ixroro.R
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

@RunWith(RobolectricTestRunner::class)
class TwitterRowTest : HomeTest() {

    @Test
    fun withNoHandleTheTwitterRowSearchesTheHashtag() {
        val home = openHome()
        val info = home.openTab(NavItem.Info, CustomInfoFragment::class.java).requireView()
        val row = info.findViewById<View>(R.id.twitter_row)
        waitFor { row.visibility == View.VISIBLE }

        row.tap()
        val next = nextStarted(home)
        assertEquals(Intent.ACTION_VIEW, next.action)
        // %23 is the URL encoding of '#', so the hashtag #ixroro26 becomes q=%23ixroro26 in the
        // search link.
        assertEquals("https://mobile.twitter.com/search?q=%23ixroro26", next.dataString)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun editedData() = EditedStubServer.start { it.config().putAll(mapOf("twitter_name" to "", "twitter_hash" to "#ixroro26")) }
    }
}
