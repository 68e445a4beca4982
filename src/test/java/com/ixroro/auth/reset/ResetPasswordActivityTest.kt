/*
 * Tests the reset-password screen opened from the account screen's forgot-password button,
 * prefilled with whatever was typed in the sign-in email field. A sent request shows a dialog
 * whose positive button closes the screen; an empty field shows the blank-field error.
 */
package com.ixroro.auth.reset

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ixroro.R
import com.ixroro.testing.AccountTest
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResetPasswordActivityTest : AccountTest() {

    /** The reset screen as the sign-in screen's "forgot password" opens it, with what was typed there. */
    private fun openFromSignIn(typed: String): ResetPasswordActivity {
        openEvent()
        val auth = openAuthentication()
        click(auth, R.id.button_sign_in)
        waitFor { auth.findViewById<View>(R.id.group_sign_in).isShown }
        auth.findViewById<TextView>(R.id.input_sign_in_email).text = typed
        click(auth, R.id.button_forgot_password)
        // The reset screen gets the very intent the account screen started, so its extras are
        // those the forgot-password button set.
        return launch(ResetPasswordActivity::class.java, nextStarted(auth)).get()
    }

    @Test
    fun forgotPasswordIsSentThenTheDialogClosesTheScreen() {
        val reset = openFromSignIn("grace")
        assertEquals("grace", reset.findViewById<TextView>(R.id.input_email).text.toString())
        click(reset, R.id.button_submit)
        waitFor { dialogMessage()?.startsWith("Password reset email sent") == true }
        latestDialog()!!.findViewById<View>(android.R.id.button1).tap()
        waitFor { reset.isFinishing }
    }

    @Test
    fun blankFieldShowsItsError() {
        // An empty sign-in field carries over as an empty email, so submitting shows the same
        // blank error the sign-in form uses.
        val reset = openFromSignIn("")
        click(reset, R.id.button_submit)
        val container = reset.findViewById<TextInputLayout>(R.id.email_container)
        waitFor { container.error != null }
        assertEquals(reset.getString(R.string.auth_blank_email_username_error), container.error.toString())
    }
}
