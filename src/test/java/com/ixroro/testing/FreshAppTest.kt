package com.ixroro.testing

import androidx.work.impl.WorkManagerImpl
import com.amplitude.api.Amplitude
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.BeforeClass
import timber.log.Timber

/**
 * Robolectric makes a new App for each test in the same process. WorkManager, which App.onCreate
 * initializes, takes one initialize per process and keeps its instance in static fields: forget the last test's
 * instance so the next App starts WorkManager anew, with its own WorkFactory.
 */
abstract class FreshAppTest : AppTest() {

    @After
    fun forgetLastApp() = forgetEarlierApps()

    companion object {
        /**
         * Also uproots the trees earlier Apps planted, and gives the process the default handler for uncaught
         * exceptions that Android has: without one, Crashlytics' handler ends the JVM (System.exit) when a library
         * thread throws, e.g. firebase-sessions when Robolectric connects its bound service with a null binder.
         */
        @JvmStatic @BeforeClass
        fun forgetEarlierApps() {
            WorkManagerImpl.setDelegate(null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            Timber.uprootAll()
            // Firebase and Amplitude keep their instances, bound to the App that made them, in static maps too.
            FirebaseApp.clearInstancesForTest()
            for (type in listOf(Amplitude::class.java, Class.forName("com.amplitude.api.DatabaseHelper"))) {
                (type.getDeclaredField("instances").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            }
            Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference")
                .apply { isAccessible = true }.set(null, null)
            FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
            // Replaces the Crashlytics handler an earlier App left, which would hand on to no one.
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
        }
    }
}
