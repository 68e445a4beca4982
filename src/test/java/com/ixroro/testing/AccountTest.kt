package com.ixroro.testing

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.ixroro.R
import com.ixroro.app.AppNavigator
import com.ixroro.auth.AuthenticationActivity
import org.robolectric.shadows.ShadowDialog

/** AppTest plus the steps the account screens share: open the current event, sign in on the real screen. */
abstract class AccountTest : AppTest() {

    protected val navigator = AppNavigator()

    protected val accountToken: String?
        get() = app.getSharedPreferences("sched_prefs", Context.MODE_PRIVATE).getString("account_token", null)

    protected fun openAuthentication(): AuthenticationActivity =
        launch(AuthenticationActivity::class.java, navigator.toAuthenticationScreen(app, false)).get()
            .also { auth -> waitFor { auth.findViewById<android.view.View>(R.id.group_base).isShown } }

    /** Signs in on the authentication screen; returns it (finishing, with its result set, once the app is done). */
    protected fun signIn(name: String, password: String): AuthenticationActivity = openAuthentication().apply {
        click(this, R.id.button_sign_in)
        waitFor { findViewById<android.view.View>(R.id.group_sign_in).isShown }
        findViewById<TextView>(R.id.input_sign_in_email).text = name
        findViewById<TextView>(R.id.input_sign_in_password).text = password
        click(this, R.id.button_sign_in_action)
    }

    /** Taps the view [id] of [activity]. */
    protected fun <A : Activity> click(activity: A, id: Int) =
        activity.findViewById<android.view.View>(id).tap()

    protected fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    protected fun dialogMessage(): String? = latestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
