/*
 * Acts as a Timber tree that reports errors to Firebase Crashlytics. Console output passes through
 * DebugTree only when shouldLogToConsole allows it. Every e call sends its non-blank message and
 * its throwable to Crashlytics. Construction also routes Logger's debug and error actions to this
 * tree.
 */
package com.ixroro.app

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixroro.network.error.AppNetworkError
import com.ixroro.utils.Logger

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class LoggingTree @Inject constructor(private val crashlytics: FirebaseCrashlytics) : Timber.DebugTree() {

    /**
     * Logger calls reach this tree only once an instance exists, which happens when injection
     * creates the singleton.
     */
    init {
        Logger.setLogDebugAction { d(it) }
        Logger.setLogErrorAction { e(it) }
    }

    override fun d(message: String?, vararg args: Any?) {
        if (shouldLogToConsole()) super.d(message, *args)
    }

    override fun e(t: Throwable?) {
        // Passes a null message so the throwable is still recorded.
        e(t, null)
    }

    override fun e(t: Throwable?, message: String?, vararg args: Any?) {
        if (shouldLogToConsole()) super.e(t, message, *args)
        // Sets the request-path key before recordException, so the recorded exception carries it.
        setRequestUrlForCrash(t)
        if (!message.isNullOrBlank()) crashlytics.log(message)
        t?.let { crashlytics.recordException(it) }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (shouldLogToConsole()) super.log(priority, tag, message, t)
    }

    private fun setRequestUrlForCrash(t: Throwable?) {
        // Only an AppNetworkError with a non-blank requestPath sets the key. In every other case
        // the key is left as it was.
        if (t == null || t !is AppNetworkError) return
        val apiPath = t.requestPath
        if (apiPath.isNotBlank()) crashlytics.setCustomKey("Last api request", apiPath)
    }

    /**
     * Returns false on every call, so all console output is skipped and only the Crashlytics side
     * of e has any effect.
     */
    private fun shouldLogToConsole(): Boolean =
        false
}
