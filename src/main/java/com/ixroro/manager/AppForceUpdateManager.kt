/*
 * Runs the Play in-app update check and, when an update applies, the immediate update flow, and
 * turns its activity-result callback into an RxJava Single. A start or resume call first queries
 * AppUpdateInfo and decides whether an update applies. If one does, it launches the flow with a
 * fixed request code and waits on a shared PublishSubject. The hosting activity must pass its
 * activity results to handleActivityResult, which pushes SUCCESS, CANCELLED or an error into that
 * subject and so settles the waiting Single.
 */
package com.ixroro.manager

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class AppForceUpdateManager @Inject constructor() {

    /**
     * NO_UPDATE comes only from the resume path; the start path reports SUCCESS when nothing needs
     * installing.
     */
    enum class ForceUpdateResult {
        SUCCESS,
        NO_UPDATE,
        CANCELLED,
    }

    /**
     * Created lazily from the first activity passed in and reused by every later call.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Carries the activity result into the Single returned by startAppUpdate; it is kept while
     * unterminated, so overlapping callers share one result.
     */
    private var appUpdateAttempt: PublishSubject<ForceUpdateResult> = PublishSubject.create()

    fun startAppUpdateIfAvailable(activity: Activity): Single<ForceUpdateResult> {
        return startAppUpdate(activity, false)
    }

    fun resumeAppUpdateIfInProgress(activity: Activity): Single<ForceUpdateResult> {
        return startAppUpdate(activity, true)
    }

    /**
     * Returns false for other request codes so the caller can route them elsewhere; for this
     * manager's code it returns true even when the result ends the attempt in an error.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != APP_UPDATE_REQUEST_CODE) {
            return false
        }
        // Any result code other than OK or CANCELED fails the waiting Single with a generic
        // exception.
        when (resultCode) {
            RESULT_OK -> {
                appUpdateAttempt.onNext(ForceUpdateResult.SUCCESS)
                appUpdateAttempt.onComplete()
            }

            RESULT_CANCELED -> {
                appUpdateAttempt.onNext(ForceUpdateResult.CANCELLED)
                appUpdateAttempt.onComplete()
            }

            else -> appUpdateAttempt.onError(Exception("App update failed"))
        }
        return true
    }

    private fun startAppUpdate(activity: Activity, resumeUpdate: Boolean): Single<ForceUpdateResult> {
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(activity)
        }
        // Start a fresh subject if the previous attempt has already finished.
        if (appUpdateAttempt.hasComplete() || appUpdateAttempt.hasThrowable()) {
            appUpdateAttempt = PublishSubject.create()
        }
        // A resume looks for a developer-triggered update already in progress, while a fresh start
        // looks for an available IMMEDIATE update.
        val hasUpdate = if (resumeUpdate) hasUpdateInProgress() else hasUpdateForType(AppUpdateType.IMMEDIATE)
        return hasUpdate.flatMap {
            val hasUpdate = it.first
            val info = it.second
            if (hasUpdate) {
                // The subject is subscribed only after the flow is launched, and PublishSubject
                // does not replay items, so this relies on the result arriving later through
                // handleActivityResult.
                appUpdateManager?.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, APP_UPDATE_REQUEST_CODE)
                appUpdateAttempt.firstOrError()
            } else {
                if (resumeUpdate) { Single.just(ForceUpdateResult.NO_UPDATE) } else { Single.just(ForceUpdateResult.SUCCESS) }
            }
        }
    }

    private fun hasUpdateForType(@AppUpdateType updateType: Int): Single<Pair<Boolean, AppUpdateInfo>> {
        // An update qualifies only when it is available, IMMEDIATE is allowed and the client is at
        // least 30 days stale. Unknown staleness counts as Int.MAX_VALUE and passes. A client only
        // 10 days stale fails, so the start path returns SUCCESS.
        val checkUpdateType = { updateInfo: AppUpdateInfo ->
            val isInstalled = updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            val isEnabled = updateInfo.isUpdateTypeAllowed(updateType)
            val isStalenessAcceptable = (updateInfo.clientVersionStalenessDays() ?: Int.MAX_VALUE) >= DAYS_BETWEEN_FLEXIBLE_PROMPT
            isInstalled && isEnabled && isStalenessAcceptable
        }
        // Adapts the Play Task to a Single; startAppUpdate sets the manager before this runs.
        return Single.create { emitter ->
            appUpdateManager
                ?.appUpdateInfo
                ?.addOnSuccessListener { info ->
                    emitter.onSuccess(Pair(checkUpdateType(info), info))
                }
                ?.addOnFailureListener { error ->
                    emitter.onError(error)
                }
        }
    }

    /**
     * Only DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS counts, meaning an update flow started by the
     * app is still underway.
     */
    private fun hasUpdateInProgress(): Single<Pair<Boolean, AppUpdateInfo>> {
        return Single.create { emitter ->
            appUpdateManager
                ?.appUpdateInfo
                ?.addOnSuccessListener { info ->
                    emitter.onSuccess(Pair(info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, info))
                }
                ?.addOnFailureListener { error ->
                    emitter.onError(error)
                }
        }
    }

    companion object {
        /**
         * Must match between startUpdateFlowForResult and handleActivityResult, and must differ
         * from the sign-in request code 3847.
         */
        private const val APP_UPDATE_REQUEST_CODE = 3874
        private const val DAYS_BETWEEN_FLEXIBLE_PROMPT = 30
    }
}
