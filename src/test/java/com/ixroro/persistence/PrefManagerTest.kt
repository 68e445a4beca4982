package com.ixroro.persistence

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixroro.repositories.UrlProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrefManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun valuesSurviveANewInstance() {
        PrefManager(context).apply {
            accountToken = "token"
            email = "ada@example.com"
            lastUpdateTime = 42L
        }

        val prefs = PrefManager(context)
        assertEquals("token", prefs.getAccountToken())
        assertEquals(42L, prefs.lastUpdateTime)
        prefs.resetAuth()
        assertEquals("", PrefManager(context).accountToken)
        assertEquals("", PrefManager(context).email)
    }

    @Test
    fun dataIsClearedOnceForTheVersion() {
        assertTrue(PrefManager(context).shouldClearDataForVersion())
        assertFalse(PrefManager(context).shouldClearDataForVersion())
    }

    @Test
    fun urlProviderRestoresTheSavedEventUrl() {
        System.setProperty("ixroro.baseUrl", "http://127.0.0.1:8080")
        try {
            val urlProvider = UrlProvider(PrefManager(context))
            assertEquals("http://127.0.0.1:8080", urlProvider.currentBaseUrl)

            urlProvider.saveBaseUrlForCurrentEvent("https://event.app.example")
            urlProvider.currentBaseUrl = "https://other.app.example"
            urlProvider.restoreCurrentBaseUrl()
            assertEquals("https://event.app.example", UrlProvider(PrefManager(context)).currentBaseUrl)
            assertEquals("https://event.app.example", urlProvider.currentBaseUrl)
        } finally {
            System.clearProperty("ixroro.baseUrl")
        }
    }
}
