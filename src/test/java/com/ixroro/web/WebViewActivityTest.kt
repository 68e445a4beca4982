/*
 * Checks that each web page the app opens reaches WebViewActivity with the right url and toolbar
 * title. assertPage launches the screen for a given intent, then checks the loaded url, that
 * JavaScript is on, that a BaseWebViewClient is set, and the title. The tests build those intents
 * from the sign-in screen's buttons and links and from AppNavigator calls. An intent with no url
 * and no html must make the screen close.
 */
package com.ixroro.web

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ixroro.R
import com.ixroro.app.AppNavigator
import com.ixroro.auth.AuthenticationActivity
import com.ixroro.testing.AppTest
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest : AppTest() {

    @Test
    fun theSignInScreensSupportTermsAndPrivacyLinksOpenTheirPages() {
        val auth = launch(AuthenticationActivity::class.java, AppNavigator().toAuthenticationScreen(app)).get()
        auth.findViewById<View>(R.id.button_support_link).tap()
        assertPage(nextStarted(auth), app.getString(R.string.url_support), "Support")
        // "I accept the Terms of Service and have read the Privacy Policy.": each name is a link.
        val terms = auth.findViewById<TextView>(R.id.button_terms_of_service)
        check(terms.isShown)
        // Each ClickableSpan is paired with its start offset, so the two links can be told apart
        // by position.
        val links = (terms.text as Spanned).let { text -> text.getSpans(0, text.length, ClickableSpan::class.java).map { text.getSpanStart(it) to it } }
        // In the quoted sentence, "Terms of Service" starts at character 13 and "Privacy Policy"
        // at 48. Rewording the string moves these offsets and breaks the assertion.
        assertEquals(listOf(13, 48), links.map { it.first })
        // Calling onClick directly avoids having to find a tap point inside the text.
        links[0].second.onClick(terms)
        assertPage(nextStarted(auth), app.getString(R.string.url_terms), "Terms of Service")
        links[1].second.onClick(terms)
        assertPage(nextStarted(auth), app.getString(R.string.url_privacy), "Privacy Policy")
    }

    @Test
    fun eachOtherPageOpensTheUrlTheAppBuildsForIt() {
        val navigator = AppNavigator()
        val eventUrl = server.eventUrl("board-summit")
        // ProfileFragment's about, EventAuthViewModel.handleContactOrganizer, SessionDetailsViewModel.handleEvaluationFormClicks
        assertPage(navigator.toWebViewScreen(app, "https://company.example", app.getString(R.string.profile_title_about)),
            "https://company.example", app.getString(R.string.profile_title_about))
        assertPage(navigator.toContactOrganizersScreen(app, "$eventUrl/contact"), "$eventUrl/contact", "Contact the organizer")
        assertPage(navigator.toWebViewScreen(app, "$eventUrl/rsvp/d1-keynote", "Evaluate"), "$eventUrl/rsvp/d1-keynote", "Evaluate")
    }

    private fun assertPage(intent: Intent, url: String, title: String) {
        val activity = launch(WebViewActivity::class.java, intent).get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(shadowOf(webView).webViewClient is BaseWebViewClient)
        assertEquals(title, activity.findViewById<Toolbar>(R.id.toolbar_web).title)
    }

    @Test
    fun withNeitherUrlNorHtmlTheScreenCloses() {
        // An empty url with no html leaves nothing to load, so the screen finishes at once.
        val activity = launch(WebViewActivity::class.java, AppNavigator().toWebViewScreen(app, "", "Empty")).get()
        assertTrue(activity.isFinishing)
    }
}
