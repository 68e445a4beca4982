/*
 * Tests the gate of an invite-only event, found by search, whose sign-in screen decides what opens
 * next from a guest's email and password. A registered guest goes to home, a guest without a
 * registration gets the registration form, and a wrong password shows a toast. The two links in
 * the screen's text open the reset-password screen, carrying the event URL and the typed email,
 * and a web view.
 */
package com.ixroro.auth.invite

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import com.ixroro.R
import com.ixroro.auth.reset.ResetPasswordActivity
import com.ixroro.home.HomeActivity
import com.ixroro.persistence.PrefManager
import com.ixroro.registration.RegistrationFormActivity
import com.ixroro.testing.EventGateTest
import com.ixroro.testing.tap
import com.ixroro.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EventAuthTest : EventGateTest() {

    /**
     * Checks that the tapped search result targets the invite sign-in screen, then launches that
     * screen with the same intent.
     */
    private fun openSignIn(): EventAuthActivity {
        val intent = searchAndTap("board", "Board Summit (invite only)")
        assertEquals(EventAuthActivity::class.java.name, intent.component?.className)
        return launch(EventAuthActivity::class.java, intent).get()
    }

    /**
     * Both fields are filled before the tap, so the sign-in handler reads the typed values.
     */
    private fun EventAuthActivity.signIn(email: String, password: String) {
        findViewById<EditText>(R.id.input_email).setText(email)
        findViewById<EditText>(R.id.input_password).setText(password)
        findViewById<android.view.View>(R.id.button_invite_sign_in).tap()
    }

    @Test
    fun invitedGuestSignsInToHome() {
        val auth = openSignIn()
        // the Google button needs Play services, which this host lacks: the screen leaves it out
        assertEquals(android.view.View.GONE, auth.findViewById<android.view.View>(R.id.button_google_sign_in).visibility)
        auth.signIn("grace@ixroro.test", "hopper42")
        assertEquals(HomeActivity::class.java.name, nextStarted(auth).component?.className)
    }

    @Test
    fun invitedGuestWithoutRegistrationGetsTheFormAndBackDoesNotLoadTheEvent() {
        val auth = openSignIn()
        auth.signIn("ada@ixroro.test", "lovelace1")
        val formIntent = nextStarted(auth)
        assertEquals(RegistrationFormActivity::class.java.name, formIntent.component?.className)
        val form = launch(RegistrationFormActivity::class.java, formIntent).get()
        form.onBackPressed()
        // The form's result is handed back by hand, as the parent would receive it, with whatever
        // result code going back left on the form.
        shadowOf(auth).receiveResult(formIntent, shadowOf(form).resultCode, null)
        // backing out drops the half-done sign-in instead of loading the event
        waitFor { PrefManager(app).accountToken.isNullOrBlank() }
        // Nothing is started after that result, so home does not open.
        assertNull(shadowOf(auth).nextStartedActivity)
    }

    @Test
    fun wrongPasswordShowsTheMessage() {
        val auth = openSignIn()
        auth.signIn("grace@ixroro.test", "hopper41")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please check email and password and try again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun forgotPasswordAndContactLinksOpenTheirScreens() {
        val auth = openSignIn()
        // The email typed here must reach the reset screen as its Email extra.
        auth.findViewById<EditText>(R.id.input_email).setText("grace@ixroro.test")
        tapLink(auth.findViewById(R.id.text_invite_only_reset))
        val reset = nextStarted(auth)
        assertEquals(ResetPasswordActivity::class.java.name, reset.component?.className)
        assertEquals(server.eventUrl("board-summit"), reset.getStringExtra("BaseUrl"))
        assertEquals("grace@ixroro.test", reset.getStringExtra("Email"))

        tapLink(auth.findViewById(R.id.text_subtitle_invite_only))
        val contact = nextStarted(auth)
        assertEquals(WebViewActivity::class.java.name, contact.component?.className)
    }

    /**
     * Requires the view to be shown, then calls onClick on the one clickable span in its text as a
     * tap would; single throws if the text holds no link or several.
     */
    private fun tapLink(view: TextView) = check(view.isShown).let {
        (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).single().onClick(view)
    }
}
