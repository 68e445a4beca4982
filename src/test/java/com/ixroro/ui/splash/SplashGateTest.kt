package com.ixroro.ui.splash

import com.ixroro.auth.invite.EventAuthActivity
import com.ixroro.auth.passwall.EventAuthPasswallActivity
import com.ixroro.testing.AppTest
import com.ixroro.testing.EditedStubServer
import com.ixroro.testing.EditedStubServer.config
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's current event behind a passwall: Splash hands it to the passwall screen. */
@RunWith(RobolectricTestRunner::class)
class SplashPasswallTest : AppTest() {

    @Test
    fun aPasswallEventGoesToThePasswallScreen() {
        val next = openEvent()
        assertEquals(EventAuthPasswallActivity::class.java.name, next.component?.className)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun editedData() = EditedStubServer.start { privacy(it)["passwall"] = true }
    }
}

/** The app's current event asks for sign-in: Splash hands it to the event sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class SplashLoginTest : AppTest() {

    @Test
    fun aLoginEventGoesToEventSignIn() {
        val next = openEvent()
        assertEquals(EventAuthActivity::class.java.name, next.component?.className)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun editedData() = EditedStubServer.start { privacy(it)["login"] = true }
    }
}

@Suppress("UNCHECKED_CAST")
private fun privacy(event: MutableMap<String, Any?>) = event.config()["privacy"] as MutableMap<String, Any?>
