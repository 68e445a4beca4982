package com.ixroro.analytics

import android.database.sqlite.SQLiteDatabase
import com.amplitude.api.Amplitude
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.ixroro.app.AppNavigator
import com.ixroro.testing.FreshAppTest
import com.ixroro.web.WebViewActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest : FreshAppTest() {

    /** Amplitude keeps the events it has yet to upload in its own database in the app's folder. */
    private fun amplitudeEvents(): List<JSONObject> {
        val file = app.getDatabasePath("com.amplitude.api")
        if (!file.exists()) return emptyList()
        val db = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
        return db.rawQuery("SELECT event FROM events", null).use { c ->
            generateSequence { if (c.moveToNext()) JSONObject(c.getString(0)) else null }.toList()
        }.also { db.close() }
    }

    @Test
    fun aScreenIsLoggedWithTheParametersItsUseCaseBuilds() {
        // Screens are logged for the current event, which Splash opens.
        openEvent()
        launch(WebViewActivity::class.java, AppNavigator().toWebViewScreen(app, "https://company.example", "About"))
        fun webViewScreens() = amplitudeEvents().filter { it.getString("event_type") == "screen" }
            .map { it.getJSONObject("event_properties") }.filter { it.getString("screen_name") == "web_view" }
        waitFor { webViewScreens().isNotEmpty() }
        val properties = webViewScreens().single()
        assertEquals("https://company.example", properties.getString("url"))
        assertEquals("127.0.0.1-" + server.eventUrl("demo-2026").substringAfterLast(':'), properties.getString("conf_id"))
        assertEquals("single", properties.getString("mobile_app_type"))
    }

    @Test
    fun aSignedOutStartClearsTheFirebaseUserIdWithoutARefusal() {
        // The App starts signed out, as after a sign-out, and clears the analytics user: Firebase's, then Amplitude's.
        waitFor { Amplitude.getInstance().userId == "" }
        // Firebase takes its calls in order: once it answers this one, it has handled the clear.
        waitFor { AppMeasurementSdk.getInstance(app).gmpAppId != null }
        assertFalse(ShadowLog.getLogsForTag("FA").any { it.msg == "User ID must be non-empty or null" })
    }
}
