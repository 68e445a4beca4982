/*
 * Loads the discovery sections as soon as the ViewModel is built and gives each event a short date
 * range. It pushes sections, loading state, errors and navigation signals to the view through Rx
 * subjects. A click is routed in one of two ways: to authentication, or to a registration check
 * that either asks for a form or fetches the event data and then signals navigation. The click
 * path shares eventSearchItems and selectedEvent, so handleEventClicked must run before the
 * registration-form callbacks. Each subscription is handed to disposables, which onCleared
 * disposes.
 */
package com.ixroro.ui.event.discovery

import androidx.lifecycle.ViewModel
import com.ixroro.models.event.EventDiscoverySection
import com.ixroro.models.event.EventSearchItem
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.config.ModifyEventConfigUseCase
import com.ixroro.repositories.data.FetchEventDataUseCase
import com.ixroro.repositories.event.GetDiscoveryEventsUseCase
import com.ixroro.repositories.registration.GetRegistrationFormUseCase
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.TimeBuilder
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class EventDiscoveryViewModel @Inject constructor(
        private val accountManager: AccountManager,
        private val fetchEventDataUseCase: FetchEventDataUseCase,
        private val modifyEventConfigUseCase: ModifyEventConfigUseCase,
        private val getDiscoveryEventsUseCase: GetDiscoveryEventsUseCase,
        private val getRegistrationFormUseCase: GetRegistrationFormUseCase,
        private val modifyAnalyticsEventUseCase: ModifyAnalyticsEventUseCase,
        private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase,
        private val timeBuilder: TimeBuilder
) : ViewModel(), LogScreenViewModel {

    /**
     * Holds the subscriptions of every fetch started below so that onCleared can end them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Holds one inner list per discovery section, in the order the sections were emitted.
     * handleEventClicked indexes it by listOrder, so it stays empty, and no index is valid, until
     * the first fetch succeeds.
     */
    private var eventSearchItems: List<List<EventSearchItem>> = emptyList()

    /**
     * Set only by handleEventClicked. Because it is lateinit, calling
     * handleRegistrationFormCompleted before any click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedEvent: EventSearchItem

    /**
     * Observers for views
     */
    private val discoverySections = BehaviorSubject.create<List<EventDiscoverySection>>()
    /**
     * BehaviorSubject replays the latest sections, so a view that subscribes after the fetch
     * finished still receives them. hide() keeps callers from casting back to the subject.
     */
    fun observeDiscoverySections(): Observable<List<EventDiscoverySection>> {
        return discoverySections.hide()
    }

    /**
     * The last loading flag is replayed to new subscribers, including the true emitted by the
     * fetch started in init.
     */
    private val showLoading = BehaviorSubject.create<Boolean>()
    fun observeShowLoading(): Observable<Boolean> {
        return showLoading.hide()
    }

    /**
     * Errors and navigation signals use PublishSubjects, so they reach only observers subscribed
     * at emission time and are never replayed.
     */
    private val errorMessageEvents = PublishSubject.create<String>()
    fun observeErrorMessageEvents(): Observable<String> {
        return errorMessageEvents.hide()
    }

    /**
     * Carries the item found in eventSearchItems, not the clicked argument itself.
     */
    private val navigateToEventAuthEvents = PublishSubject.create<EventSearchItem>()
    fun observeNavigateToEventAuthEvents(): Observable<EventSearchItem> {
        return navigateToEventAuthEvents.hide()
    }

    private val navigateToEventEvents = PublishSubject.create<Unit>()
    fun observeNavigateToEventEvents(): Observable<Unit> {
        return navigateToEventEvents.hide()
    }

    private val showAuthenticationEvents = PublishSubject.create<Unit>()
    fun observeShowAuthenticationEvents(): Observable<Unit> {
        return showAuthenticationEvents.hide()
    }

    private val showRegistrationFormEvents = PublishSubject.create<Unit>()
    fun observeShowRegistrationFormEvents(): Observable<Unit> {
        return showRegistrationFormEvents.hide()
    }

    /**
     * Runs at construction, before any view can subscribe, which is why the section and loading
     * subjects must replay.
     */
    init {
        fetchDiscoveryLists()
    }

    /**
     * ViewModel callbacks
     */
    override fun onCleared() {
        // Stops in-flight fetches so their callbacks no longer push to subjects after the
        // ViewModel is cleared.
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logEventDiscoveryScreen()
    }

    /**
     * Events to process
     */
    fun handleEventClicked(data: EventSearchItem, listOrder: Int) {
        // Stored first so that handleRegistrationFormCompleted can fetch data for this event
        // later.
        selectedEvent = data
        // Find the event in its list so we can log its id with its group
        val item = eventSearchItems[listOrder].firstOrNull { it.id == data.id }
        // If the id is not in section listOrder, the selection is still logged, with a blank
        // group.
        modifyAnalyticsEventUseCase.logEventDiscoverySelection(data.id, item?.group ?: "")

        // Do we need to authenticate/register before going to event?
        // If event is private, passwall, or login required and we are not signed in, show authentication screen
        if (data.eventPrivacy.isPrivateEvent
                || data.eventPrivacy.requiresPasswall
                || (data.eventPrivacy.requiresLogin && !accountManager.isSignedIn())) {
            // Any of the three conditions sends the event to authentication. For example, a public
            // event that requires login, clicked while signed out, goes this way. If the item was
            // not found in that section, nothing is emitted.
            item?.let { navigateToEventAuthEvents.onNext(it) }
        } else {
            // No authentication required. Show registration form, if needed, otherwise start event
            checkRegistrationRequired(data)
        }
    }

    /**
     * Events
     */
    fun handleAuthAndRegistrationCompleted() {
        // Emits navigation directly, without fetching event data first.
        navigateToEventEvents.onNext(Unit)
    }

    fun handleRegistrationFormCompleted() {
        // Fetch event data for the selected event
        fetchEventData(selectedEvent.baseUrl)
    }

    fun handleRegistrationFormCancelled() {
        // Deletes the current event's config. Loading is hidden on success and on failure alike,
        // and a failure produces no error message.
        disposables.plus(modifyEventConfigUseCase.deleteEventConfigForCurrentEvent()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Show Loading
                    showLoading.onNext(true)
                }
                .subscribe({
                    // Hide loading
                    showLoading.onNext(false)
                }, {
                    // Hide loading
                    showLoading.onNext(false)
                }))
    }

    /**
     * Data Processing
     */
    private fun fetchDiscoveryLists() {
        // Runs on the io scheduler with no observeOn, so subjects emit on a background thread.
        // doOnEvent fires on both success and error, so loading is always cleared. For each
        // section, only the events list is rebuilt, each event getting a dateRange from its start
        // and end. On success, eventSearchItems is replaced before the sections reach the view.
        disposables.plus(getDiscoveryEventsUseCase.getDiscoveryEvents()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Show loading
                    showLoading.onNext(true)
                }
                .map { discoveryLists ->
                    discoveryLists.map {
                        // Only events is replaced, and each event gets a dateRange. Other
                        // section fields are kept by copy.
                        it.copy(events = it.events.map { event ->
                            // Format display time for each event
                            event.copy(
                                    dateRange = timeBuilder.buildDisplayTimeForTimeRange(event.start, event.end, format = TimeBuilder.Format.RANGE_SHORT_DATE)
                            )
                        })
                    }
                }
                .doOnEvent { _, _ ->
                    // Hide loading
                    showLoading.onNext(false)
                }
                .subscribe({ discoveryLists ->
                    eventSearchItems = discoveryLists.map { it.events }
                    // Send list of discovery events to UI
                    discoverySections.onNext(discoveryLists)
                }, { error ->
                    errorMessageEvents.onNext(error.message ?: "")
                }))
    }

    /**
     * The one-argument doOnEvent fires on both completion and error, so the loading flag is
     * cleared either way. Navigation is signalled only after the fetch completes.
     */
    private fun fetchEventData(baseUrl: String) {
        // Get event data
        disposables.plus(fetchEventDataUseCase.fetchInitialEventData(baseUrl)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Show loading
                    showLoading.onNext(true)
                }
                .doOnEvent {
                    // Hide loading
                    showLoading.onNext(false)
                }
                .subscribe({
                    // Send event to start event UI
                    navigateToEventEvents.onNext(Unit)
                }, { error ->
                    // Send error to UI
                    errorMessageEvents.onNext(error.message ?: "")
                }))
    }

    private fun checkRegistrationRequired(data: EventSearchItem) {
        // No loading is shown during this check. Each result becomes exactly one signal or a data
        // fetch, and an error message comes through the error path.
        disposables.plus(getRegistrationFormUseCase.checkShowRegistrationForm(data.baseUrl, true)
                .subscribeOn(Schedulers.io())
                .subscribe({ registrationResult ->
                    when(registrationResult) {
                        GetRegistrationFormUseCase.CheckRegistrationResult.SHOW_AUTH -> {
                            // Show authentication screen
                            showAuthenticationEvents.onNext(Unit)
                        }
                        GetRegistrationFormUseCase.CheckRegistrationResult.SHOW_REGISTRATION -> {
                            // Show registration form
                            showRegistrationFormEvents.onNext(Unit)
                        }
                        // Only NOT_REQUIRED continues directly to the data fetch. Any other result
                        // value is ignored by the else branch.
                        GetRegistrationFormUseCase.CheckRegistrationResult.NOT_REQUIRED -> {
                            // Registration not required. Start event
                            fetchEventData(data.baseUrl)
                        }
                        else -> {}
                    }
                }, {
                    // Send error to UI
                    errorMessageEvents.onNext(it.message ?: "")
                }))
    }
}
