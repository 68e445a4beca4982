/*
 * Opens a speaker's profile for user u2 after Home has loaded the event, then checks what the
 * profile shows and what its links and session rows start. The LinkedIn button is tapped twice.
 * The first tap comes with nothing registered to handle the link and gives a toast. The second
 * comes after a browser is registered with Robolectric's package manager, which lets the view
 * intent start.
 */
package com.ixroro.user.detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.models.user.UserType
import com.ixroro.session.details.SessionDetailsActivity
import com.ixroro.testing.HomeTest
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserDetailActivityTest : HomeTest() {

    @Test
    fun profileShowsDetailsSocialLinksAndSessionsThatOpen() {
        openHome()
        val screen = launch(UserDetailActivity::class.java, UserDetailActivity.getIntent(app, "u2", UserType.Speaker)).get()
        val sessions = screen.findViewById<RecyclerView>(R.id.list_user_sessions)
        waitFor { sessions.childCount > 0 }

        // These are the texts under user_detail_view in layout order: avatar initials, name, one
        // combined line, then a place. Any change in the fields or their order breaks this
        // assertion.
        assertEquals(listOf("GH", "Grace Hopper", "Navy Labs, Rear Admiral", "Arlington"), texts(screen.findViewById(R.id.user_detail_view)))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.button_linkedin).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.button_twitter).visibility)
        assertTrue(texts(sessions).contains("Opening keynote: Compilers for everyone"))

        // no app here opens the link: the code says so in a toast
        screen.findViewById<View>(R.id.button_linkedin).tap()
        waitFor { ShadowToast.getTextOfLatestToast() == "Unable to open link" }

        // a browser opens it
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://linkedin.example/grace"))
        shadowOf(app.packageManager).addResolveInfoForIntent(link, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        // A second tap within the throttle window would be dropped, so the test sleeps before
        // tapping again.
        Thread.sleep(300) // past the button's click throttle
        screen.findViewById<View>(R.id.button_linkedin).tap()
        assertEquals(link.data, nextStarted(screen).data)

        // the list has day headers above the session rows
        (0 until sessions.childCount).map { sessions.getChildAt(it) }.first { it.findViewById<View>(R.id.text_title) != null }.tap()
        // The first child that has text_title is the first session row, which skips the day
        // headers. Its intent must carry the session id d1-keynote under some key.
        val next = nextStarted(screen)
        assertEquals(SessionDetailsActivity::class.java.name, next.component?.className)
        assertTrue(next.extras!!.keySet().any { next.extras!!.get(it) == "d1-keynote" })
    }
}
