/*
 * Opens the notification list after the stub server's notification list has been emptied and
 * checks that only the empty message shows, with the list itself hidden.
 */
package com.ixroro.notification.list

import android.view.View
import com.ixroro.R
import com.ixroro.testing.EditedStubServer
import com.ixroro.testing.HomeTest
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationListEmptyTest : HomeTest() {

    @Test
    fun withNoPushesSentTheListShowsTheEmptyMessage() {
        openHome()
        val screen = launch(NotificationListActivity::class.java, NotificationListActivity.getIntent(app)).get()
        val empty = screen.findViewById<View>(R.id.text_empty_message)
        waitFor { empty.visibility == View.VISIBLE }

        assertEquals(listOf("No notifications yet"), texts(empty))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.notification_list).visibility)
    }

    companion object {
        @JvmStatic @BeforeClass
        fun editedData() = EditedStubServer.start { it["notifications"] = emptyList<Any>() }
    }
}
