/*
 * Checks the message that the schedule's jump-to-now button shows when today falls outside an
 * event: ended for the past edition, not started for the future meetup. jumpToNow launches Home
 * from the given intent, waits for the first tab's sessions, taps the button and waits for the
 * toast. The meetup is behind a passwall, so its Home intent is the one the passwall starts once
 * the password is accepted.
 */
package com.ixroro.schedule

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ixroro.R
import com.ixroro.auth.passwall.EventAuthPasswallActivity
import com.ixroro.home.HomeActivity
import com.ixroro.schedule.ScheduleFragmentTest.Companion.sessions
import com.ixroro.testing.EventGateTest
import com.ixroro.testing.tap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The rule reads the clock: the stand-in's 2025 edition ended months ago, its garden meetup starts in two weeks. */
@RunWith(RobolectricTestRunner::class)
class JumpToNowTest : EventGateTest() {

    private fun jumpToNow(homeIntent: Intent, message: String) {
        val home = launch(HomeActivity::class.java, homeIntent).get()
        // Waiting for sessions makes the tap act on a loaded schedule.
        waitFor { sessions(home, 0).isNotEmpty() }
        home.findViewById<View>(R.id.button_jump_to_now).tap()
        waitFor { ShadowToast.getTextOfLatestToast() == message }
    }

    @Test
    fun afterThePastEditionJumpToNowSaysItHasEnded() =
        jumpToNow(searchAndTap("demo", "Ixroro Demo Conference 2025"), "This event has ended")

    @Test
    fun beforeTheGardenMeetupJumpToNowSaysItHasNotStarted() {
        val passwall = launch(EventAuthPasswallActivity::class.java, searchAndTap("garden", "Hidden Garden Meetup")).get()
        passwall.findViewById<EditText>(R.id.input_passwall).setText("garden-2026")
        passwall.findViewById<View>(R.id.button_passwall_sign_in).tap()
        jumpToNow(nextStarted(passwall), "This event hasn't started yet")
    }
}
