/*
 * Checks that launching the splash screen leads straight to the home screen, judged by the class
 * name of the activity the splash started next.
 */
package com.ixroro.app

import com.ixroro.home.HomeActivity
import com.ixroro.testing.AppTest
import com.ixroro.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    @Test
    fun singleAppOpensItsCurrentOpenEventAtHome() {
        val splash = launch(SplashActivity::class.java).get()
        val next = nextStarted(splash)
        assertEquals(HomeActivity::class.java.name, next.component?.className)
    }
}
