package com.ixroro.testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixroro.app.App
import com.ixroro.ui.splash.SplashActivity
import com.ixroro.stubserver.StubServer
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the backend stand-in on loopback and points the app's main-site setting at it before
 * Robolectric creates the App, so every test runs the real App and DaggerAppComponent against it.
 */
abstract class AppTest {

    protected val app: App get() = ApplicationProvider.getApplicationContext()

    /** App.onCreate initializes WorkManager, which allows one initialize per process: each test's App needs its own. */
    @After
    fun forgetWorkManager() = WorkManagerImpl.setDelegate(null)

    /** Runs the main looper until [condition] holds; the app's network and database work runs on Rx threads. */
    protected fun waitFor(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            Thread.sleep(20)
        }
    }

    protected fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): ActivityController<A> =
        Robolectric.buildActivity(type, intent).setup()

    /** Splash loads the current event and returns the intent it builds for the screen it routes to. */
    protected fun openEvent(): Intent = nextStarted(launch(SplashActivity::class.java).get())

    /** The next activity that [activity] started, waiting for it. */
    protected fun nextStarted(activity: Activity): Intent {
        var intent: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Runs [block] with Remote Config's stand-in fetching [values] (a JSON object) from a file, as the README's setting names it. */
    protected fun <T> withRemoteConfig(values: String, block: () -> T): T {
        val file = File.createTempFile("remote-config", ".json").apply { deleteOnExit(); writeText(values) }
        System.setProperty("ixroro.remoteConfig", file.path)
        try {
            return block()
        } finally {
            System.clearProperty("ixroro.remoteConfig")
        }
    }

    /** The first view under [root] (itself included) that [match] accepts. */
    protected fun findView(root: View, match: (View) -> Boolean): View? = when {
        match(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findView(root.getChildAt(it), match) }
        else -> null
    }

    /** The first view under [root] whose text is [text]. */
    protected fun viewWithText(root: View, text: String): View? = findView(root) { it is TextView && it.text?.toString() == text }

    protected fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        lateinit var server: StubServer

        /**
         * Also forgets the WorkManager an earlier class's App left, and gives the JVM the default uncaught-exception
         * handler Android has: Crashlytics passes a background thread's error on to it rather than ending the fork.
         */
        @JvmStatic @BeforeClass
        fun startServer() {
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
            }
            WorkManagerImpl.setDelegate(null)
            server = StubServer().start()
            System.setProperty("ixroro.baseUrl", server.mainUrl)
        }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }
}

/** Taps this view as a user would: a view that is not shown can't be tapped, so tapping one fails the test. */
fun View.tap(): Boolean {
    check(isShown) { "tapped a view that is not shown" }
    return performClick()
}
