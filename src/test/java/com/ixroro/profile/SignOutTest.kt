/*
 * Checks sign-out from the profile screen. On success the account token is revoked on the server,
 * the stored token and email are cleared, and Home is restarted on the Schedule tab. If the revoke
 * fails, the token is kept. openProfile signs in, sends Home the navigator's profile intent and
 * waits for the name, then returns the stored token that tokenStatus later probes.
 */
package com.ixroro.profile

import com.ixroro.R
import com.ixroro.home.HomeActivity
import com.ixroro.home.NavItem
import com.ixroro.testing.AccountTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SignOutTest : AccountTest() {

    /** Signs in as Ada and opens her profile tab; returns Home and the token the app stored. */
    private fun openProfile(): Pair<HomeActivity, String> {
        val home = launch(HomeActivity::class.java, openEvent())
        signIn("ada", "lovelace1").also { auth -> waitFor { auth.isFinishing } }
        home.newIntent(navigator.toProfileScreen(app))
        waitFor { "Ada Lovelace" in texts(home.get().window.decorView) }
        return home.get() to accountToken!!
    }

    /**
     * This asks the server to extend the token and returns the HTTP status code. The test expects
     * 400 once the token has been revoked.
     */
    private fun tokenStatus(token: String) =
        (URL("${server.mainUrl}/api/auth/token/extend?token=$token").openConnection() as HttpURLConnection).responseCode

    @Test
    fun signOutRevokesTheTokenClearsTheUserAndReturnsToSchedule() {
        val (home, token) = openProfile()
        click(home, R.id.button_sign_out)
        val next = nextStarted(home)
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertEquals(NavItem.Schedule, next.getParcelableExtra<NavItem>(HomeActivity.TAB_TO_SHOW))
        assertEquals(400, tokenStatus(token))
        assertNull(accountToken)
        assertNull(app.getSharedPreferences("sched_prefs", 0).getString("email", null))
    }

    @Test
    fun aFailedRevokeKeepsTheUserSignedIn() {
        val (home, token) = openProfile()
        // Revoking the token here first makes the app's own revoke call fail, and that failure
        // must leave the stored token untouched.
        URL("${server.mainUrl}/api/auth/token/revoke?token=$token").readText()
        click(home, R.id.button_sign_out)
        waitFor { ShadowToast.getTextOfLatestToast() == "Failed to sign out. Please try again" }
        assertEquals(token, accountToken)
    }
}
