/*
 * Tests the password-protected event gate: the unlock helper finds the event by search, opens its
 * passwall screen, types a password and taps sign-in. The right password stores a passwall token
 * and starts home; a wrong one shows the server's message in a toast.
 */
package com.ixroro.auth.passwall

import android.widget.EditText
import com.ixroro.R
import com.ixroro.home.HomeActivity
import com.ixroro.persistence.PrefManager
import com.ixroro.testing.EventGateTest
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EventAuthPasswallTest : EventGateTest() {

    /**
     * Returns the screen after the tap, so tests can read what it started next.
     */
    private fun unlock(password: String): EventAuthPasswallActivity {
        val intent = searchAndTap("garden", "Hidden Garden Meetup")
        assertEquals(EventAuthPasswallActivity::class.java.name, intent.component?.className)
        return launch(EventAuthPasswallActivity::class.java, intent).get().apply {
            findViewById<EditText>(R.id.input_passwall).setText(password)
            findViewById<android.view.View>(R.id.button_passwall_sign_in).tap()
        }
    }

    @Test
    fun rightPasswordStoresTheTokenAndLoadsTheEvent() {
        val passwall = unlock("garden-2026")
        assertEquals(HomeActivity::class.java.name, nextStarted(passwall).component?.className)
        assertTrue(PrefManager(app).passwallToken.isNotBlank())
    }

    @Test
    fun wrongPasswordShowsTheMessage() {
        unlock("garden-2025")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Password is incorrect. Please correct and try again.", ShadowToast.getTextOfLatestToast())
    }
}
