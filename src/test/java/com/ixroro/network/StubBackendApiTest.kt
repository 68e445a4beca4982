package com.ixroro.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ixroro.di.module.ApiModule
import com.ixroro.di.module.NetworkModule
import com.ixroro.network.auth.AuthApi
import com.ixroro.network.error.AppNetworkError
import com.ixroro.network.error.NetworkErrorType
import com.ixroro.network.event.EventsApi
import com.ixroro.network.schedule.SessionsApi
import com.ixroro.persistence.PrefManager
import com.ixroro.repositories.UrlProvider
import com.ixroro.stubserver.StubServer
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The APIs as NetworkModule and ApiModule build them, against the backend stand-in on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StubBackendApiTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, which
     * tearDown stops.
     */
    private val server = StubServer().start()
    private lateinit var prefs: PrefManager
    private lateinit var urlProvider: UrlProvider
    private lateinit var authApi: AuthApi
    private lateinit var eventsApi: EventsApi
    private lateinit var sessionsApi: SessionsApi

    @Before
    fun setUp() {
        System.setProperty("ixroro.baseUrl", server.mainUrl)
        val network = NetworkModule()
        prefs = network.prefs(ApplicationProvider.getApplicationContext())
        urlProvider = UrlProvider(prefs)
        val httpClient = network.httpClient(
            network.clientInfoRequestInterceptor(),
            BaseUrlInterceptor(urlProvider),
            AuthTokenInterceptor(prefs),
            network.flipperNetworkPlugin()
        )
        val retrofit = network.retrofit(httpClient, network.moshi())
        authApi = ApiModule().provideAuthApi(retrofit)
        eventsApi = ApiModule().provideEventsApi(retrofit)
        sessionsApi = ApiModule().provideSessionsApi(retrofit)
    }

    @After
    fun tearDown() {
        server.stop()
        // Clearing the property keeps this server's URL from reaching other tests in the same JVM.
        System.clearProperty("ixroro.baseUrl")
    }

    @Test
    fun httpErrorsBecomeAppErrors() {
        // The main site has no event calls: 404.
        urlProvider.currentBaseUrl = server.mainUrl
        // The request path is reported without a leading slash.
        val notFound = sessionsApi.fetchSessions().error()
        assertTrue(notFound is AppNetworkError.NetworkError && notFound.errorCode == 404 &&
                notFound.requestPath == "api/v2.0/session/export")
        // A 404 on an event call is classed as the event having been deleted.
        assertTrue(NetworkErrorType.getNetworkErrorType(notFound) is NetworkErrorType.EventDeletedError)

        // Signed in, but not invited to the invite-only event: 403.
        prefs.accountToken = authApi.signIn("alan", "turing123").blockingGet().result.token
        urlProvider.currentBaseUrl = server.eventUrl("board-summit")
        val forbidden = eventsApi.fetchEventConfig().error()
        // The error's message is the text the server sent with the 403.
        assertEquals("You are not on the guest list of this event", forbidden.message)
        assertTrue(NetworkErrorType.getNetworkErrorType(forbidden) is NetworkErrorType.RegistrationRequiredError)
    }

    /**
     * test().await() blocks until the Single ends; the predicate passed to assertError captures
     * the throwable and accepts it. If the Single succeeds instead, assertError fails the test
     * before the non-null assertion is reached.
     */
    private fun Single<*>.error(): Throwable {
        var error: Throwable? = null
        test().await().assertError { error = it; true }
        return error!!
    }
}
