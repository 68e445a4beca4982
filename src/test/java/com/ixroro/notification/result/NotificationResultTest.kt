/*
 * Traces how tapped notifications are routed. Splash, given an intent with the request:code extra,
 * starts NotificationResultActivity; that screen sets the hasNotification flag, finishes and
 * starts Home, whose Info tab then opens the notification list. A chat notification's result
 * intent instead passes its channel URL to Home under chatChannelUrl.
 */
package com.ixroro.notification.result

import android.content.Intent
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.ixroro.R
import com.ixroro.custom.info.CustomInfoFragment
import com.ixroro.home.HomeActivity
import com.ixroro.home.NavItem
import com.ixroro.notification.list.NotificationListActivity
import com.ixroro.persistence.PrefManager
import com.ixroro.testing.EventGateTest
import com.ixroro.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationResultTest : EventGateTest() {

    @Test
    fun tappedNotificationOpensInfoWithNotifications() {
        openEvent()
        // Splash routes an intent carrying the request:code extra to the result screen instead of
        // straight to Home.
        val tap = Intent(app, SplashActivity::class.java).putExtra("request:code", 0)
        val routed = nextStarted(launch(SplashActivity::class.java, tap).get())
        assertEquals(NotificationResultActivity::class.java.name, routed.component?.className)

        val result = launch(NotificationResultActivity::class.java, routed).get()
        val next = nextStarted(result)
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(PrefManager(app).hasNotification)
        // The result screen finishes itself after starting Home, so it does not stay on the back
        // stack.
        assertTrue(result.isFinishing)
        // the new Home opens on the Info tab, which opens the notification list
        val home = launch(HomeActivity::class.java, next).get()
        waitFor { home.supportFragmentManager.fragments.any { it is CustomInfoFragment && it.isVisible } }
        assertEquals(NavItem.Info.toIndex(false), home.findViewById<AHBottomNavigation>(R.id.navigation_bottom).currentItem)
        assertEquals(NotificationListActivity::class.java.name, nextStarted(home).component?.className)
    }

    @Test
    fun tappedChatNotificationOpensItsChannel() {
        val result = launch(NotificationResultActivity::class.java,
            NotificationResultActivity.getChatIntent(app, "sendbird_group_channel_7")).get()
        val home = nextStarted(result)
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // The channel URL passes through unchanged as the chatChannelUrl extra for Home.
        assertEquals("sendbird_group_channel_7", home.getStringExtra("chatChannelUrl"))
    }
}
