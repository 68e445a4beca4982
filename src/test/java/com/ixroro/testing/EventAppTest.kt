package com.ixroro.testing

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ixroro.R
import com.ixroro.auth.AuthenticationActivity

/** An [AppTest] that opens the current event from Splash, optionally signing a guest in through the sign-in screen. */
abstract class EventAppTest : AppTest() {

    /** Opens the current event and signs [username] in through the sign-in screen; returns the Home intent. */
    protected fun signIn(username: String, password: String): Intent {
        val home = openEvent()
        val auth = launch(AuthenticationActivity::class.java).get()
        auth.findViewById<View>(R.id.button_sign_in).tap()
        waitFor { auth.findViewById<View>(R.id.group_sign_in).isShown }
        auth.findViewById<EditText>(R.id.input_sign_in_email).setText(username)
        auth.findViewById<EditText>(R.id.input_sign_in_password).setText(password)
        auth.findViewById<View>(R.id.button_sign_in_action).tap()
        waitFor { auth.isFinishing }
        return home
    }
}
