/*
 * Drives the profile tab of a signed-in Home screen. It checks that the tab's switches change both
 * the server's copy of the user and the stored copy, that a change the server rejects is rolled
 * back with a message, and that refreshing data either reloads Home or reports the failure.
 * openProfile finds the fragment by its class-name tag and waits until the user's name is drawn
 * before returning the view, so later lookups see a loaded profile. Failures are injected through
 * server.eventStatus and cleared in finally blocks, so later steps and tests see a working event.
 */
package com.ixroro.profile

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.ixroro.R
import com.ixroro.home.HomeActivity
import com.ixroro.home.NavItem
import com.ixroro.testing.SignedInTest
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest : SignedInTest() {

    /**
     * This waits twice: first for the fragment's view to exist after the tab tap, then for the
     * name, because the view can exist before the user's details are bound.
     */
    private fun HomeActivity.openProfile(name: String = "Alan Turing"): View {
        tapTab(NavItem.MyAccount)
        waitFor { supportFragmentManager.findFragmentByTag(ProfileFragment::class.java.name)?.view != null }
        val view = supportFragmentManager.findFragmentByTag(ProfileFragment::class.java.name)!!.requireView()
        waitFor { name in texts(view) }
        return view
    }

    /**
     * Each settings row holds its switch under the same id, so the row is found first by its own
     * id and the switch is found inside it.
     */
    private fun View.switchOf(row: Int): SwitchCompat = findViewById<View>(row).findViewById(R.id.button_switch)

    @Test
    fun showsTheUserAndItsSwitchesReachTheServerAndTheStoredUser() {
        val profile = openHomeSignedIn("alan", "turing123").openProfile()
        assertTrue(texts(profile).any { it.endsWith(", Mathematician") } && "Manchester" in texts(profile))
        val public = profile.switchOf(R.id.button_public_profile)
        val reminders = profile.switchOf(R.id.button_email_reminders)
        assertTrue(public.isChecked)

        public.tap()
        waitFor { serverUser("alan", "turing123")["privacy_mode"] == true }
        reminders.tap()
        // The loading view must be gone before the reminders switch is read, so the check does not
        // catch the switch mid-request.
        waitFor { profile.findViewById<View>(R.id.loading_view).visibility == View.GONE && reminders.isChecked }

        // A new Home reads the stored user: both changes are there.
        val again = launch(HomeActivity::class.java, HomeActivity.getIntent(app, NavItem.Schedule, false)).get().openProfile()
        assertEquals(false, again.switchOf(R.id.button_public_profile).isChecked)
        assertEquals(true, again.switchOf(R.id.button_email_reminders).isChecked)
        @Suppress("UNCHECKED_CAST")
        assertEquals(true, (serverUser("alan", "turing123")["optins"] as Map<String, Any?>)["opt-email-individual"])
    }

    @Test
    fun aSwitchChangeTheServerFailsIsUndoneWithAMessage() {
        val profile = openHomeSignedIn("margaret", "apollo11").openProfile("Margaret Hamilton")
        val reminders = profile.switchOf(R.id.button_email_reminders)
        assertTrue(reminders.isChecked)
        // A 500 for demo-2026 makes the server's event requests fail, so this update is rejected
        // and the toast carries the server's message.
        server.eventStatus["demo-2026"] = 500
        try {
            reminders.tap()
            // The switch flips back and the server's message is shown.
            waitFor { ShadowToast.getTextOfLatestToast() == "Event demo-2026 answers 500" && reminders.isChecked }
        } finally {
            server.eventStatus.clear()
        }
    }

    @Test
    fun refreshDataRefetchesTheUserAndReturnsToTheScheduleOrSaysItFailed() {
        val home = openHomeSignedIn("alan", "turing123")
        val profile = home.openProfile()
        server.eventStatus["demo-2026"] = 500
        try {
            profile.findViewById<View>(R.id.button_refresh_data).tap()
            waitFor { ShadowToast.getTextOfLatestToast() == "Ran in to an issue trying to get event information. Please sign out and try again." }
        } finally {
            server.eventStatus.clear()
        }
        // With the failure cleared, the company is changed on the server so the successful refresh
        // has something new to show. Refreshing starts HomeActivity again, and the profile then
        // shows the new company.
        modifyOnServer("alan", "turing123", mapOf("company" to "Manchester University"))

        profile.findViewById<View>(R.id.button_refresh_data).tap()

        assertEquals(HomeActivity::class.java.name, nextStarted(home).component?.className)
        waitFor { texts(profile).any { it.contains("Manchester University") } }
    }
}
