/*
 * Exercises the splash screen's routing. A stored event reaches Home even when the server fails,
 * and a failed first load shows a toast and stays put. A force-update entry from remote config
 * shows a dialog whose buttons choose between closing the app, going on to Home, or reporting that
 * the update cannot open. showUpdate serves that entry and waits for the dialog before each update
 * test acts on it.
 */
package com.ixroro.ui.splash

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.ixroro.R
import com.ixroro.home.HomeActivity
import com.ixroro.testing.EventGateTest
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashTest : EventGateTest() {

    @Test
    fun storedEventGoesHomeWithoutAskingTheServer() {
        // The first launch stores the current event. Only then is its site set to fail, so the
        // second launch shows that Home needs no answer from the server.
        openEvent()
        server.eventStatus["demo-2026"] = 500
        try {
            val next = openEvent()
            assertEquals(HomeActivity::class.java.name, next.component?.className)
        } finally {
            server.eventStatus.clear()
        }
    }

    @Test
    fun failedEventLoadShowsTheMessage() {
        server.eventStatus["demo-2026"] = 500
        try {
            val splash = launch(SplashActivity::class.java).get()
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Ran in to an issue trying to get event information. Please quit the app and try again.", ShadowToast.getTextOfLatestToast())
            // No started activity: the splash screen stays where it is after the failure.
            assertNull(shadowOf(splash).nextStartedActivity)
        } finally {
            server.eventStatus.clear()
        }
    }

    @Test
    fun cancellingARequiredUpdateClosesTheApp() {
        val splash = showUpdate("required")
        assertTrue("New version" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).tap()
        // For a required update, cancelling must finish the splash screen without starting another
        // one.
        waitFor { splash.isFinishing }
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun cancellingARecommendedUpdateGoesOn() {
        val splash = showUpdate("recommended")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).tap()
        assertEquals(HomeActivity::class.java.name, nextStarted(splash).component?.className)
    }

    @Test
    fun backingOutOfARecommendedUpdateGoesOn() {
        val splash = showUpdate("recommended")
        // The back key counts as cancelling a recommended update, so the app still goes on to
        // Home.
        ShadowDialog.getLatestDialog().onBackPressed()
        assertEquals(HomeActivity::class.java.name, nextStarted(splash).component?.className)
    }

    @Test
    fun updateWithoutPlayStoreShowsTheUpdateError() {
        val splash = showUpdate("required")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // With no app here to take the store link, tapping update shows force_update_error and
        // starts nothing.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(splash.getString(R.string.force_update_error), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    /** Starts the app with remote config's fetch serving a force-update entry for versions below this one. */
    private fun showUpdate(type: String): SplashActivity = withRemoteConfig(
        """{"force_update": {"title":"New version","message":"Please update the app","type":"$type","minVersionCode":1033004001}}"""
    ) {
        // Returns the splash screen only once the dialog is showing, so callers can take its
        // buttons from ShadowDialog.getLatestDialog().
        launch(SplashActivity::class.java).get().also { waitFor { ShadowDialog.getLatestDialog()?.isShowing == true } }
    }
}
