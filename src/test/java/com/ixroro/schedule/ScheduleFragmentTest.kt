/*
 * Tests the schedule screen's two tabs, all sessions at tab 0 and the user's own sessions at tab
 * 1, against a test server whose data is edited once per class. The companion's helpers read each
 * tab from its adapter's current list rather than from drawn rows. page finds a tab's view in the
 * ViewPager2's inner RecyclerView, list reads the ScheduleItemAdapter's items, and sessions keeps
 * only the session names. They return null or an empty list while a page is not built, so callers
 * wrap them in waitFor.
 */
package com.ixroro.schedule

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixroro.R
import com.ixroro.app.AppNavigator
import com.ixroro.auth.AuthenticationActivity
import com.ixroro.home.HomeActivity
import com.ixroro.schedule.ScheduleItemData.ScheduleData
import com.ixroro.schedule.ScheduleItemData.ScheduleHeaderData
import com.ixroro.testing.EditedStubServer
import com.ixroro.testing.EventAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ScheduleFragmentTest : EventAppTest() {

    @Test
    fun scheduleShowsSessionsUnderDayHeadersWithTypeColourAndVenueAndSearchNarrowsIt() {
        val home = launch(HomeActivity::class.java, openEvent()).get()
        // The event has six sessions, and the list mixes in one header per day, two here.
        waitFor { sessions(home, 0).size == 6 }
        val items = list(home, 0)
        val days = items.filterIsInstance<ScheduleHeaderData>()
        assertEquals(2, days.size)
        val keynote = items.filterIsInstance<ScheduleData>().single { it.session.id == "d1-keynote" }
        // The keynote falls under the first day's header, and its time is shown as a 12-hour
        // range.
        assertEquals(days[0].displayDate to "9:00 AM - 10:00 AM", keynote.displayDate to keynote.displayTime)
        assertEquals("Main Hall" to "#3367d6", keynote.session.venue to keynote.session.colorString)

        // Typing in the search bar narrows the list to the workshop only.
        home.findViewById<EditText>(R.id.input_search_bar).setText("workshop")
        waitFor { sessions(home, 0) == listOf("Workshop: Your first engine program") }
    }

    @Test
    fun pullToRefreshRefetchesWhatTheGuestAddedElsewhere() {
        val home = launch(HomeActivity::class.java, signIn("barbara", "liskov87")).get()
        home.findViewById<TabLayout>(R.id.tabs_schedule_list).getTabAt(ScheduleTab.MY_SCHED.tabNumber)!!.select()
        // The empty text shows that the tab loaded with no sessions before the server change.
        waitFor { page(home, 1)?.findViewById<TextView>(R.id.text_no_result_message)?.isShown == true }
        // barbara adds a session on another device
        val token = Regex("\"token\":\"(\\w+)\"").find(URL("${server.mainUrl}/api/auth/token/get?username=barbara&password=liskov87").readText())!!.groupValues[1]
        URL("${server.eventUrl("demo-2026")}/api/v2.0/going/add?by=id&sessions=d2-trajectories&token=$token").readText()

        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, doing what a swipe gesture would do.
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_schedule)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { sessions(home, 1) == listOf("Trajectories by hand") }
    }

    @Test
    fun mySchedShowsTheSessionsTheGuestIsGoingTo() {
        signIn("ada", "lovelace1")
        // The navigator's intent opens Home directly on the My Sched tab.
        val home = launch(HomeActivity::class.java, AppNavigator().toScheduleScreen(app, ScheduleTab.MY_SCHED)).get()
        waitFor { sessions(home, 1) == listOf("Opening keynote: Compilers for everyone") }
    }

    @Test
    fun mySchedOfAGuestWithNoSessionsShowsTheEmptyText() {
        signIn("katherine", "orbit1962")
        val home = launch(HomeActivity::class.java, AppNavigator().toScheduleScreen(app, ScheduleTab.MY_SCHED)).get()
        waitFor { page(home, 1)?.findViewById<TextView>(R.id.text_no_result_message)?.text == app.getString(R.string.schedule_empty_my_sched) }
    }

    @Test
    fun mySchedSignedOutLaunchesSignIn() {
        val home = launch(HomeActivity::class.java, openEvent()).get()
        home.findViewById<TabLayout>(R.id.tabs_schedule_list).getTabAt(ScheduleTab.MY_SCHED.tabNumber)!!.select()
        // When signed out, choosing My Sched starts the sign-in screen instead.
        assertEquals(AuthenticationActivity::class.java.name, nextStarted(home).component?.className)
    }

    @Test
    fun speakersAreListedInTheEventsOrderOfPeople() {
        val home = launch(HomeActivity::class.java, openEvent()).get()
        waitFor { sessions(home, 0).size == 6 }
        val workshop = list(home, 0).filterIsInstance<ScheduleData>().single { it.session.id == "d1-workshop" }
        // Speakers follow customorder, with grace before ada, not the session's own list of ada
        // then grace, both set in editedData.
        assertEquals("Speakers: Grace Hopper, Ada Lovelace", workshop.rolesText)
    }

    companion object {
        /** The workshop gets a second speaker, Grace, who comes before Ada in the event's order of people. */
        @JvmStatic @BeforeClass
        fun editedData() = EditedStubServer.start { event ->
            event["customorder"] = mapOf("grace" to "1", "ada" to "2")
            // The cast is unchecked because the server data is a tree of untyped maps.
            @Suppress("UNCHECKED_CAST")
            (event["sessions"] as List<MutableMap<String, Any?>>).first { it["id"] == "d1-workshop" }["speakers"] = listOf("ada", "grace")
        }

        /**
         * ViewPager2 keeps its pages in an inner RecyclerView at child 0, and the holder at
         * position tab is null until that page is laid out.
         */
        fun page(home: Activity, tab: Int) =
            (home.findViewById<ViewPager2>(R.id.pager_schedule_list).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(tab)?.itemView

        fun list(home: Activity, tab: Int): List<ScheduleItemData> =
            (page(home, tab)?.findViewById<RecyclerView>(R.id.list_sessions)?.adapter as? ScheduleItemAdapter)?.currentList.orEmpty()

        fun sessions(home: Activity, tab: Int) = list(home, tab).filterIsInstance<ScheduleData>().map { it.session.name }

        fun capacity(home: Activity, id: String) = list(home, 0).filterIsInstance<ScheduleData>().find { it.session.id == id }?.capacityText
    }
}
