/*
 * Top-level helpers that read the build's app type and register activity-result launchers that
 * report login and sign-up outcomes. Each launcher starts an activity for a result and reads the
 * returned result code as an ordinal into AuthenticationResult.values(). It then invokes the
 * optional callback for that outcome; a callback left null means that outcome is ignored. The
 * ComponentActivity variants take an activity argument that defaults to the receiver, so the
 * launcher can be registered on another activity.
 */
package com.ixroro.app

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ixroro.BuildConfig
import com.ixroro.models.auth.AuthenticationResult
import com.ixroro.models.config.AppType

//region AppType
fun getAppType() = AppType.toAppType(BuildConfig.APP_TYPE)

// The JvmName keeps this getter from clashing with getAppType() above in the same file class.
@get:JvmName("appType")
val appType: AppType get() = getAppType()

//endregion

//region Authentication

/**********************************************************************
 * AuthenticationResult
 **********************************************************************/
fun ComponentActivity.getAuthenticationActivityResultLauncher(
    activity: ComponentActivity = this,
    authenticationCompleteAction: (() -> Unit)? = null,
    authenticationSkippedAction: (() -> Unit)? = null,
    registrationCompleteAction: (() -> Unit)? = null,
    registrationSkippedAction: (() -> Unit)? = null,
    registrationCancelledAction: (() -> Unit)? = null
): ActivityResultLauncher<Intent> = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    val authenticationResult = AuthenticationResult.values()[result.resultCode]
    // The result code is used as an array index, so the started activity must finish with a code
    // from 0 to values().size - 1. Any other code, such as RESULT_OK (-1), throws
    // ArrayIndexOutOfBoundsException. For example, a code equal to REGISTRATION_COMPLETE.ordinal
    // invokes registrationCompleteAction.
    when (authenticationResult) {
        AuthenticationResult.AUTHENTICATION_COMPLETE -> authenticationCompleteAction?.invoke()
        AuthenticationResult.REGISTRATION_COMPLETE -> registrationCompleteAction?.invoke()
        AuthenticationResult.AUTHENTICATION_SKIPPED -> authenticationSkippedAction?.invoke()
        AuthenticationResult.REGISTRATION_SKIPPED -> registrationSkippedAction?.invoke()
        AuthenticationResult.REGISTRATION_CANCELED -> registrationCancelledAction?.invoke()
    }
}

/**
 * Registration-only variant: AUTHENTICATION_COMPLETE, AUTHENTICATION_SKIPPED and any other
 * non-registration constant fall into the else branch and do nothing.
 */
fun ComponentActivity.getRegistrationActivityResultLauncher(
    activity: ComponentActivity = this,
    handleRegistrationCompleted: (() -> Unit)? = null,
    handleRegistrationSkipped: (() -> Unit)? = null,
    handleRegistrationCancelled: (() -> Unit)? = null
): ActivityResultLauncher<Intent> = activity.registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
) { result ->
    val authenticationResult = AuthenticationResult.values()[result.resultCode]
    when (authenticationResult) {
        AuthenticationResult.REGISTRATION_COMPLETE -> handleRegistrationCompleted?.invoke()
        AuthenticationResult.REGISTRATION_SKIPPED -> handleRegistrationSkipped?.invoke()
        AuthenticationResult.REGISTRATION_CANCELED -> handleRegistrationCancelled?.invoke()
        else -> {}
    }
}

/**
 * Registers on the fragment itself. As with every registerForActivityResult call, it must run
 * before the fragment is created, for example in a property initializer, or registration throws
 * IllegalStateException.
 */
fun Fragment.getAuthenticationActivityResultLauncher(
    authenticationCompleteAction: (() -> Unit)? = null,
    authenticationSkippedAction: (() -> Unit)? = null,
    registrationCompleteAction: (() -> Unit)? = null,
    registrationSkippedAction: (() -> Unit)? = null,
    registrationCancelledAction: (() -> Unit)? = null
): ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    val authenticationResult = AuthenticationResult.values()[result.resultCode]
    when (authenticationResult) {
        AuthenticationResult.AUTHENTICATION_COMPLETE -> authenticationCompleteAction?.invoke()
        AuthenticationResult.REGISTRATION_COMPLETE -> registrationCompleteAction?.invoke()
        AuthenticationResult.AUTHENTICATION_SKIPPED -> authenticationSkippedAction?.invoke()
        AuthenticationResult.REGISTRATION_SKIPPED -> registrationSkippedAction?.invoke()
        AuthenticationResult.REGISTRATION_CANCELED -> registrationCancelledAction?.invoke()
    }
}

//endregion
