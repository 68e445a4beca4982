/*
 * Follows event data from the server into the local database across two loads. The first load
 * opens the event while signed out; the second is a sign-in after the user has been changed on the
 * server. storedRows queries the app's database directly, so each check names the table the import
 * fills. The second load must bring in both the new name and the added session, which shows that
 * signing in imports the event again instead of keeping the first load.
 */
package com.ixroro.repositories.data

import android.widget.EditText
import com.ixroro.R
import com.ixroro.auth.AuthenticationActivity
import com.ixroro.testing.AppTest
import com.ixroro.testing.callStandIn
import com.ixroro.testing.standInToken
import com.ixroro.testing.storedRows
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FetchEventDataTest : AppTest() {

    private fun rows(sql: String) = storedRows(app, sql)

    @Test
    fun openingTheEventStoresItsDataAndSigningInLoadsTheChangesMadeSince() {
        // First load: Splash imports the single app's current event, signed out.
        openEvent()
        // The app names an event after its site's host and port.
        val eventId = "127.0.0.1-" + server.eventUrl("demo-2026").substringAfterLast(':')
        assertEquals(listOf("Ixroro Demo Conference 2026"), rows("SELECT title FROM DbEventConfig WHERE id = '$eventId'"))
        assertEquals(listOf("d1-keynote", "d1-lunch", "d1-studio", "d1-workshop", "d2-priority", "d2-trajectories"),
            rows("SELECT id FROM DbSession WHERE eventId = '$eventId' ORDER BY id"))
        assertTrue(rows("SELECT name FROM DbPerson").containsAll(listOf("Ada Lovelace", "Grace Hopper", "Margaret Hamilton")))
        assertTrue(rows("SELECT role FROM DbPersonRole WHERE sessionId = 'd1-keynote'").containsAll(listOf("speaker", "admin")))
        assertTrue(rows("SELECT count(*) FROM DbMapFeature").single()!!.toInt() > 0)
        assertEquals(1, rows("SELECT eventId FROM DbGeoMap").size)
        assertEquals(1, rows("SELECT content FROM DbCustomPage WHERE eventId = '$eventId'").size)
        // While signed out, no user sessions are stored.
        assertEquals(emptyList<String>(), rows("SELECT sessionId FROM DbUserSession"))

        // Meanwhile, on the backend, Ada renames herself and adds a session to her schedule.
        val eventUrl = server.eventUrl("demo-2026")
        // The token is taken straight from the server, so the changes below are made outside the
        // app.
        val token = standInToken(server.mainUrl, "ada", "lovelace1")
        callStandIn(eventUrl, "api/v2.0/user/mod", "token" to token, "full_name" to "Ada King")
        callStandIn(eventUrl, "api/v2.0/going/add", "token" to token, "sessions" to "d2-trajectories")

        // Second load: signing in as Ada imports the event again.
        val auth = launch(AuthenticationActivity::class.java, AuthenticationActivity.getIntent(app, true)).get()
        auth.findViewById<android.view.View>(R.id.button_sign_in).tap()
        waitFor { auth.findViewById<android.view.View>(R.id.group_sign_in).isShown }
        auth.findViewById<EditText>(R.id.input_sign_in_email).setText("ada")
        auth.findViewById<EditText>(R.id.input_sign_in_password).setText("lovelace1")
        auth.findViewById<android.view.View>(R.id.button_sign_in_action).tap()
        // The screen closes once the load is done.
        waitFor { auth.isFinishing }
        // d1-keynote comes from the schedule the server already holds for ada, and d2-trajectories
        // is the session added above.
        assertEquals(listOf("d1-keynote", "d2-trajectories"), rows("SELECT sessionId FROM DbUserSession ORDER BY sessionId"))
        assertTrue("Ada King" in rows("SELECT name FROM DbPerson"))
        // Only the signed-in user is stored.
        assertEquals(listOf("ada"), rows("SELECT username FROM DbUser"))
    }
}
