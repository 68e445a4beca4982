package com.ixroro.app

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.ixroro.testing.FreshAppTest
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AppServicesTest : FreshAppTest() {

    @Test
    fun onCreateStartsEachServiceOnce() {
        // Injected, then the logging tree planted once, the Rx error handler set, WorkManager on the app's factory.
        assertEquals(listOf(app.loggingTree), Timber.forest())
        assertNotNull(RxJavaPlugins.getErrorHandler())
        assertSame(app.workFactory, WorkManagerImpl.getInstance(app).configuration.workerFactory)
        // A second start would throw here: WorkManager takes one initialize per process.
        val second = runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        assertEquals(IllegalStateException::class.java, second.exceptionOrNull()?.javaClass)
        // ThreeTen's zone rules are loaded.
        assertNotNull(org.threeten.bp.ZoneId.of("Europe/Berlin"))
    }
}
