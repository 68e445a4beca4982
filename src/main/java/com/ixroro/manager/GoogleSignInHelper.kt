/*
 * Wraps Google Sign-In and sign-out in RxJava, bridging the activity-result based sign-in through
 * a PublishSubject. startSignIn lazily builds one shared client, launches the sign-in intent under
 * a fixed request code and returns a Single on the subject. The host activity must forward results
 * to handleActivityResult, which reads the account from the result intent and emits one SignInData
 * or an error. Sign-out uses a second subject that completes when the client's sign-out task
 * finishes.
 */
package com.ixroro.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.ixroro.R
import com.ixroro.models.config.AppType
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class GoogleSignInHelper @Inject constructor() {

    /**
     * Both fields are empty strings on cancellation; a single field is empty when the account
     * lacks that value.
     */
    data class SignInData(val token: String, val email: String)

    private var client: GoogleSignInClient? = null
    /**
     * Replaced only once terminated, so a sign-in started while another is pending shares that
     * pending result.
     */
    private var signInAttempt: PublishSubject<SignInData> = PublishSubject.create()
    private var signOutAttempt: PublishSubject<Unit> = PublishSubject.create()

    fun isSignInAvailable(context: Context, appType: AppType): Boolean {
        // Offered only for apps other than MULTI, and only when Play services report SUCCESS; any
        // other status returns false.
        return appType != AppType.MULTI && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    fun startSignIn(activity: Activity): Single<SignInData> {
        buildClient(activity)
        // Start a fresh subject if the previous attempt has already finished.
        if (signInAttempt.hasComplete() || signInAttempt.hasThrowable()) {
            signInAttempt = PublishSubject.create()
        }
        client?.let { client ->
            activity.startActivityForResult(client.signInIntent, SIGN_IN_KEY)
        }
        // singleOrError needs exactly one item followed by completion, which is why every outcome
        // in extractAccountInfo emits once and then completes or errors.
        return signInAttempt.singleOrError().logError()
    }

    fun startSignOut(context: Context): Completable {
        buildClient(context)
        // Start a fresh subject if the previous attempt has already finished.
        if (signOutAttempt.hasComplete() || signOutAttempt.hasThrowable()) {
            signOutAttempt = PublishSubject.create()
        }
        // Completes on any outcome of the sign-out task, success or failure, so the Completable
        // never errors; with no client it completes at once.
        client?.signOut()?.addOnCompleteListener { signOutAttempt.onComplete() } ?: signOutAttempt.onComplete()
        // A terminated PublishSubject still passes completion to late subscribers, so subscribing
        // after the task finished still completes.
        return signOutAttempt.ignoreElements()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // The result code is not checked, so success, cancellation and failure are all read from
        // the intent.
        return if (requestCode == SIGN_IN_KEY) {
            extractAccountInfo(data)
            true
        } else {
            false
        }
    }

    /**
     * The client is built once from the first context given and then reused, so later contexts do
     * not change it.
     */
    private fun buildClient(context: Context) {
        if (client != null) {
            return
        }
        val clientId = context.resources.getString(R.string.default_web_client_id)
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(clientId)
            .requestEmail()
            .build()
        client = GoogleSignIn.getClient(context, gso)
    }

    private fun extractAccountInfo(data: Intent?) {
        try {
            // getResult throws ApiException when the sign-in task failed, and that exception is
            // handled below.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            signInAttempt.onNext(SignInData(account?.idToken.orEmpty(), account?.email.orEmpty()))
            signInAttempt.onComplete()
        } catch (e: ApiException) {
            // Cancellation is reported as a successful empty SignInData rather than an error, so
            // callers tell it apart by the blank token.
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                handleSignInAttemptCancelled()
            } else {
                signInAttempt.onError(e)
            }
        }
    }

    private fun handleSignInAttemptCancelled() {
        signInAttempt.onNext(SignInData("", ""))
        signInAttempt.onComplete()
    }

    companion object {
        /**
         * Links the sign-in intent to handleActivityResult and differs from the update manager's
         * 3874.
         */
        private const val SIGN_IN_KEY = 3847
    }
}
