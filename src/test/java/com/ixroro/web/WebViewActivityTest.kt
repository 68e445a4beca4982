package com.ixroro.web

import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.ixroro.R
import com.ixroro.app.AppNavigator
import com.ixroro.testing.FreshAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest : FreshAppTest() {

    @Test
    fun eachPageOpensTheUrlTheAppBuildsForIt() {
        val navigator = AppNavigator()
        val eventUrl = server.eventUrl("board-summit")
        val pages = listOf(
            navigator.toSupportScreen(app) to (app.getString(R.string.url_support) to "Support"),
            navigator.toTermsOfServiceScreen(app) to (app.getString(R.string.url_terms) to "Terms of Service"),
            navigator.toPrivacyPolicyScreen(app) to (app.getString(R.string.url_privacy) to "Privacy Policy"),
            navigator.toWebViewScreen(app, "https://company.example", app.getString(R.string.profile_title_about)) to
                    ("https://company.example" to app.getString(R.string.profile_title_about)),
            // EventAuthViewModel.handleContactOrganizer and SessionDetailsViewModel.handleEvaluationFormClicks
            navigator.toContactOrganizersScreen(app, "$eventUrl/contact") to ("$eventUrl/contact" to "Contact the organizer"),
            navigator.toWebViewScreen(app, "$eventUrl/rsvp/d1-keynote", "Evaluate") to ("$eventUrl/rsvp/d1-keynote" to "Evaluate")
        )
        for ((intent, expected) in pages) {
            val activity = launch(WebViewActivity::class.java, intent).get()
            val webView = activity.findViewById<WebView>(R.id.webview)
            assertEquals(expected.first, shadowOf(webView).lastLoadedUrl)
            assertTrue(webView.settings.javaScriptEnabled)
            assertTrue(shadowOf(webView).webViewClient is BaseWebViewClient)
            assertEquals(expected.second, activity.findViewById<Toolbar>(R.id.toolbar_web).title)
        }
    }

    @Test
    fun withNeitherUrlNorHtmlTheScreenCloses() {
        val activity = launch(WebViewActivity::class.java, AppNavigator().toWebViewScreen(app, "", "Empty")).get()
        assertTrue(activity.isFinishing)
    }
}
