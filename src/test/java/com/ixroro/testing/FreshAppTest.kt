package com.ixroro.testing

import androidx.work.impl.WorkManagerImpl
import com.amplitude.api.Amplitude
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.BeforeClass
import timber.log.Timber

/**
 * Robolectric makes a new App for each test in one process, but WorkManager, Firebase, Amplitude and Timber keep
 * what the first App gave them in static fields: AppTest's reset lets WorkManager initialize again, yet it takes up
 * its first instance (with that App's WorkFactory) again. For tests that check these services of their own App,
 * forget what earlier Apps left, before the class's first App and after each of its tests.
 */
abstract class FreshAppTest : AppTest() {

    @After
    fun forgetLastApp() = forgetEarlierApps()

    companion object {
        @JvmStatic @BeforeClass
        fun forgetEarlierApps() {
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            Timber.uprootAll()
            FirebaseApp.clearInstancesForTest()
            for (type in listOf(Amplitude::class.java, Class.forName("com.amplitude.api.DatabaseHelper"))) {
                (type.getDeclaredField("instances").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            }
            // Firebase messaging queues topic operations in the preferences of the App that first asked.
            Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference")
                .apply { isAccessible = true }.set(null, null)
        }
    }
}
