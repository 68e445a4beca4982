package com.ixroro.testing

import androidx.work.impl.WorkManagerImpl

/**
 * Firebase Sessions (brought by Crashlytics) binds its lifecycle service when the App starts;
 * Robolectric connects it with a null binder, so a Firebase background thread throws, and
 * Crashlytics' crash handler, finding no default handler to pass it to, calls System.exit(1) and
 * ends the surefire fork. Call from a test's init (before Robolectric creates the App) so the
 * handler Crashlytics chains to logs the error instead.
 */
fun logUncaughtExceptions() {
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
    }
}

/**
 * App.onCreate initializes WorkManager, which may happen once per process; Robolectric creates a new
 * App for each test in one process, so a test class with several App tests clears it after each.
 */
fun resetWorkManager() = WorkManagerImpl.setDelegate(null)
