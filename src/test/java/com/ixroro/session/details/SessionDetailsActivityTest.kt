/*
 * Drives the session details screen against the stub server for the current event, one test per
 * behavior. The tests cover what a signed-out guest sees and can open, adding and removing a
 * session with My Sched following, the waitlist for a full session, self check-in unlocking the
 * stream, the feedback survey, and the evaluation form and share. Each test first opens the event
 * or signs a guest in, then launches the screen through AppNavigator. It waits for the views it
 * needs, since loading runs off the main thread.
 */
package com.ixroro.session.details

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.app.AppNavigator
import com.ixroro.auth.AuthenticationActivity
import com.ixroro.home.HomeActivity
import com.ixroro.models.survey.FeedbackRatingType
import com.ixroro.schedule.ScheduleFragmentTest.Companion.sessions
import com.ixroro.schedule.ScheduleTab
import com.ixroro.testing.EventAppTest
import com.ixroro.testing.callStandIn
import com.ixroro.testing.standInToken
import com.ixroro.testing.tap
import com.ixroro.ui.feedback.FeedbackView
import com.ixroro.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog

@RunWith(RobolectricTestRunner::class)
class SessionDetailsActivityTest : EventAppTest() {

    /**
     * Launches details for [sessionId] and waits until the title has text and [loaded] holds; the
     * title alone only shows the session arrived, so callers pass the views they depend on.
     */
    private fun details(sessionId: String, loaded: (SessionDetailsActivity) -> Boolean = { true }): SessionDetailsActivity =
        launch(SessionDetailsActivity::class.java, AppNavigator().toSessionDetailsScreen(app, sessionId)).get().also { a ->
            waitFor { a.findViewById<TextView>(R.id.text_session_title).text.isNotEmpty() && loaded(a) }
        }

    private fun shown(a: SessionDetailsActivity, id: Int) = a.findViewById<View>(id).isShown

    @Test
    fun signedOutShowsTheSessionItsPeopleAndFilesAndPromptsSignIn() {
        openEvent()
        // Files and attendees fill in after the title, so the wait covers both lists before the
        // screen's texts are collected.
        val keynote = details("d1-keynote") { shown(it, R.id.list_files) && shown(it, R.id.list_attendees) }
        val texts = texts(keynote.window.decorView)
        assertTrue(texts.any { it.startsWith("9:00 AM - 10:00 AM") })
        listOf("Opening keynote: Compilers for everyone", "Talk", "Main Hall", "Alexanderplatz 1, Berlin",
            "Seats available", "Why every program deserves a good compiler.", "Moderators", "Margaret Hamilton", "Speakers", "Grace Hopper",
            "Talk, Keynote", "Developers, Managers", "Compilers", "keynote-slides.txt", "Attendees", "Sign in").forEach { assertTrue(it, it in texts) }
        assertFalse("Ada Lovelace" in texts) // ada only attends: initials in the attendee grid

        keynote.findViewById<RecyclerView>(R.id.list_files).getChildAt(0).tap()
        val file = nextStarted(keynote)
        // no viewer app here, so the file opens in the web view
        assertEquals(WebViewActivity::class.java.name, file.component?.className)
        assertEquals("keynote-slides.txt", file.getStringExtra("extra:title"))
        assertEquals("Slides of the opening keynote.", java.net.URL(file.getStringExtra("extra:url")).readText())

        keynote.findViewById<View>(R.id.button_sign_in).tap()
        assertEquals(AuthenticationActivity::class.java.name, nextStarted(keynote).component?.className)
    }

    @Test
    fun addingAndRemovingASessionReachesTheStandInAndMySched() {
        // Home opens on the My Sched tab, so the list read with sessions(home, 1) follows the adds
        // and removes made on the details screen in front of it.
        val home = launch(HomeActivity::class.java, signIn("grace", "hopper42").setClass(app, HomeActivity::class.java)
            .putExtra("extra_page", ScheduleTab.MY_SCHED.tabNumber)).get()
        val session = details("d2-priority") { shown(it, R.id.button_reserve_action) }
        val button = session.findViewById<TextView>(R.id.button_reserve_action)
        assertEquals(app.getString(R.string.button_add), button.text)

        button.tap()
        // Each tap is followed by waits on both the label and My Sched, since both change only
        // after background work.
        waitFor { button.text == app.getString(R.string.button_remove_from_sched) }
        waitFor { sessions(home, 1) == listOf("Advanced: Priority displays") }

        Thread.sleep(300) // the button's throttleClicks drops a second click within 250 ms
        button.tap()
        waitFor { button.text == app.getString(R.string.button_add) }
        waitFor { sessions(home, 1).isEmpty() }
    }

    @Test
    fun addingAFullSessionShowsTheWaitlistMessage() {
        // ada and katherine take the seats that alan left in tomorrow's workshop, which has not started
        for ((user, password) in listOf("ada" to "lovelace1", "katherine" to "orbit1962")) {
            callStandIn(server.eventUrl("demo-2026"), "api/v2.0/going/add", "token" to standInToken(server.mainUrl, user, password), "sessions" to "d2-priority")
        }
        signIn("barbara", "liskov87")
        val workshop = details("d2-priority") { shown(it, R.id.button_reserve_action) }
        workshop.findViewById<View>(R.id.button_reserve_action).tap()
        // Waits for any toast and then compares it, so a wrong message fails with its text rather
        // than as a timeout.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This session is full: you are on its waitlist, and we will tell you if a seat opens.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun selfCheckInIsSentAndReadBackThenTheStreamOpens() {
        signIn("ada", "lovelace1")
        val studio = details("d1-studio") { shown(it, R.id.button_check_in) }
        assertFalse(shown(studio, R.id.button_video_stream))
        studio.findViewById<View>(R.id.button_check_in).tap()
        waitFor { ShadowToast.getTextOfLatestToast() == "You are now checked in!" }

        val again = details("d1-studio") { shown(it, R.id.button_video_stream) }
        assertFalse(shown(again, R.id.button_check_in))
        again.findViewById<View>(R.id.button_video_stream).tap()
        val stream = nextStarted(again)
        // The stream opens as an ACTION_VIEW intent on the session's stream url, not in the web
        // view.
        assertEquals(Intent.ACTION_VIEW to "https://stream.ixroro.test/studio", stream.action to stream.dataString)
    }

    @Test
    fun feedbackRendersTheSurveyAndSavesARatingWithItsMessage() {
        signIn("margaret", "apollo11")
        val studio = details("d1-studio") { shown(it, R.id.feedback_view) }
        studio.findViewById<View>(R.id.feedback_view).tap()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The survey is looked up by id in the dialog, falling back to a search of the dialog's
        // whole view tree.
        val survey = dialog.findViewById<FeedbackView>(R.id.feedback_view) ?: (dialog.window!!.decorView.let { findFeedback(it) })!!
        assertEquals("How was this session?", survey.title)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        // Submitting with no rating chosen is refused with this toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "Please select a valid rating to submit feedback" }

        // Submit closed the dialog: the guest opens it again and rates.
        Thread.sleep(300) // the feedback view's throttleClicks drops a second click within 250 ms
        studio.findViewById<View>(R.id.feedback_view).tap()
        // The test keeps using the survey found before and waits for it to be shown again in the
        // reopened dialog.
        waitFor { survey.isShown }
        survey.findViewById<View>(R.id.icon_feedback_yes).tap()
        survey.findViewById<EditText>(R.id.input_feedback_message).setText("Loved the live questions")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        waitFor { ShadowToast.getTextOfLatestToast() == "Successfully submitted feedback for session." }

        // A freshly launched screen reaches YES only once the saved rating is loaded back, so this
        // checks the save rather than the earlier screen's state.
        val again = details("d1-studio") { it.findViewById<FeedbackView>(R.id.feedback_view).selectedRatingType == FeedbackRatingType.YES }
        again.findViewById<View>(R.id.feedback_view).tap()
        val saved = findFeedback((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView)!!
        assertEquals("Loved the live questions", saved.message)
    }

    @Test
    fun signedOutTheStreamIsLockedWhileEvaluationAndShareOpen() {
        openEvent()
        val studio = details("d1-studio") { shown(it, R.id.text_video_stream_message) }
        // Signed out, the stream gives way to a sign-in message, although d1-studio has a stream.
        assertEquals("Please sign in to see the video stream", studio.findViewById<TextView>(R.id.text_video_stream_message).text)
        assertFalse(shown(studio, R.id.button_video_stream))

        studio.findViewById<View>(R.id.button_eval_form).tap()
        val form = nextStarted(studio)
        assertEquals(WebViewActivity::class.java.name, form.component?.className)
        assertEquals("https://forms.ixroro.test/studio", form.getStringExtra("extra:url"))

        studio.findViewById<View>(R.id.share_container).tap()
        val share = nextStarted(studio)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The chooser wraps the share intent; its text must quote the session title with the event
        // name, link to /event/d1-studio and carry ixroro26.
        assertTrue(text, "\"Live studio\" at Ixroro Demo Conference 2026" in text && "/event/d1-studio" in text && "ixroro26" in text)
    }

    private fun findFeedback(root: View): FeedbackView? = findView(root) { it is FeedbackView } as FeedbackView?
}
