package com.ixroro.repositories

import android.app.Application
import com.ixroro.analytics.AnalyticsManager
import com.ixroro.analytics.AnalyticsModule
import com.ixroro.chat.ChatApi
import com.ixroro.di.module.ApiModule
import com.ixroro.di.module.AppModule
import com.ixroro.di.module.DatabaseModule
import com.ixroro.di.module.NetworkModule
import com.ixroro.network.AuthTokenInterceptor
import com.ixroro.network.BaseUrlInterceptor
import com.ixroro.network.DeletedEventErrorHandler
import com.ixroro.repositories.assets.AssetsRepository
import com.ixroro.repositories.assets.GetCustomPageUseCase
import com.ixroro.repositories.assets.GetGeoMapUseCase
import com.ixroro.repositories.assets.ModifyCustomPageUseCase
import com.ixroro.repositories.assets.ModifyGeoMapUseCase
import com.ixroro.repositories.config.EventConfigRepository
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.config.ModifyEventConfigUseCase
import com.ixroro.repositories.data.DataManager
import com.ixroro.repositories.data.DeleteEventDataUseCase
import com.ixroro.repositories.data.FetchEventDataUseCase
import com.ixroro.repositories.event.EventTypeRepository
import com.ixroro.repositories.event.VenueRepository
import com.ixroro.repositories.filter.FilterRepository
import com.ixroro.repositories.person.GetPersonUseCase
import com.ixroro.repositories.person.ModifyPersonUseCase
import com.ixroro.repositories.person.PersonRepository
import com.ixroro.repositories.person.role.PersonRoleRepository
import com.ixroro.repositories.preferences.FilterPreferencesRepository
import com.ixroro.repositories.preferences.GetUserPreferencesUseCase
import com.ixroro.repositories.preferences.ModifyFiltersUseCase
import com.ixroro.repositories.preferences.ModifyUserPreferencesUseCase
import com.ixroro.repositories.preferences.UserPreferencesRepository
import com.ixroro.repositories.profile.ProfileRepository
import com.ixroro.repositories.registration.RegistrationRepository
import com.ixroro.repositories.session.CustomFieldRepository
import com.ixroro.repositories.session.FileRepository
import com.ixroro.repositories.session.GetSessionsUseCase
import com.ixroro.repositories.session.GetUserSessionsUseCase
import com.ixroro.repositories.session.ModifySessionAttendanceUseCase
import com.ixroro.repositories.session.ModifySessionsUseCase
import com.ixroro.repositories.session.ModifyUserSessionsUseCase
import com.ixroro.repositories.session.SessionFilterRepository
import com.ixroro.repositories.session.SessionTypeRepository
import com.ixroro.repositories.session.SessionsRepository
import com.ixroro.repositories.session.UserSessionRepository
import com.ixroro.repositories.user.GetUserUseCase
import com.ixroro.repositories.user.ModifyUserUseCase
import com.ixroro.repositories.user.UserRepository
import com.ixroro.models.user.UserType
import com.ixroro.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The data layer as DaggerAppComponent joins it (its providers are private, so the same modules and
 * constructors are called here in its order), on the app's database against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest : AppTest() {

    private val layers by lazy { Layers(app) }
    private val demoUrl get() = server.eventUrl("demo-2026")

    @Test
    fun fetchedEventReadsBackThroughTheUseCases() = with(layers) {
        fetchEventDataUseCase.fetchInitialEventData(demoUrl).blockingAwait()

        val config = getEventConfigUseCase.getEventConfigForCurrentEvent().blockingGet()
        assertEquals(demoUrl.removePrefix("http://").replace(':', '-'), config.eventId) // the event's host and port
        assertEquals("Ixroro Demo Conference 2026", config.title)
        assertEquals(listOf("Talk", "Workshop", "Break"), config.types.sortedBy { it.sortOrder }.map { it.name })

        val sessions = getSessionsUseCase.getSessionsForCurrentEvent().blockingGet()
        assertEquals(setOf("d1-keynote", "d1-workshop", "d1-lunch", "d1-studio", "d2-trajectories", "d2-priority"), sessions.keys)
        val keynote = getSessionsUseCase.getSession("d1-keynote").blockingGet()
        assertEquals("Opening keynote: Compilers for everyone", keynote.name)
        assertEquals(listOf("Talk"), keynote.eventTypes.map { it.value })
        assertEquals(listOf("grace"), keynote.speakers.map { it.username })

        val userTypes = getPersonUseCase.observeUserTypesWithPeopleForCurrentEvent().blockingFirst()
        assertTrue(userTypes.containsAll(listOf(UserType.Speaker, UserType.Attendee, UserType.Volunteer)))
    }

    @Test
    fun signInAcceptsTheRightPasswordOnly() = with(layers) {
        val wrong = runCatching { accountManager.signIn("grace@ixroro.test", "hopper41").blockingAwait() }
        assertTrue(wrong.isFailure)
        assertFalse(accountManager.isSignedIn())

        accountManager.signIn("grace@ixroro.test", "hopper42").blockingAwait()
        assertTrue(accountManager.isSignedIn())
    }

    @Test
    fun mySessionIsStoredAndReachesTheServer() = with(layers) {
        accountManager.signIn("ada@ixroro.test", "lovelace1").blockingAwait()
        fetchEventDataUseCase.fetchInitialEventData(demoUrl).blockingAwait()
        val session = getSessionsUseCase.getSession("d2-trajectories").blockingGet()
        assertFalse(session.isAttending)

        modifyUserSessionsUseCase.addSessionForCurrentEventToUserSessions(session).blockingAwait()
        assertTrue(getSessionsUseCase.getSession(session.id).blockingGet().isAttending)
        // refetching replaces the stored list with the server's
        getUserSessionsUseCase.fetchUserSessionsForCurrentEvent().blockingAwait()
        assertTrue(getSessionsUseCase.getSession(session.id).blockingGet().isAttending)

        modifyUserSessionsUseCase.removeSessionFromUserSessions(session).blockingAwait()
        assertFalse(getSessionsUseCase.getSession(session.id).blockingGet().isAttending)
        getUserSessionsUseCase.fetchUserSessionsForCurrentEvent().blockingAwait()
        assertFalse(getSessionsUseCase.getSession(session.id).blockingGet().isAttending)
    }

    @Test
    fun deletedEventsDataIsRemoved() = with(layers) {
        fetchEventDataUseCase.fetchInitialEventData(server.eventUrl("demo-2025")).blockingAwait()
        val eventId = getEventConfigUseCase.getEventConfigForCurrentEvent().blockingGet().eventId
        assertEquals(2, database.sessionQueries.getAllIdsForEvent(eventId).executeAsList().size)
        val deleted = dataManager.observeDataDeletedEvents().test()
        var eventDeletedShown = false

        server.deleteEvent("demo-2025")
        // as the schedule, directory and map screens subscribe to a refresh
        fetchEventDataUseCase.refreshEventData()
            .subscribe({}, DeletedEventErrorHandler(chatManager, deleteEventDataUseCase, { eventDeletedShown = true }))

        waitFor { eventDeletedShown }
        deleted.assertValueCount(1)
        assertFalse(getEventConfigUseCase.getEventConfigForCurrentEventOptional().blockingGet().hasValue())
        assertEquals(emptyList<String>(), database.sessionQueries.getAllIdsForEvent(eventId).executeAsList())
        assertEquals(emptyList<Any>(), database.personRoleQueries.getAllForEvent(eventId).executeAsList())
    }

    /** DaggerAppComponent's bindings for these use cases, built from the same modules and constructors. */
    private class Layers(app: Application) {
        private val network = NetworkModule()
        private val api = ApiModule()
        private val db = DatabaseModule()
        private val analytics = AnalyticsModule()
        private val appModule = AppModule()

        private val prefs = network.prefs(app)
        private val urlProvider = UrlProvider(prefs)
        private val retrofit = network.retrofit(
            network.httpClient(network.clientInfoRequestInterceptor(), BaseUrlInterceptor(urlProvider),
                AuthTokenInterceptor(prefs), network.flipperNetworkPlugin()),
            network.moshi()
        )
        private val driver = db.provideAndroidDbDriver(app)
        val database = db.provideDatabase(driver, db.provideSqlDriver(driver))
        private val recorder = analytics.analyticsRecorder(
            AnalyticsManager(app, analytics.firebaseAnalytics(app), analytics.firebaseCrashlytics()))
        private val tracker get() = analytics.performanceTracker()

        private val userApi = api.provideUserApi(retrofit)
        private val sessionsApi = api.provideSessionsApi(retrofit)
        private val assetsApi = api.provideAssetsApi(retrofit)
        private val personRoleRepository = PersonRoleRepository(db.providePersonRoleQueries(database))
        private val userPreferencesRepository = UserPreferencesRepository(db.provideUserPreferenceQueries(database))
        private val userRepository = UserRepository(userApi, db.provideUserQueries(database))
        private val getUserUseCase = GetUserUseCase(personRoleRepository, userPreferencesRepository, userRepository,
            prefs, urlProvider, recorder)
        private val modifyUserUseCase = ModifyUserUseCase(userRepository, userPreferencesRepository, prefs)
        private val eventConfigRepository = EventConfigRepository(prefs, api.provideEventsApi(retrofit),
            db.provideEventConfigQueries(database),
            FilterRepository(db.provideFilterQueries(database), db.provideFilterOptionQueries(database)),
            EventTypeRepository(db.provideSubtypeQueries(database), db.provideTypeQueries(database)),
            VenueRepository(db.provideVenueQueries(database)),
            RegistrationRepository(api.provideRegistrationApi(retrofit), db.provideRegistrationFieldQueries(database)))
        val getEventConfigUseCase = GetEventConfigUseCase(eventConfigRepository, userPreferencesRepository, recorder, tracker)
        val chatManager = appModule.provideBaseChatManager(ChatApi(app, getUserUseCase), getEventConfigUseCase, getUserUseCase)
        val accountManager = AccountManager(AuthRepository(api.provideAuthApi(retrofit), urlProvider),
            ProfileRepository(prefs, userApi), modifyUserUseCase, chatManager)

        private val assetsRepository = AssetsRepository(db.provideCustomPageQueries(database),
            db.provideGeoMapQueries(database), db.provideMapFeatureQueries(database), assetsApi)
        private val personRepository = PersonRepository(userApi, db.providePersonQueries(database), personRoleRepository)
        val getPersonUseCase = GetPersonUseCase(tracker, personRepository, personRoleRepository,
            userPreferencesRepository, getEventConfigUseCase)
        private val customFieldRepository = CustomFieldRepository(db.provideCustomFieldQueries(database))
        private val fileRepository = FileRepository(db.provideFileQueries(database))
        private val sessionFilterRepository = SessionFilterRepository(db.provideSessionFilterQueries(database))
        private val sessionTypeRepository = SessionTypeRepository(db.provideSessionTypeQueries(database))
        private val sessionsRepository = SessionsRepository(sessionsApi, db.provideSessionQueries(database),
            customFieldRepository, fileRepository, personRoleRepository, sessionFilterRepository, sessionTypeRepository)
        private val userSessionRepository = UserSessionRepository(sessionsApi, db.provideUserSessionQueries(database))
        val getSessionsUseCase = GetSessionsUseCase(customFieldRepository, fileRepository, personRoleRepository,
            sessionsRepository, sessionFilterRepository, sessionTypeRepository, userPreferencesRepository,
            userSessionRepository, getEventConfigUseCase, getPersonUseCase, tracker)
        val getUserSessionsUseCase = GetUserSessionsUseCase(userPreferencesRepository, userSessionRepository)
        val modifyUserSessionsUseCase = ModifyUserSessionsUseCase(userSessionRepository, userPreferencesRepository,
            ModifySessionAttendanceUseCase(personRoleRepository, userPreferencesRepository), tracker)

        val dataManager = DataManager(accountManager, appModule.provideBaseNotificationManager(app), prefs, urlProvider,
            GetCustomPageUseCase(assetsRepository, userPreferencesRepository),
            ModifyCustomPageUseCase(assetsRepository, userPreferencesRepository),
            getEventConfigUseCase, ModifyEventConfigUseCase(eventConfigRepository, userPreferencesRepository, recorder),
            GetGeoMapUseCase(assetsRepository, userPreferencesRepository),
            ModifyGeoMapUseCase(assetsRepository, userPreferencesRepository),
            getPersonUseCase, ModifyPersonUseCase(personRepository, personRoleRepository, userPreferencesRepository, tracker),
            getSessionsUseCase, ModifySessionsUseCase(sessionsRepository, userPreferencesRepository),
            getUserSessionsUseCase, modifyUserSessionsUseCase,
            GetUserPreferencesUseCase(userPreferencesRepository), ModifyUserPreferencesUseCase(userPreferencesRepository),
            ModifyFiltersUseCase(eventConfigRepository,
                FilterPreferencesRepository(db.provideFilterPreferencesQueries(database)), userPreferencesRepository),
            modifyUserUseCase, getUserUseCase)
        private val workScheduler = appModule.provideBaseWorkScheduler(app)
        val fetchEventDataUseCase = FetchEventDataUseCase(accountManager, chatManager, dataManager, workScheduler)
        val deleteEventDataUseCase = DeleteEventDataUseCase(dataManager, workScheduler)
    }
}
