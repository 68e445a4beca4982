package com.ixroro.ui.base

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.ixroro.app.AppNavigator
import com.ixroro.app.getAuthenticationActivityResultLauncher
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

abstract class BaseDaggerActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var appNavigator: AppNavigator

    // Registered at construction, as registerForActivityResult requires. The screens that sign
    // the user in from here react to the new account state themselves, so no action is given.
    private val authenticationLauncher: ActivityResultLauncher<Intent> =
        getAuthenticationActivityResultLauncher()

    fun launchAuth() {
        authenticationLauncher.launch(appNavigator.toAuthenticationScreen(this))
    }
}
