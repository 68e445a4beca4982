package com.ixroro

import android.app.Activity
import com.ixroro.testing.AppTest
import com.ixroro.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app: the backend stand-in on this machine, then the manifest's launcher activity
 * under Robolectric with the real App, following the screens it opens and printing what each
 * shows. Run with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart : AppTest() {

    @Test
    fun start() {
        var activity: Activity = launch(SplashActivity::class.java).get()
        repeat(3) {
            show(activity)
            val next = runCatching { nextStarted(activity) }.getOrNull() ?: return
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
        show(activity)
    }

    private fun show(activity: Activity) {
        runCatching { waitFor(3_000) { false } }
        println("Screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("  Dialog:")
            texts(dialog.window!!.decorView).forEach { println("    $it") }
        }
    }
}
