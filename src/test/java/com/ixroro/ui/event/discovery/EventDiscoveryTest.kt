/*
 * Drives the event discovery screen. An open event leads to Home, an event behind a passwall leads
 * to its gate screen, and the search button leads to event search. Each check reads only the next
 * activity that the screen asks to start.
 */
package com.ixroro.ui.event.discovery

import com.ixroro.R
import com.ixroro.app.AppNavigator
import com.ixroro.auth.passwall.EventAuthPasswallActivity
import com.ixroro.home.HomeActivity
import com.ixroro.testing.EventGateTest
import com.ixroro.testing.tap
import com.ixroro.ui.event.search.EventSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventDiscoveryTest : EventGateTest() {

    private fun openDiscovery(): EventDiscoveryActivity {
        val discovery = launch(EventDiscoveryActivity::class.java, AppNavigator().toEventDiscoveryScreen(app)).get()
        // Waiting for the section titles and the passwall event's name makes sure the lists are
        // bound before any click looks for a row by its text.
        waitFor { texts(discovery.window.decorView).containsAll(listOf("Featured", "Coming up", "Past events", "Hidden Garden Meetup")) }
        return discovery
    }

    @Test
    fun openEventLoadsIntoHome() {
        val discovery = openDiscovery()
        click(discovery, "Ixroro Demo Conference 2025")
        assertEquals(HomeActivity::class.java.name, nextStarted(discovery).component?.className)
    }

    @Test
    fun passwallEventGoesToItsGateAndSearchButtonToSearch() {
        val discovery = openDiscovery()
        click(discovery, "Hidden Garden Meetup")
        assertEquals(EventAuthPasswallActivity::class.java.name, nextStarted(discovery).component?.className)

        // A second discovery screen is opened for the search button, so its started activity is
        // checked apart from the passwall one.
        val again = openDiscovery()
        again.findViewById<android.view.View>(R.id.button_search).tap()
        assertEquals(EventSearchActivity::class.java.name, nextStarted(again).component?.className)
    }
}
