/*
 * Checks the d1-studio details screen when the stub data turns self check-in off for the current
 * event. Signed in as ada, she sees the stream button with no check-in button, whereas with
 * check-in on she must check in first.
 */
package com.ixroro.session.details

import android.view.View
import com.ixroro.R
import com.ixroro.app.AppNavigator
import com.ixroro.testing.EditedStubServer
import com.ixroro.testing.EditedStubServer.config
import com.ixroro.testing.EventAppTest
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The current event with self check-in switched off in its config. */
@RunWith(RobolectricTestRunner::class)
class SelfCheckInOffTest : EventAppTest() {

    @Test
    fun withSelfCheckInOffTheStreamShowsWithoutCheckIn() {
        signIn("ada", "lovelace1")
        val studio = launch(SessionDetailsActivity::class.java, AppNavigator().toSessionDetailsScreen(app, "d1-studio")).get()
        // Waiting on the stream button shows the session has loaded before the check-in button's
        // visibility is asserted.
        waitFor { studio.findViewById<View>(R.id.button_video_stream).isShown }
        assertFalse(studio.findViewById<View>(R.id.button_check_in).isShown)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun editedData() = EditedStubServer.start { it.config()["self_checkin"] = false }
    }
}
