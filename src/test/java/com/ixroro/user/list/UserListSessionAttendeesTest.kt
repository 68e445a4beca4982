/*
 * Checks three attendee lists: one reached from a session's attendee strip, the event-wide list,
 * and a session list that must stay filtered by a search while a new attendee joins. The
 * @BeforeClass edit adds barbara, who has a private profile, as attending the workshop, so both
 * the session list and the event-wide list are expected to leave her out.
 */
package com.ixroro.user.list

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.app.AppNavigator
import com.ixroro.models.user.UserType
import com.ixroro.session.details.SessionDetailsActivity
import com.ixroro.testing.EditedStubServer
import com.ixroro.testing.EventAppTest
import com.ixroro.testing.tap
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserListSessionAttendeesTest : EventAppTest() {

    @Test
    fun attendeesOfASessionListThePeopleGoingToIt() {
        openEvent()
        val details = launch(SessionDetailsActivity::class.java, AppNavigator().toSessionDetailsScreen(app, "d1-workshop")).get()
        val attendees = details.findViewById<RecyclerView>(R.id.list_attendees)
        waitFor { attendees.isShown && attendees.childCount > 0 }
        // The intent this tap records is launched next, so the list under test is the one that the
        // session screen itself builds.
        clickable(attendees.getChildAt(0))!!.tap()

        val list = launch(UserListActivity::class.java, nextStarted(details)).get()
        waitFor { texts(list.window.decorView).containsAll(listOf("Attendees", "Alan Turing")) }
        assertFalse("Ada Lovelace" in texts(list.window.decorView)) // the workshop's speaker, not an attendee
        assertFalse("Barbara Liskov" in texts(list.window.decorView)) // a private attendee
    }

    @Test
    fun theEventsAttendeesLeaveOutPrivateProfiles() {
        openEvent()
        val list = launch(UserListActivity::class.java, AppNavigator().toUserListScreen(app, UserType.Attendee)).get()
        waitFor { "Alan Turing" in texts(list.window.decorView) }
        assertFalse("Barbara Liskov" in texts(list.window.decorView))
    }

    @Test
    fun anAttendeeAddedDuringASearchKeepsTheListNarrowed() {
        signIn("grace", "hopper42")
        // The session id d2-priority limits the list to that session's attendees. grace is signed
        // in but is not yet among them.
        val list = launch(UserListActivity::class.java, UserListActivity.getIntent(app, UserType.Attendee, "d2-priority")).get()
        waitFor { "Alan Turing" in texts(list.window.decorView) }
        list.findViewById<EditText>(R.id.input_search_bar).setText("hopper")
        // Alan Turing disappearing shows that the hopper query is applied before grace joins.
        waitFor { "Alan Turing" !in texts(list.window.decorView) }

        // grace adds the session from its details while the list stays open
        val details = launch(SessionDetailsActivity::class.java, AppNavigator().toSessionDetailsScreen(app, "d2-priority")).get()
        waitFor { details.findViewById<View>(R.id.button_reserve_action).isShown }
        // Reserving from another screen must update the list that is still open. The list should
        // add Grace Hopper and still hide names that do not match the query.
        details.findViewById<View>(R.id.button_reserve_action).tap()
        waitFor { "Grace Hopper" in texts(list.window.decorView) }
        assertFalse("Alan Turing" in texts(list.window.decorView))
    }

    /**
     * Returns a view under view that has a click listener, as findView picks it. A null result
     * stops the caller at its !!.
     */
    private fun clickable(view: View): View? = findView(view) { it.hasOnClickListeners() }

    companion object {
        /** Barbara, whose profile is private, goes to the workshop too. */
        @JvmStatic @BeforeClass
        @Suppress("UNCHECKED_CAST")
        fun privateAttendee() = EditedStubServer.start { (it["schedules"] as MutableMap<String, Any?>)["barbara"] = mapOf("d1-workshop" to "attending") }
    }
}
