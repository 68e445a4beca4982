/*
 * Drives a schedule screen with two tabs, the full event schedule and the user's own schedule, and
 * exposes its RxJava subjects to the view as read-only observables. On creation it listens for
 * data-refresh and data-deleted events and loads the event config. Once the config arrives, two
 * pipelines combine sessions, filter preferences and search text into lists of ScheduleItemData.
 * Subscriptions that live as long as the ViewModel go into disposables, while the two list
 * observations go into scheduleDisposables so a refresh cycle can drop and rebuild them. The
 * review-app and conversion-ad checks run once both the first tab and the config exist, triggered
 * by whichever of supplyData or the config load comes second.
 */
package com.ixroro.schedule

import androidx.lifecycle.ViewModel
import com.ixroro.models.config.EventConfig
import com.ixroro.models.session.Session
import com.ixroro.network.DeletedEventErrorHandler
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.GetConversionAdRulesUseCase
import com.ixroro.repositories.GetReviewAppRulesUseCase
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.data.DataManager
import com.ixroro.repositories.data.DeleteEventDataUseCase
import com.ixroro.repositories.data.FetchEventDataUseCase
import com.ixroro.repositories.preferences.GetFilterPreferencesUseCase
import com.ixroro.repositories.session.GetSessionsUseCase
import com.ixroro.repositories.session.GetUserScheduleUseCase
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.BaseChatManager
import com.ixroro.utils.TimeBuilder
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class ScheduleViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val chatManager: BaseChatManager,
    private val dataManager: DataManager,
    private val scheduleDataHelper: ScheduleDataHelper,
    private val timeBuilder: TimeBuilder,
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val deleteEventDataUseCase: DeleteEventDataUseCase,
    private val fetchEventDataUseCase: FetchEventDataUseCase,
    private val getSessionsUseCase: GetSessionsUseCase,
    private val getUserScheduleUseCase: GetUserScheduleUseCase,
    private val getFilterPreferencesUseCase: GetFilterPreferencesUseCase,
    private val getReviewAppRulesUseCase: GetReviewAppRulesUseCase,
    private val getConversionAdRulesUseCase: GetConversionAdRulesUseCase,
    private val modifyAnalyticsEventUseCase: ModifyAnalyticsEventUseCase,
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase,
) : ViewModel(), LogScreenViewModel {

    /**
     * Holds the subscriptions that last until onCleared: refresh and delete listeners, the config
     * load, data fetches and the conversion-ad calls.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the schedule and my-schedule list observations. It is cleared when a refresh
     * starts and refilled when the refresh completes.
     */
    private val scheduleDisposables = CompositeDisposable()

    /**
     * Set by the config subscription on an io thread. handleGoToNow and both list mappings read
     * it, and reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var eventConfig: EventConfig

    /**
     * Has no initial value, so supplyData can use hasValue to tell whether a tab has ever been
     * set.
     */
    private val currentScheduleTab = BehaviorSubject.create<ScheduleTab>()

    private val scheduleListData = BehaviorSubject.create<List<ScheduleItemData>>()
    private val mySchedListData = BehaviorSubject.create<List<ScheduleItemData>>()
    /**
     * Starts as "" so the combineLatest in observeScheduleData can emit before the user types
     * anything.
     */
    private val searchInput = BehaviorSubject.createDefault("")
    private val showLoading = BehaviorSubject.create<Boolean>()

    /**
     * The PublishSubjects below carry one-shot UI events. Only observers subscribed at the moment
     * of emission receive them, and nothing is replayed later.
     */
    private val messageEvents = PublishSubject.create<String>()
    private val showReviewAppEvents = PublishSubject.create<Unit>()
    private val showConversionAdEvents = PublishSubject.create<Unit>()
    private val goToSessionEvents = PublishSubject.create<GoToSessionData>()
    private val showEventSearchEvents = PublishSubject.create<Unit>()
    private val showAuthScreenEvents = PublishSubject.create<Unit>()
    private val closeScreenEvents = PublishSubject.create<Unit>()

    //Set when the tab is supplied before the event config has loaded.
    //Once the event config comes in, we can check if the dialogs should be shown.
    private var canCheckShowDialogs = false
    /**
     * Stops overlapping fetchSchedule calls. It is set on subscribe and cleared by doOnEvent when
     * the refresh either succeeds or fails.
     */
    private var isRefreshingData = false

    /**
     * The refresh and delete listeners are subscribed before the config load starts, so events
     * emitted while the config is loading are still seen.
     */
    init {
        observeRefreshDataEvents()
        observeDataDeleteEvents()
        getEventConfig()
    }

    fun observeCurrentScheduleTab(): Observable<ScheduleTab> = currentScheduleTab.hide()
    fun observeScheduleListData(): Observable<List<ScheduleItemData>> = scheduleListData.hide()
    fun observeMySchedListData(): Observable<List<ScheduleItemData>> = mySchedListData.hide()
    fun observeSearchInput(): Observable<String> = searchInput.hide()
    fun observeShowLoading(): Observable<Boolean> = showLoading.hide()
    fun observeMessageEvents(): Observable<String> = messageEvents.hide()
    fun observeShowReviewAppEvents(): Observable<Unit> = showReviewAppEvents.hide()
    fun observeShowConversionAdEvents(): Observable<Unit> = showConversionAdEvents.hide()
    fun observeGoToSessionEvents(): Observable<GoToSessionData> = goToSessionEvents.hide()
    fun observeShowEventSearchEvents(): Observable<Unit> = showEventSearchEvents.hide()
    fun observeShowAuthScreenEvents(): Observable<Unit> = showAuthScreenEvents.hide()
    fun observeCloseScreenEvents(): Observable<Unit> = closeScreenEvents.hide()

    /**
     * The two use cases are released first, then both composites, so no list observation survives
     * the ViewModel.
     */
    override fun onCleared() {
        getSessionsUseCase.dispose()
        getUserScheduleUseCase.dispose()

        disposables.dispose()
        scheduleDisposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logScheduleScreen()
    }

    /**
     * Called to supply data to load to screen.
     *
     * @param scheduleTab Default tab to show.
     */
    fun supplyData(scheduleTab: ScheduleTab) {
        // Only the first tab assignment takes effect. Once a tab exists, the call returns early
        // and the dialog checks are skipped.
        if (!currentScheduleTab.hasValue()) {
            setCurrentScheduleTab(scheduleTab, false)
        } else {
            return
        }

        // Locks against checkShowDialogs, which runs on the config's io thread, so the dialogs are
        // checked once whichever side finishes first.
        synchronized(this) {
            if (::eventConfig.isInitialized) {
                handleShouldShowReviewApp(eventConfig)
                handleShouldShowConversionAd(eventConfig)
            } else {
                canCheckShowDialogs = true
            }
        }
    }

    fun setCurrentScheduleTab(scheduleTab: ScheduleTab, fromSelection: Boolean) {
        // Re-selecting the current tab does nothing: no analytics are logged and no fetch starts.
        if (currentScheduleTab.value == scheduleTab) {
            return
        }

        if (fromSelection) {
            when (scheduleTab) {
                ScheduleTab.SCHEDULE -> modifyAnalyticsEventUseCase.logScheduleListSelection()
                ScheduleTab.MY_SCHED -> modifyAnalyticsEventUseCase.logMySchedListSelection()
                ScheduleTab.NONE -> Unit
            }
        }

        currentScheduleTab.onNext(scheduleTab)

        // The tab is still emitted, but a signed-out user choosing MY_SCHED gets the auth screen
        // instead of a data fetch.
        if (scheduleTab == ScheduleTab.MY_SCHED && !accountManager.isSignedIn()) {
            showAuthScreenEvents.onNext(Unit)
        } else {
            fetchData()
        }
    }

    fun handleSearchInput(input: String) {
        searchInput.onNext(input)
    }

    fun handleGoToNow() {
        modifyAnalyticsEventUseCase.logScheduleGoToNow()

        // With no tab yet, SCHEDULE is used. Any tab other than SCHEDULE, including NONE, reads
        // the my-schedule list.
        val currentTab = currentScheduleTab.value ?: ScheduleTab.SCHEDULE
        val currentList = if (currentTab == ScheduleTab.SCHEDULE) scheduleListData.value
            else mySchedListData.value

        if (currentList.isNullOrEmpty()) {
            return
        }

        val currentTime = timeBuilder.currentTime
        val currentTimeInMillis = timeBuilder.currentTimeInMillis

        // Both bounds are compared in epoch millis against the config. Outside the event window a
        // message is posted and nothing is scrolled to.
        val hasNotStarted = currentTimeInMillis < eventConfig.startTime
        val hasAlreadyEnded = currentTimeInMillis > eventConfig.endTime

        if (hasNotStarted || hasAlreadyEnded) {
            if (hasNotStarted) {
                messageEvents.onNext("This event hasn't started yet")
            }

            if (hasAlreadyEnded) {
                messageEvents.onNext("This event has ended")
            }
            return
        }

        // Sends the first ScheduleData whose session end time, converted to the event's time zone,
        // is still in the future. For example, with sessions ending at 10:00 and 11:00 and a
        // current time of 10:30, the 11:00 session is chosen. The return inside the inline forEach
        // leaves handleGoToNow, so at most one event is sent.
        currentList
            .forEach {
                if (it is ScheduleItemData.ScheduleData) {
                    val sessionEndTime = timeBuilder.convertToLocalTime(it.session.endTime, eventConfig.timeZone)

                    if (currentTime.toLocalDateTime().isBefore(sessionEndTime)) {
                        goToSessionEvents.onNext(GoToSessionData(currentTab, it))
                        return
                    }
                }
            }
    }

    /**
     * Unlike fetchData, a pull-to-refresh skips the needToRefreshData check and always asks
     * fetchSchedule to refresh.
     */
    fun handleSwipeRefresh() {
        modifyAnalyticsEventUseCase.logSchedulePtrRefreshData()
        fetchSchedule()
    }

    fun handleConversionAdClick() {
        modifyAnalyticsEventUseCase.logConversionAdClick()
    }

    /**
     * IN_PROGRESS drops the list observations and shows loading, and COMPLETED rebuilds them. Any
     * other state is ignored.
     */
    private fun observeRefreshDataEvents() {
        disposables + dataManager.observeRefreshDataEvents()
            .subscribeOn(Schedulers.io())
            .subscribe({
                when (it) {
                    DataManager.RefreshDataState.IN_PROGRESS -> {
                        scheduleDisposables.clear()
                        showLoading.onNext(true)
                    }
                    DataManager.RefreshDataState.COMPLETED -> {
                        observeSchedule()
                        observeMySchedule()
                    }
                    else -> {}
                }
            }, {
                // On a stream error the lists are observed again only when none are active, for
                // example after an IN_PROGRESS cleared them.
                if (scheduleDisposables.size() == 0) {
                    observeSchedule()
                    observeMySchedule()
                }
            })
    }

    /**
     * Any data-deleted event closes the screen.
     */
    private fun observeDataDeleteEvents() {
        disposables + dataManager.observeDataDeletedEvents()
            .subscribe {
                closeScreenEvents.onNext(Unit)
            }
    }

    private fun getEventConfig() {
        disposables + getEventConfigUseCase.getEventConfigForCurrentEvent()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Assigned before observeSchedule and observeMySchedule because their map steps
                // read eventConfig.
                eventConfig = it

                observeSchedule()
                observeMySchedule()
                checkShowDialogs()
            }, {
                // When the config fails to load, loading is hidden and an error message is posted.
                // The lists are never observed on this path.
                finishLoading()
                messageEvents.onNext("Unable to load the schedule")
            })
    }

    /**
     * Clearing the flag inside the lock means the dialogs are checked at most once from this path.
     */
    private fun checkShowDialogs() {
        synchronized(this) {
            if (canCheckShowDialogs) {
                canCheckShowDialogs = false
                handleShouldShowReviewApp(eventConfig)
                handleShouldShowConversionAd(eventConfig)
            }
        }
    }

    private fun fetchData() {
        if (fetchEventDataUseCase.needToRefreshData()) {
            fetchSchedule()
        }
    }

    private fun fetchSchedule() {
        if (isRefreshingData) {
            return
        }

        // Success needs no handling here. Errors go to DeletedEventErrorHandler, which is given
        // callbacks to open event search and to hide loading.
        disposables + fetchEventDataUseCase.refreshEventData()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                isRefreshingData = true
                showLoading.onNext(true)
            }
            .doOnEvent { isRefreshingData = false }
            .subscribe({

            }, DeletedEventErrorHandler(
                chatManager,
                deleteEventDataUseCase,
                { showEventSearchEvents.onNext(Unit) },
                { finishLoading() }
            ))
    }

    /**
     * Loading is hidden on every emitted list and on error. The empty error handler swallows the
     * failure, so the last list stays displayed.
     */
    private fun observeSchedule() {
        scheduleDisposables + observeScheduleData()
            .subscribeOn(Schedulers.io())
            .doOnNext { finishLoading() }
            .doOnError { finishLoading() }
            .subscribe({
                scheduleListData.onNext(it)
            }, {})
    }

    private fun observeMySchedule() {
        scheduleDisposables + observeMySchedData()
            .subscribeOn(Schedulers.io())
            .doOnNext { finishLoading() }
            .doOnError { finishLoading() }
            .subscribe({
                updateMySchedList(it)
            }, {})
    }

    /**
     * combineLatest emits once all three sources have emitted at least once, and again on any
     * later change. Typing therefore re-filters the schedule list immediately.
     */
    private fun observeScheduleData(): Observable<List<ScheduleItemData>> {
        return Observables.combineLatest(
            getSessionsUseCase.observeSessionsForCurrentEvent(),
            getFilterPreferencesUseCase.observeFilterPreferencesForCurrentEvent(),
            searchInput
        ).map {
            val sessions = it.first
            val filterPreferences = it.second
            val filterSearchInput = it.third

            val filteredSessionList = filterSessionsForSearch(sessions, filterSearchInput)

            scheduleDataHelper.generateScheduleItemData(
                filteredSessionList,
                eventConfig,
                filterPreferences,
                true
            )
        }
    }

    /**
     * The search text is read only when sessions or preferences emit, since it is not a combined
     * source. Typing alone does not recompute this list.
     */
    private fun observeMySchedData(): Observable<List<ScheduleItemData>> {
        return Observables.combineLatest(
            getUserScheduleUseCase.observeCurrentUserScheduleForCurrentEvent(),
            getFilterPreferencesUseCase.observeFilterPreferencesForCurrentEvent()
        ).map {
            val sessions = it.first
            val filterPreferences = it.second
            val filterSearchInput = searchInput.value ?: ""

            val filteredSessionList = filterSessionsForSearch(sessions, filterSearchInput)

            scheduleDataHelper.generateScheduleItemData(
                filteredSessionList,
                eventConfig,
                filterPreferences,
                true
            )
        }
    }

    private fun filterSessionsForSearch(
        sessionMap: Map<String, Session>,
        searchInput: String
    ): Map<String, Session> {
        // Matches a case-insensitive substring of the session name, so "key" keeps "Keynote".
        // Blank input such as "   " returns the map unchanged.
        return if (searchInput.isNotBlank()) {
            sessionMap.filter { session ->
                session.value.name.contains(searchInput, true)
            }
        } else {
            sessionMap
        }
    }

    private fun updateMySchedList(scheduleData: List<ScheduleItemData>) {
        // A signed-out user gets an empty my-schedule list even when schedule data arrives.
        if (accountManager.isSignedIn()) {
            mySchedListData.onNext(scheduleData)
        } else {
            mySchedListData.onNext(emptyList())
        }
    }

    private fun finishLoading() {
        showLoading.onNext(false)
    }

    private fun handleShouldShowReviewApp(eventConfig: EventConfig) {
        if (getReviewAppRulesUseCase.shouldShowReviewApp(eventConfig)) {
            showReviewAppEvents.onNext(Unit)
        }
    }

    private fun handleShouldShowConversionAd(eventConfig: EventConfig) {
        // When the rule returns true, the ad event is emitted, the ad screen is logged, and the ad
        // is recorded as shown for this eventId so the rule use case can take it into account
        // later.
        disposables + getConversionAdRulesUseCase.shouldShowConversionAdForEvent(eventConfig)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it) {
                    showConversionAdEvents.onNext(Unit)

                    modifyAnalyticsScreenUseCase.logConversionAdScreen()

                    disposables + getConversionAdRulesUseCase.saveConversionAdShownForEvent(
                        eventConfig.eventId
                    )
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                }
            })
    }

    /**
     * Pairs the tab that was active with the session to scroll to, as sent by handleGoToNow.
     */
    data class GoToSessionData(
        val currentTab: ScheduleTab,
        val sessionData: ScheduleItemData.ScheduleData
    )
}
