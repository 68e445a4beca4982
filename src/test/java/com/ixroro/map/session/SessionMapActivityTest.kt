package com.ixroro.map.session

import android.view.View
import com.ixroro.R
import com.ixroro.app.AppNavigator
import com.ixroro.session.details.SessionDetailsActivity
import com.ixroro.testing.EventAppTest
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionMapActivityTest : EventAppTest() {

    /** The marker comes from the session's venue, address and coordinates; the map itself needs Play services, which this host lacks. */
    @Test
    fun addressTapOpensTheMapWithTheSessionsMarker() {
        openEvent()
        val details = launch(SessionDetailsActivity::class.java, AppNavigator().toSessionDetailsScreen(app, "d1-workshop")).get()
        val address = details.findViewById<View>(R.id.text_session_address)
        waitFor { address.isShown }
        address.tap()
        val intent = nextStarted(details)
        assertEquals(listOf("Room B", "Alexanderplatz 1, Berlin", 52.5221, 13.4137), listOf(intent.getStringExtra("title"),
            intent.getStringExtra("address"), intent.getDoubleExtra("latitude", 0.0), intent.getDoubleExtra("longitude", 0.0)))

        // the screen opens; its map stays hidden, as it never becomes ready without Play services
        val map = launch(SessionMapActivity::class.java, intent).get()
        assertEquals(View.INVISIBLE, map.findViewById<View>(R.id.mapview).visibility)
    }
}
