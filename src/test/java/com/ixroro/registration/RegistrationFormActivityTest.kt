/*
 * Runs the registration form that sign-in opens when the event requires registration. The class
 * sets this up once by starting the edited test server with registration_required on.
 * openFormFromSignIn signs in, launches the form from the intent the sign-in screen started, and
 * waits for three rows. It stores auth and formIntent, which returnToSignIn later uses to deliver
 * the form's result back to sign-in. Results are compared as AuthenticationResult ordinals because
 * the form reports them as activity result codes.
 */
package com.ixroro.registration

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ixroro.R
import com.ixroro.auth.AuthenticationActivity
import com.ixroro.models.auth.AuthenticationResult
import com.ixroro.testing.AccountTest
import com.ixroro.testing.EditedStubServer
import com.ixroro.testing.EditedStubServer.config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The demo event with its registration form required: signing in opens the form. */
@RunWith(RobolectricTestRunner::class)
class RegistrationFormActivityTest : AccountTest() {

    /**
     * This is set by openFormFromSignIn, and returnToSignIn throws an uninitialised-property error
     * if it is called first.
     */
    private lateinit var auth: AuthenticationActivity
    private lateinit var formIntent: Intent

    /** Signs in a guest who hasn't registered yet (each test needs its own: the stand-in keeps what was saved). */
    private fun openFormFromSignIn(name: String, password: String): RegistrationFormActivity {
        openEvent()
        auth = signIn(name, password)
        formIntent = nextStarted(auth)
        val form = launch(RegistrationFormActivity::class.java, formIntent).get()
        // The rows at positions 1 and 2 are the fields checked below, and waiting for three
        // children makes sure they are bound before any lookup.
        waitFor { list(form).childCount == 3 }
        return form
    }

    private fun list(form: RegistrationFormActivity) = form.findViewById<RecyclerView>(R.id.list_form_fields)
    private fun field(form: RegistrationFormActivity, row: Int) =
        list(form).getChildAt(row).findViewById<TextInputLayout>(R.id.container_form_field_text)
    private fun menu(form: RegistrationFormActivity) = form.findViewById<Toolbar>(R.id.toolbar_registration_form).menu

    /** Hands the form's result back to the sign-in screen, as the launcher does. */
    private fun returnToSignIn(form: RegistrationFormActivity): Int {
        // A null data intent is passed, so only the form's result code is forwarded to the sign-in
        // screen.
        shadowOf(auth).receiveResult(formIntent, shadowOf(form).resultCode, null)
        waitFor { auth.isFinishing }
        return shadowOf(auth).resultCode
    }

    @Test
    fun requiredFieldsAreCheckedThenSaveSendsTheValues() {
        val form = openFormFromSignIn("grace", "hopper42")
        assertEquals(listOf("Full name*", "Phone"), (1..2).map { field(form, it).hint.toString() })
        menu(form).performIdentifierAction(R.id.menu_save, 0)
        // Saving with the required name left empty sets the error on row 1 and keeps the form
        // open.
        waitFor { field(form, 1).error == "This field is required" }
        assertTrue(!form.isFinishing)

        field(form, 1).editText!!.setText("Grace Hopper")
        field(form, 2).editText!!.setText("+44 20 7946 0000")
        menu(form).performIdentifierAction(R.id.menu_save, 0)
        waitFor { form.isFinishing }
        assertEquals(AuthenticationResult.REGISTRATION_COMPLETE.ordinal, shadowOf(form).resultCode)
        // The saved registration is read back from the event server with the stored token, to
        // confirm that both values were sent.
        val saved = URL("${server.eventUrl("demo-2026")}/api/v2.0/registration/get?token=$accountToken").readText()
        assertTrue(saved, "\"Grace Hopper\"" in saved && "+44 20 7946 0000" in saved)
        assertEquals(AuthenticationResult.REGISTRATION_COMPLETE.ordinal, returnToSignIn(form))
    }

    @Test
    fun skipIsOfferedAndDropsTheHalfDoneSignIn() {
        val form = openFormFromSignIn("margaret", "apollo11")
        assertTrue(menu(form).findItem(R.id.menu_skip).isVisible)
        menu(form).performIdentifierAction(R.id.menu_skip, 0)
        assertEquals(AuthenticationResult.REGISTRATION_SKIPPED.ordinal, shadowOf(form).resultCode)
        assertEquals(AuthenticationResult.REGISTRATION_SKIPPED.ordinal, returnToSignIn(form))
        // After a skip no token is stored, so the half-finished sign-in has been dropped.
        waitFor { accountToken.isNullOrBlank() }
    }

    companion object {
        /**
         * This runs before any test in the class, so every test sees registration as required.
         */
        @JvmStatic @BeforeClass
        fun registrationRequired() = EditedStubServer.start { it.config()["registration_required"] = true }
    }
}
