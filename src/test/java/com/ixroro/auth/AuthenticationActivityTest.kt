/*
 * Drives the account screen's sign-in and sign-up forms with typed text and taps, then checks the
 * result code, the stored account token, each field's error text and the server's dialog messages.
 * Each test opens the current event and then the account screen. Its forms sit in view groups that
 * are shown one at a time, so every step waits for its group to be shown before typing or tapping.
 * The signUp helper fills and sends the sign-up form for the last two tests.
 */
package com.ixroro.auth

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ixroro.R
import com.ixroro.auth.reset.ResetPasswordActivity
import com.ixroro.home.HomeActivity
import com.ixroro.models.auth.AuthenticationResult
import com.ixroro.testing.AccountTest
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthenticationActivityTest : AccountTest() {

    /**
     * Returns the container's error text, or null when it shows none, so waits can poll until
     * validation has run.
     */
    private fun AuthenticationActivity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun goodSignInStoresTokenAndUserAndReturnsComplete() {
        openEvent()
        val auth = signIn("ada", "lovelace1")
        waitFor { auth.isFinishing }
        // The expected code is the enum constant's ordinal, so reordering AuthenticationResult's
        // constants changes this value.
        assertEquals(AuthenticationResult.AUTHENTICATION_COMPLETE.ordinal, shadowOf(auth).resultCode)
        assertTrue(accountToken!!.isNotBlank())
        // The stored user is the one the profile tab shows.
        val home = launch(HomeActivity::class.java, navigator.toHomeScreen(app)).apply { newIntent(navigator.toProfileScreen(app)) }.get()
        waitFor { "Ada Lovelace" in texts(home.window.decorView) }
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStaysSignedOut() {
        openEvent()
        val auth = signIn("ada", "wrong")
        waitFor { dialogMessage() != null }
        assertEquals("Invalid username or password", dialogMessage())
        // A refused sign-in keeps the screen open, and isNullOrBlank accepts either a missing or
        // an empty token.
        assertFalse(auth.isFinishing)
        assertTrue(accountToken.isNullOrBlank())
    }

    @Test
    fun blankAndInvalidFieldsShowTheirErrors() {
        openEvent()
        val auth = openAuthentication()
        // The sign-in choice first switches to the sign-in group; its action button is tapped only
        // once that group is shown.
        click(auth, R.id.button_sign_in)
        waitFor { auth.findViewById<View>(R.id.group_sign_in).isShown }
        // Sending with both fields empty puts a blank-field error on each of the two containers.
        click(auth, R.id.button_sign_in_action)
        waitFor { auth.error(R.id.container_sign_in_email) != null }
        assertEquals(auth.getString(R.string.auth_blank_email_username_error), auth.error(R.id.container_sign_in_email))
        assertEquals(auth.getString(R.string.auth_password_blank_error), auth.error(R.id.container_sign_in_password))

        click(auth, R.id.button_return_to_sign_up)
        waitFor { auth.findViewById<View>(R.id.group_sign_up).isShown }
        // An empty name, an email with nothing after the at sign and no password give one
        // different error per field.
        auth.findViewById<TextView>(R.id.input_sign_up_email).text = "ada@"
        click(auth, R.id.button_sign_up_action)
        waitFor { auth.error(R.id.container_sign_up_name) != null }
        assertEquals(auth.getString(R.string.auth_name_blank_error), auth.error(R.id.container_sign_up_name))
        assertEquals(auth.getString(R.string.auth_invalid_email_error), auth.error(R.id.container_sign_up_email))
        assertEquals(auth.getString(R.string.auth_password_blank_error), auth.error(R.id.container_sign_up_password))
    }

    /** Opens the current event's sign-up form, fills it in and sends it. */
    private fun signUp(name: String, email: String, password: String): AuthenticationActivity {
        openEvent()
        val auth = openAuthentication()
        click(auth, R.id.button_sign_up)
        waitFor { auth.findViewById<View>(R.id.group_sign_up).isShown }
        auth.findViewById<TextView>(R.id.input_sign_up_name).text = name
        auth.findViewById<TextView>(R.id.input_sign_up_email).text = email
        auth.findViewById<TextView>(R.id.input_sign_up_password).text = password
        click(auth, R.id.button_sign_up_action)
        return auth
    }

    @Test
    fun signUpCreatesTheUserThenSignsInWithIt() {
        val auth = signUp("Lin Chen", "lin@ixroro.test", "pagoda88")
        waitFor { auth.isFinishing }
        assertEquals(AuthenticationResult.AUTHENTICATION_COMPLETE.ordinal, shadowOf(auth).resultCode)
        assertTrue(accountToken!!.isNotBlank())
    }

    @Test
    fun signUpWithATakenEmailOffersSignInOrReset() {
        // This email already has an account, so the screen shows a dialog instead of finishing;
        // its positive button returns to the sign-in group with the email copied in.
        val auth = signUp("Ada", "ada@ixroro.test", "another1")
        waitFor { dialogMessage()?.startsWith("You already have an account") == true }
        latestDialog()!!.findViewById<View>(android.R.id.button1).tap()
        waitFor { auth.findViewById<View>(R.id.group_sign_in).isShown }
        assertEquals("ada@ixroro.test", auth.findViewById<TextView>(R.id.input_sign_in_email).text.toString())
    }
}
