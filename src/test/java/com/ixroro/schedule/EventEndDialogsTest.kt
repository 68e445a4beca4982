package com.ixroro.schedule

import android.content.Intent
import android.view.View
import com.ixroro.testing.EditedStubServer
import com.ixroro.testing.HomeTest
import com.ixroro.testing.storedRows
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The schedule's review request and conversion ad on the last day of an event that ends now. */
@RunWith(RobolectricTestRunner::class)
class EventEndDialogsTest : HomeTest() {

    @Test
    fun atTheEventsEndTheScheduleAsksForAReviewAndShowsTheConversionAd() {
        // The conversion ads' switch as remote config's fetch serves it.
        val home = withRemoteConfig("""{"show_conversion_ads": true}""") { openHome() }
        // The review is asked for through Play's review library, which finds no Play Store here.
        waitFor { ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg } }
        // and is asked for once in this app version
        assertEquals(1033004000, app.getSharedPreferences("sched_prefs", 0).getInt("last_app_review_version", 0))

        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(com.ixroro.R.id.image_conversion_ad).tap()
        val offer = nextStarted(home)
        assertEquals(Intent.ACTION_VIEW to "https://promo.example/offer/", offer.action to offer.dataString)
        val eventId = storedRows(app, "SELECT id FROM DbEventConfig").single()
        waitFor { storedRows(app, "SELECT eventId FROM DbConversionAdEvents") == listOf(eventId) }
    }

    companion object {
        @JvmStatic @BeforeClass
        fun editedData() = EditedStubServer.start { it["endsNow"] = true }
    }
}
