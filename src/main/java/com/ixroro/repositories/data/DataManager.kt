/*
 * Loads, refreshes and clears one event's data by driving many use cases, and keeps the app's
 * notification topic subscription matched to the current event. Callers first pick the event's
 * base URL through fetchEventConfig or startInitialDataImport, which reset stored timestamps when
 * the URL changes. refreshEventData then fetches the config, fans out the component fetches, and
 * finally saves default filters and the config together. Refresh progress and completed deletions
 * are announced through two PublishSubjects, which replay nothing to late subscribers. One mutable
 * field, currentRefreshDataState, is shared by every caller and turns a refresh call into a no-op
 * while an earlier one is running.
 */
package com.ixroro.repositories.data

import com.ixroro.models.config.EventConfig
import com.ixroro.models.config.EventConfigStatus
import com.ixroro.network.error.AppNetworkError
import com.ixroro.network.error.NetworkErrorType
import com.ixroro.persistence.PrefManager
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.BaseNotificationManager
import com.ixroro.repositories.UrlProvider
import com.ixroro.repositories.assets.GetCustomPageUseCase
import com.ixroro.repositories.assets.GetGeoMapUseCase
import com.ixroro.repositories.assets.ModifyCustomPageUseCase
import com.ixroro.repositories.assets.ModifyGeoMapUseCase
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.config.ModifyEventConfigUseCase
import com.ixroro.repositories.person.GetPersonUseCase
import com.ixroro.repositories.person.ModifyPersonUseCase
import com.ixroro.repositories.preferences.GetUserPreferencesUseCase
import com.ixroro.repositories.preferences.ModifyFiltersUseCase
import com.ixroro.repositories.preferences.ModifyUserPreferencesUseCase
import com.ixroro.repositories.session.GetSessionsUseCase
import com.ixroro.repositories.session.GetUserSessionsUseCase
import com.ixroro.repositories.session.ModifySessionsUseCase
import com.ixroro.repositories.session.ModifyUserSessionsUseCase
import com.ixroro.repositories.user.GetUserUseCase
import com.ixroro.repositories.user.ModifyUserUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means the refresh state and both subjects are shared by every injector of this
 * class.
 */
@Singleton
class DataManager @Inject constructor (
    private val accountManager: AccountManager,
    private val notificationManager: BaseNotificationManager,
    private val prefManager: PrefManager,
    private val urlProvider: UrlProvider,

    private val getCustomPageUseCase: GetCustomPageUseCase,
    private val modifyCustomPageUseCase: ModifyCustomPageUseCase,

    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val modifyEventConfigUseCase: ModifyEventConfigUseCase,

    private val getGeoMapUseCase: GetGeoMapUseCase,
    private val modifyGeoMapUseCase: ModifyGeoMapUseCase,

    private val getPersonUseCase: GetPersonUseCase,
    private val modifyPersonUseCase: ModifyPersonUseCase,

    private val getSessionsUseCase: GetSessionsUseCase,
    private val modifySessionsUseCase: ModifySessionsUseCase,

    private val getUserSessionsUseCase: GetUserSessionsUseCase,
    private val modifyUserSessionsUseCase: ModifyUserSessionsUseCase,

    private val getUserPreferencesUseCase: GetUserPreferencesUseCase,
    private val modifyUserPreferencesUseCase: ModifyUserPreferencesUseCase,

    private val modifyFiltersUseCase: ModifyFiltersUseCase,

    private val modifyUserUseCase: ModifyUserUseCase,
    private val getUserUseCase: GetUserUseCase
) {
    /**
     * COMPLETED is sent when a refresh ends either way, so it does not mean the refresh succeeded.
     */
    enum class RefreshDataState {
        IN_PROGRESS, COMPLETED
    }

    /**
     * Stays null until the first refresh is subscribed. Only IN_PROGRESS blocks a new refresh, and
     * it is read when refreshEventData is called but set only when a chain is subscribed.
     */
    private var currentRefreshDataState: RefreshDataState? = null
    private val refreshDataEvents = PublishSubject.create<RefreshDataState>()

    private val dataDeletedEvents = PublishSubject.create<Unit>()

    /**
     * hide() stops callers from casting back to the subject and emitting states themselves.
     */
    fun observeRefreshDataEvents(): Observable<RefreshDataState> {
        return refreshDataEvents.hide()
    }

    /**
     * Emits once after each deleteData whose deletions all completed.
     */
    fun observeDataDeletedEvents(): Observable<Unit> {
        return dataDeletedEvents.hide()
    }

    // clear all stored data and the current user when the prefs ask for it
    fun deleteDataForVersionIfNeeded(): Completable {
        // The current user is deleted only after deleteData completes; if any deletion fails, the
        // user is kept. The pref is read when this method is called, not on subscription.
        return if (prefManager.shouldClearDataForVersion()) {
            deleteData().andThen(modifyUserUseCase.deleteCurrentUser())
        } else {
            // Nothing needs clearing, so the caller's chain simply continues.
            Completable.complete()
        }
    }

    /**
     * If reading the current event ID fails, no deletion runs. mergeArray ends with the first
     * error it receives and disposes the deletions still running.
     */
    fun deleteData(): Completable {
        // The deletions run concurrently. If any one fails, doOnComplete is skipped: the passwall
        // token is kept and no deletion event is sent. First the event's announcement topic is
        // left, while its ID is still stored.
        return getUserPreferencesUseCase.getCurrentEventId().doOnSuccess {
            // A blank ID means no event was stored, so there is no topic to leave.
            if (it.isNotBlank()) notificationManager.unsubscribeFromNotificationTopicWithId(it)
        }.ignoreElement().andThen(Completable.mergeArray(
            modifyEventConfigUseCase.deleteEventConfigForCurrentEvent(),
            modifyGeoMapUseCase.deleteSessionsGeoMapForCurrentEvent(),
            modifyGeoMapUseCase.deleteVenuesGeoMapForCurrentEvent(),
            modifyCustomPageUseCase.deleteCustomPageForCurrentEvent(),
            modifyPersonUseCase.removePeopleForCurrentEvent(),
            modifySessionsUseCase.deleteSessionsForCurrentEvent(),
            modifyUserSessionsUseCase.deleteUserSessionsForCurrentEvent(),
            modifyFiltersUseCase.deleteFiltersForCurrentEvent(),
            modifyUserPreferencesUseCase.deleteUserPreferences()
        )).doOnComplete {
            // delete passwall token
            prefManager.passwallToken = ""

            // Sent after the token is cleared, on whichever thread finished the last deletion.
            dataDeletedEvents.onNext(Unit)
        }
    }

    /**
     * Only fetches the config. saveConfig is not called here, so lastModifiedTime, lastUpdateTime
     * and the new topic subscription are not updated by this method.
     */
    fun fetchEventConfig(url: String): Single<EventConfig> {
        // The URL is saved when this method is called, not when the returned Single is subscribed.
        // Another event's last-modified time would get an "unchanged" answer and leave its config unsaved.
        if (urlProvider.getBaseUrlForCurrentEvent() != url) prefManager.lastModifiedTime = 0L
        urlProvider.saveBaseUrlForCurrentEvent(url)
        // The fetch makes its event the current one, so the stored event's topic is left here.
        return getUserPreferencesUseCase.getCurrentEventId().flatMap { storedEventId ->
            fetchConfig().doOnSuccess {
                // With stored ID "A", a fetched config for "B" leaves topic "A", while a fetched
                // "A" keeps it.
                if (storedEventId.isNotBlank() && it.eventId != storedEventId) notificationManager.unsubscribeFromNotificationTopicWithId(storedEventId)
            }
        }
    }

    /**
     * The default empty URL keeps the stored base URL.
     */
    fun startInitialDataImport(url: String = ""): Completable {
        // ifBlank also treats a whitespace-only URL as missing.
        val urlToSave = url.ifBlank { urlProvider.getBaseUrlForCurrentEvent() }
        // Switching from URL X to URL Y zeroes both times. A last-update time of 0 makes
        // shouldCacheBeRefreshed true, and a last-modified time of 0 makes the next fetch treat
        // the data as new.
        if (urlProvider.getBaseUrlForCurrentEvent() != urlToSave) {
            prefManager.lastUpdateTime = 0L
            prefManager.lastModifiedTime = 0L
        }
        urlProvider.saveBaseUrlForCurrentEvent(urlToSave)
        // refreshEventData() runs here, when this method is called, so its in-progress check
        // happens before the filters are deleted.
        return modifyFiltersUseCase.deleteFiltersForCurrentEvent()
            .andThen(refreshEventData())
    }

    /**
     * If a refresh is already running, the returned Completable finishes at once without waiting;
     * callers that need the outcome should watch observeRefreshDataEvents.
     */
    fun refreshEventData(): Completable {
        if (currentRefreshDataState == RefreshDataState.IN_PROGRESS) {
            return Completable.complete()
        }
        // The event ID is read before saveConfig stores anything, so it is the previous event's ID
        // (unless fetchEventConfig(url) already made the new event current and left the old topic)
        // and saveConfig uses it to leave the old notification topic. Any status other than
        // Unchanged counts as a changed config.
        return Singles.zip(
            getUserPreferencesUseCase.getCurrentEventId(),
            fetchConfig(),
            ::Pair
        )
            .doOnSubscribe {
                currentRefreshDataState = RefreshDataState.IN_PROGRESS
                refreshDataEvents.onNext(RefreshDataState.IN_PROGRESS)
            }
            .flatMap { (eventId, eventConfig) ->
                val hasConfigChanged = EventConfigStatus.fromString(eventConfig.status) !is
                        EventConfigStatus.Unchanged

                // remove stored people first, then fetch all components in parallel. The venues map
                // comes before the sessions map: an event stores one geo map, the last one saved.
                val components = mutableListOf(
                    fetchVenueGeoMap(eventConfig, hasConfigChanged).andThen(fetchSessionsGeoMap(eventConfig, hasConfigChanged)),
                    fetchCustomPage(eventConfig),
                    fetchMySessions(),
                    fetchSessions(hasConfigChanged),
                    getPersonUseCase.fetchAllPeopleForCurrentEvent(true, true).ignoreElement(),
                    fetchUserProfile(eventConfig)
                )

                // The people for the event are removed first and then refetched by one of the
                // parallel components. If any component fails, saveConfig and the default filters
                // are never reached.
                modifyPersonUseCase.removePeopleForCurrentEvent()
                    .andThen(Completable.mergeArray(*components.toTypedArray()))
                    .toSingle { Pair(eventId, eventConfig) }
            }
            .flatMapCompletable { (eventId, eventConfig) ->
                Completable.mergeArray(
                    modifyFiltersUseCase.saveDefaultFilterPreferencesForEvent(eventConfig),
                    saveConfig(eventId, eventConfig)
                )
            }
            .onErrorResumeNext { e ->
                Completable.error(NetworkErrorType.getNetworkErrorType(e) ?: e)
            }
            .doOnEvent {
                // doOnEvent runs on both success and error, so a failed refresh still clears the
                // in-progress state and lets the next call run.
                this.currentRefreshDataState = RefreshDataState.COMPLETED
                refreshDataEvents.onNext(RefreshDataState.COMPLETED)
            }
    }

    fun shouldCacheBeRefreshed(): Boolean {
        // With lastUpdateTime at 0 this is always true; after an update made at 10:00 it becomes
        // true only after 12:00.
        return prefManager.lastUpdateTime + TimeUnit.HOURS.toMillis(2) < System.currentTimeMillis()
    }

    private fun fetchConfig(): Single<EventConfig> {
        // Errors are logged and still passed on, so a failed config fetch fails the whole caller
        // chain.
        return getEventConfigUseCase.fetchEventConfigForCurrentEvent()
            .doOnError { e -> Timber.e(e, "DataManager - failed to fetch config") }
    }

    private fun saveConfig(previousEventId: String, newEventConfig: EventConfig): Completable {
        val hasConfigChanged = EventConfigStatus.fromString(newEventConfig.status) !is
                EventConfigStatus.Unchanged
        // This runs when refreshEventData's flatMapCompletable builds the save step, after every
        // component fetch has succeeded but before the save itself completes.
        prefManager.lastUpdateTime = System.currentTimeMillis()

        return when {
            // A changed config may carry a different base URL, and its lastModified is what later
            // custom page fetches receive.
            hasConfigChanged -> {
                Single.fromCallable {
                    urlProvider.saveBaseUrlForCurrentEvent(newEventConfig.baseUrl)
                    prefManager.lastModifiedTime = newEventConfig.lastModified

                    newEventConfig
                }
            }
            else -> {
                // For an unchanged config, the stored copy supplies the event ID used for the
                // topic calls, not the config just fetched.
                getEventConfigUseCase.getEventConfigForCurrentEvent()
            }
        }.doOnSuccess { eventConfig ->
            // don't unsubscribe if previous ID is empty
            if (previousEventId.isNotBlank() && eventConfig.eventId != previousEventId) {
                notificationManager.unsubscribeFromNotificationTopicWithId(previousEventId)
            }
            // The topic is subscribed again on every refresh, even when the event ID is the same
            // as before.
            notificationManager.subscribeToNotificationTopicWithId(eventConfig.eventId)
        }.ignoreElement()
    }

    private fun fetchCustomPage(eventConfig: EventConfig): Completable {
        return if (eventConfig.showCustomPage) {
            // lastModifiedTime is read while refreshEventData builds its components, before
            // saveConfig stores the new value, so the page request uses the previous value.
            getCustomPageUseCase.fetchCustomPage(eventConfig.eventId, prefManager.lastModifiedTime)
                .doOnError { e ->
                    Timber.e(e, "DataManager - failed to fetch custom page")
                }
        } else {
            Completable.complete()
        }
    }

    private fun fetchSessionsGeoMap(eventConfig: EventConfig,
                                    hasConfigChanged: Boolean): Completable {
        // Fetched only when the config changed and the event shows a geo map; an error is logged
        // and then fails the whole refresh.
        return if (hasConfigChanged && eventConfig.showGeoMap) {
            getGeoMapUseCase.fetchSessionsGeoMapForEvent(eventConfig.eventId)
                .doOnError { e ->
                    Timber.e(e, "DataManager - failed to fetch sessions map")
                }
        } else {
            Completable.complete()
        }
    }

    private fun fetchVenueGeoMap(eventConfig: EventConfig,
                                 hasConfigChanged: Boolean): Completable {
        // Uses the same conditions as the sessions map, and in refreshEventData it always runs
        // before that map.
        return if (hasConfigChanged && eventConfig.showGeoMap) {
            getGeoMapUseCase.fetchVenuesGeoMapForEvent(eventConfig.eventId)
                .doOnError { e ->
                    Timber.e(e, "DataManager - failed to fetch venues map")
                }
        } else {
            Completable.complete()
        }
    }

    private fun fetchSessions(hasConfigChanged: Boolean): Completable {
        // Unchanged configs keep the stored sessions; a fetch error fails the refresh after it is
        // logged.
        return if (hasConfigChanged) {
            getSessionsUseCase.fetchSessionsForCurrentEvent()
                .doOnError { e ->
                    Timber.e(e, "DataManager - failed to fetch sessions")
                }
        } else {
            Completable.complete()
        }
    }

    private fun fetchMySessions(): Completable {
        return if (accountManager.isSignedIn()) {
            // Errors are logged before the 403 check, so a 403 is still logged even though it is
            // ignored.
            getUserSessionsUseCase.fetchUserSessionsForCurrentEvent()
                .doOnError { e ->
                    Timber.e(e, "DataManager - failed to fetch my sessions")
                }.onErrorResumeNext { e ->
                    // a 403 response is ignored
                    if (e is AppNetworkError.NetworkError && e.errorCode == 403) {
                        Completable.complete()
                    } else {
                        // Any other error fails the whole refresh.
                        Completable.error(e)
                    }
                }
        } else {
            Completable.complete()
        }
    }

    private fun fetchUserProfile(eventConfig: EventConfig): Completable {
        return if (accountManager.isSignedIn()) {
            // Uses the base URL from the fetched config rather than the stored one. Errors are not
            // logged here and fail the refresh.
            getUserUseCase.fetchCurrentUser(eventConfig.baseUrl)
        } else {
            Completable.complete()
        }
    }
}
