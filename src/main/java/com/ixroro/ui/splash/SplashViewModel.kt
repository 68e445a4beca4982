/*
 * Decides where the app goes after the splash screen and reports each decision through subjects
 * that the UI observes. supplyData must be called first, because it sets appType, which
 * fetchAppList reads. The remote config is checked for a forced update first. If no update is
 * shown, fetchAppList runs a chain that clears old data, looks up the stored event config, fetches
 * the events list and maps the result to an Action. handleDataFetchedAction then turns that Action
 * into a navigation emission. The loading state is on while the chain runs.
 */
package com.ixroro.ui.splash

import androidx.lifecycle.ViewModel
import com.ixroro.app.EventDetailsProvider
import com.ixroro.models.config.AppType
import com.ixroro.models.config.EventConfig
import com.ixroro.models.config.ForceUpdateData
import com.ixroro.models.config.ForceUpdateType
import com.ixroro.models.event.EventSearchItem
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.data.DataManager
import com.ixroro.repositories.data.FetchEventDataUseCase
import com.ixroro.repositories.data.GetRemoteConfigUseCase
import com.ixroro.repositories.event.EventsRepository
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.Logger
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val eventDetailsProvider: EventDetailsProvider,
    private val eventsRepository: EventsRepository,
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val fetchEventDataUseCase: FetchEventDataUseCase,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase
) : ViewModel(), LogScreenViewModel {

    /**
     * Set only by supplyData; calling handleAppUpdated before it would throw an
     * UninitializedPropertyAccessException when the filter step reads appType.
     */
    private lateinit var appType: AppType

    private val disposables = CompositeDisposable()

    /**
     * A BehaviorSubject replays the latest loading flag to a late subscriber, while the
     * PublishSubject navigation events below are lost if nothing is subscribed when they fire.
     */
    private val showLoading = BehaviorSubject.create<Boolean>()
    private val forceUpdateEvents = PublishSubject.create<ForceUpdateData>()
    private val errorMessageEvents = PublishSubject.create<String>()
    private val showEventDiscoveryEvents = PublishSubject.create<Unit>()
    private val showEventSearchEvents = PublishSubject.create<Unit>()
    private val showEventAuthEvents = PublishSubject.create<EventSearchItem>()
    private val showScheduleEvents = PublishSubject.create<Unit>()

    /**
     * hide() exposes only the Observable side, so callers cannot push values into the subjects.
     */
    fun observeShowLoading(): Observable<Boolean> = showLoading.hide()
    fun observeForceUpdateEvents(): Observable<ForceUpdateData> = forceUpdateEvents.hide()
    fun observeErrorMessageEvents(): Observable<String> = errorMessageEvents.hide()
    fun observeShowEventDiscoveryEvents(): Observable<Unit> = showEventDiscoveryEvents.hide()
    fun observeShowEventSearchEvents(): Observable<Unit> = showEventSearchEvents.hide()
    fun observeShowEventAuthEvents(): Observable<EventSearchItem> = showEventAuthEvents.hide()
    fun observeShowScheduleEvents(): Observable<Unit> = showScheduleEvents.hide()

    /**
     * Disposing stops an in-flight fetch so no events are emitted after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logSplashScreen()
    }

    fun supplyData(appType: AppType, appVersionCode: Int) {
        this.appType = appType

        getRemoteConfigUseCase.fetchConfig(
            {
                val forceUpdateData = getRemoteConfigUseCase.getForceUpdateData(appVersionCode)
                // A RECOMMENDED or REQUIRED update stops the flow here, and handleAppUpdated
                // resumes it; any other type continues straight away. A config fetch failure also
                // continues, so it never blocks launch.
                when (forceUpdateData.type) {
                    ForceUpdateType.RECOMMENDED, ForceUpdateType.REQUIRED -> {
                        forceUpdateEvents.onNext(forceUpdateData)
                    }
                    else -> fetchAppList()
                }
            },
            { fetchAppList() }
        )
    }

    fun handleAppUpdated() {
        fetchAppList()
    }

    private fun fetchAppList() {
        disposables + dataManager
            .deleteDataForVersionIfNeeded()
            .andThen(getEventConfigUseCase.getEventConfigForCurrentEventOptional())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading.onNext(true) }
            .filter {
                // Returning false completes the Maybe empty, so the success handler never runs.
                // For example, a GLOBAL app with no stored config goes to discovery with no
                // network call.
                if (goStraightToSchedule(appType, it.readValue())) {
                    showScheduleEvents.onNext(Unit)
                    false
                } else if (appType == AppType.GLOBAL) {
                    showEventDiscoveryEvents.onNext(Unit)
                    false
                } else {
                    true
                }
            }
            .flatMap {
                eventsRepository.fetchEventsList(eventDetailsProvider.eventId).toMaybe()
            }
            .flatMap {
                // MULTI goes to search without looking at the fetched list.
                if (appType == AppType.MULTI) {
                    Maybe.just(Action.SHOW_EVENT_SEARCH to null)
                } else {
                    // Prefers the first current event over the first past one. If both lists are
                    // empty, first() throws, and the error handler shows the message.
                    val event = if (it.current.isNotEmpty()) {
                        it.current.first()
                    } else {
                        it.past.first()
                    }
                    // An open event has its initial data loaded before the schedule is shown.
                    // toSingle emits the pair only after that Completable finishes.
                    if (!event.eventPrivacy.requiresPasswall && !event.eventPrivacy.requiresLogin) {
                        fetchEventData(event.baseUrl)
                            .toSingle { Action.SHOW_EVENT_SCHEDULE to null }
                            .toMaybe()
                    } else {
                        Maybe.just(Action.SHOW_EVENT_AUTH to event)
                    }
                }
            }
            .doOnEvent { _, _ ->
                showLoading.onNext(false)
            }
            .subscribe(
                { handleDataFetchedAction(it.first, it.second) },
                {
                    // Errors from any step end here, and doOnEvent has already turned loading off.
                    Logger.logError(it)
                    errorMessageEvents.onNext("Ran in to an issue trying to get event information. Please quit the app and try again.")
                }
            )
    }

    private fun fetchEventData(url: String): Completable {
        return fetchEventDataUseCase.fetchInitialEventData(url)
    }

    /**
     * Every branch checks the same thing, so the result depends only on whether a config is
     * stored.
     */
    private fun goStraightToSchedule(appType: AppType, config: EventConfig?) = when (appType) {
        AppType.SINGLE -> config != null
        AppType.MULTI -> config != null
        AppType.GLOBAL -> config != null
    }

    private fun handleDataFetchedAction(action: Action, event: EventSearchItem?) {
        when (action) {
            Action.SHOW_EVENT_AUTH -> {
                // Only SHOW_EVENT_AUTH is paired with an event, so the nullable second value is
                // checked.
                if (event != null) {
                    showEventAuthEvents.onNext(event)
                }
            }
            Action.SHOW_EVENT_SCHEDULE -> showScheduleEvents.onNext(Unit)
            Action.SHOW_EVENT_SEARCH -> showEventSearchEvents.onNext(Unit)
        }
    }

    /**
     * Paired with an optional event as the final value of the fetch chain.
     */
    private enum class Action {
        SHOW_EVENT_AUTH,
        SHOW_EVENT_SEARCH,
        SHOW_EVENT_SCHEDULE
    }
}
