package com.ixroro.schedule.filter

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.home.HomeActivity
import com.ixroro.schedule.ScheduleFragmentTest.Companion.sessions
import com.ixroro.testing.EditedStubServer
import com.ixroro.testing.EventAppTest
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScheduleFilterActivityTest : ScheduleFilterTest() {

    @Test
    fun applyShowsOnlyMatchingSessionsAndResetRestoresThem() {
        val home = filterBy("Filter by Venue", 2)
        waitFor { sessions(home, 0) == listOf("Workshop: Your first engine program", "Advanced: Priority displays") }

        Thread.sleep(300) // the filter button's throttleClicks drops a second click within 250 ms
        val again = launch(ScheduleFilterActivity::class.java, openFilter(home)).get()
        waitFor { toggleRow(again.window.decorView, "Workshop") != null }
        shadowOf(again).clickMenuItem(R.id.menu_reset)
        waitFor { again.isFinishing }
        waitFor { sessions(home, 0).size == 6 }
    }

    @Test
    fun choosingADayLeavesThatDaysSessions() {
        val home = filterBy("Filter by Date", 2) // the second day
        waitFor { sessions(home, 0) == listOf("Trajectories by hand", "Advanced: Priority displays") }
    }
}

/** An event with a session not yet dated: its date filter has a TBA option, which is kept once applied. */
@RunWith(RobolectricTestRunner::class)
class ScheduleFilterTbaTest : ScheduleFilterTest() {

    @Test
    fun choosingTbaStaysChosenWhenTheFilterOpensAgain() {
        // TBA sorts before the days; the schedule stays empty, as it can't head a day without a date
        val home = filterBy("Filter by Date", 1, sessionCount = 0)
        Thread.sleep(300) // the filter button's throttleClicks drops a second click within 250 ms
        val again = launch(ScheduleFilterActivity::class.java, openFilter(home)).get()
        waitFor { toggleRow(again.window.decorView, "Workshop") != null }
        assertEquals("TBA", (spinner(again, "Filter by Date").selectedItem as SelectedSpinnerAdapter.Item).displayName)
    }

    companion object {
        @JvmStatic @BeforeClass
        @Suppress("UNCHECKED_CAST")
        fun editedData() = EditedStubServer.start {
            (it["sessions"] as MutableList<Any?>) += mapOf("id" to "tba-panel", "name" to "Panel: to be announced", "event_type" to listOf("Talk"))
        }
    }
}

abstract class ScheduleFilterTest : EventAppTest() {

    /** Opens the event's schedule and its filter screen, chooses option [position] of the spinner [label] and applies it. */
    protected fun filterBy(label: String, position: Int, sessionCount: Int = 6): HomeActivity {
        val home = launch(HomeActivity::class.java, openEvent()).get()
        waitFor { sessions(home, 0).size == sessionCount }

        val filter = launch(ScheduleFilterActivity::class.java, openFilter(home)).get()
        // the event's types are toggles, its venues and dates spinners
        waitFor { toggleRow(filter.window.decorView, "Workshop") != null }
        val spinner = spinner(filter, label)
        spinner.setSelection(position)
        waitFor { spinner.selectedItemPosition == position }
        shadowOf(filter).clickMenuItem(R.id.menu_apply)
        waitFor { filter.isFinishing }
        return home
    }

    protected fun spinner(filter: ScheduleFilterActivity, label: String) = filter.findViewById<RecyclerView>(R.id.list_filters).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView?>(R.id.text_label)?.text == label }
    }.findViewById<Spinner>(R.id.spinner_filter)

    protected fun openFilter(home: HomeActivity) = home.findViewById<View>(R.id.button_filter).tap().let { nextStarted(home) }

    /** The toggle row whose name is [name]. */
    protected fun toggleRow(root: View, name: String): View? =
        findView(root) { it is ScheduleFilterToggleGroupRow && it.findViewById<TextView>(R.id.name).text == name }
}
