package com.ixroro.session.details

import android.widget.TextView
import com.ixroro.R
import com.ixroro.app.AppNavigator
import com.ixroro.testing.EditedStubServer
import com.ixroro.testing.EditedStubServer.config
import com.ixroro.testing.EventAppTest
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The current event with its schedule frozen and a stream on tomorrow's d2-priority session. */
@RunWith(RobolectricTestRunner::class)
class FrozenScheduleTest : EventAppTest() {

    /**
     * Launches details for d2-priority and waits until the view [shown] is on screen, because the
     * session loads off the main thread; callers pass the message view they then read.
     */
    private fun priority(shown: Int): SessionDetailsActivity =
        launch(SessionDetailsActivity::class.java, AppNavigator().toSessionDetailsScreen(app, "d2-priority")).get().also { a ->
            waitFor { a.findViewById<TextView>(shown).isShown }
        }

    @Test
    fun signedOutAStreamTooFarAheadIsLockedByTime() {
        openEvent()
        assertEquals("The video stream will appear 10 minutes before this session starts",
            priority(R.id.text_video_stream_message).findViewById<TextView>(R.id.text_video_stream_message).text)
    }

    @Test
    fun checkInWaitsForTheStartAndAddingIsRefused() {
        signIn("grace", "hopper42")
        val session = priority(R.id.text_check_in_message)
        assertEquals("Check-in will become available when the session starts", session.findViewById<TextView>(R.id.text_check_in_message).text)

        val add = session.findViewById<TextView>(R.id.button_reserve_action)
        // With scheduling frozen the tap is refused: the toast carries the freeze message and the
        // button keeps its Add label.
        add.tap()
        waitFor { ShadowToast.getTextOfLatestToast() == "Scheduling for this event has been frozen. Please contact the organizer for more information." }
        assertEquals(app.getString(R.string.button_add), add.text)
    }

    companion object {
        @JvmStatic @BeforeClass
        @Suppress("UNCHECKED_CAST")
        fun editedData() = EditedStubServer.start { event ->
            (event.config()["privacy"] as MutableMap<String, Any?>)["schedulefreeze"] = true
            (event["sessions"] as List<MutableMap<String, Any?>>).first { it["id"] == "d2-priority" }["video_stream"] = "https://stream.ixroro.test/priority"
        }
    }
}
