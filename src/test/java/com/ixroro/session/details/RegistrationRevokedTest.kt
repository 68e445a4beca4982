/*
 * Checks that a signed-in guest whose access to an invite-only event is revoked is sent back to
 * event search. The guest signs in through the event's gate and opens a session. The stub server
 * is then made to answer 403 for that event before the guest taps reserve.
 */
package com.ixroro.session.details

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ixroro.R
import com.ixroro.auth.invite.EventAuthActivity
import com.ixroro.testing.EventGateTest
import com.ixroro.testing.tap
import com.ixroro.ui.event.search.EventSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationRevokedTest : EventGateTest() {

    @Test
    fun revokedRegistrationSendsTheGuestBackToSearch() {
        val auth = launch(EventAuthActivity::class.java, searchAndTap("board", "Board Summit (invite only)")).get()
        auth.findViewById<EditText>(R.id.input_email).setText("grace@ixroro.test")
        auth.findViewById<EditText>(R.id.input_password).setText("hopper42")
        auth.findViewById<View>(R.id.button_invite_sign_in).tap()
        nextStarted(auth)

        val details = launch(SessionDetailsActivity::class.java, SessionDetailsActivity.getIntent(app, "b1-strategy")).get()
        val reserve = details.findViewById<View>(R.id.button_reserve_action)
        waitFor { reserve.isShown }
        server.eventStatus["board-summit"] = 403
        try {
            reserve.tap()
            val next = nextStarted(details)
            assertEquals(EventSearchActivity::class.java.name, next.component?.className)
            assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        } finally {
            server.eventStatus.clear()
        }
    }
}
