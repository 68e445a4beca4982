/*
 * Follows a tapped push from NotificationResultActivity back to Home's Info tab, whose
 * notification row shows an indicator and which starts the notification list. The list is then
 * opened to check its rows, their long sent dates, the emptied tray and the cleared
 * hasNotification flag. When the list closes, Home is brought back and the indicator must hide, so
 * Home has to read the flag again on return. The helper checks a shown date against this device's
 * clock in either 12- or 24-hour form.
 */
package com.ixroro.notification.list

import android.app.NotificationManager
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.custom.info.CustomInfoFragment
import com.ixroro.databinding.NotificationListRowBinding
import com.ixroro.home.HomeActivity
import com.ixroro.home.NavItem
import com.ixroro.notification.result.NotificationResultActivity
import com.ixroro.persistence.PrefManager
import com.ixroro.testing.HomeTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NotificationListActivityTest : HomeTest() {

    @Test
    fun aTappedPushMarksInfoAndItsListShowsThePushHistoryWithLongDatesThenClearsTheMarkAndTheTray() {
        openHome()
        // a tapped push comes back to Home for the Info tab, which opens the notification list
        val tapped = launch(NotificationResultActivity::class.java, NotificationResultActivity.getIntent(app))
        val home = launch(HomeActivity::class.java, nextStarted(tapped.get()))
        val info = home.get().openTab(NavItem.Info, CustomInfoFragment::class.java).requireView()
        val indicator = info.findViewById<View>(R.id.notification_row).findViewById<View>(R.id.image_indicator)
        waitFor { indicator.visibility == View.VISIBLE }
        val opened = nextStarted(home.get())
        assertEquals(NotificationListActivity::class.java.name, opened.component?.className)

        // Home is paused and stopped so it comes back later the way it would when the user returns
        // from the list.
        home.pause().stop()
        val tray = app.getSystemService(NotificationManager::class.java)
        // A notification is posted before the list opens, so the test can see the list take it out
        // of the tray.
        tray.notify(1, NotificationCompat.Builder(app, app.getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.drawable.ic_notifications).setContentTitle("Room change").build())
        val screen = launch(NotificationListActivity::class.java, opened)
        val list = screen.get().findViewById<RecyclerView>(R.id.notification_list)
        // Both rows come from the stub server's push history, newest first.
        waitFor { list.childCount == 2 }
        val rows = (0 until 2).map { NotificationListRowBinding.bind(list.getChildAt(it)) }
        assertEquals(listOf("Room change", "Doors are open"), rows.map { it.title.text.toString() })
        assertEquals("The beginner workshop moved to Room B.", rows[0].notification.text.toString())
        // The stub pushes were sent 20 and 90 minutes before now, so each shown date is checked
        // against its own offset.
        assertSentAbout(20, rows[0].date.text.toString())
        assertSentAbout(90, rows[1].date.text.toString())
        assertEquals(View.GONE, screen.get().findViewById<View>(R.id.text_empty_message).visibility)
        assertEquals(0, tray.activeNotifications.size)
        // Opening the list clears the flag the Info row's indicator follows.
        assertFalse(PrefManager(app).hasNotification)

        screen.pause().stop().destroy()
        home.restart().start().resume()
        // Once Home resumes, the cleared flag must hide the indicator.
        waitFor { indicator.visibility == View.GONE }
    }

    /** [shown] is the long date and time of [minutesAgo] minutes ago, on this device's clock. */
    private fun assertSentAbout(minutesAgo: Long, shown: String) {
        val sent = ZonedDateTime.now().minusMinutes(minutesAgo)
        // The date part must match an English weekday, month name and day, each followed by a
        // comma and space.
        assertTrue(shown, shown.startsWith(DateTimeFormatter.ofPattern("EEEE, MMMM d, ", Locale.ENGLISH).format(sent)))
        // Text ending in M is read as 12-hour time, anything else as 24-hour: "3:05 PM" parses
        // with h:mm a, "15:05" with HH:mm.
        val time = LocalTime.parse(shown.substringAfterLast(", "), DateTimeFormatter.ofPattern(if (shown.endsWith("M")) "h:mm a" else "HH:mm", Locale.ENGLISH))
        // Only the clock time is compared, allowing five minutes either way.
        assertTrue(shown, Duration.between(time, sent.toLocalTime()).abs() < Duration.ofMinutes(5))
    }
}
