/*
 * Drives an event search screen: typed queries, or in multi mode a fetched list of current and
 * past events, become rows for the view, and a tapped event is routed through auth, registration
 * and data loading before navigation is signalled. Screen state leaves through hidden Rx subjects,
 * with behavior subjects replaying the latest list, query and flags and publish subjects carrying
 * one-shot commands. Loaded items are kept so that a tapped row can be matched back to its full
 * EventSearchItem. handleEventClicked stores the selected event, which
 * handleRegistrationFormCompleted reads later, so a click must come first.
 */
package com.ixroro.ui.event.search

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ixroro.R
import com.ixroro.app.EventDetailsProvider
import com.ixroro.models.event.EventSearchItem
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.config.ModifyEventConfigUseCase
import com.ixroro.repositories.data.FetchEventDataUseCase
import com.ixroro.repositories.event.EventsRepository
import com.ixroro.repositories.preferences.GetUserPreferencesUseCase
import com.ixroro.repositories.registration.GetRegistrationFormUseCase
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class EventSearchViewModel @Inject constructor(
    private val context: Context,
    private val accountManager: AccountManager,
    private val eventDetailsProvider: EventDetailsProvider,
    private val eventsRepository: EventsRepository,
    private val fetchEventDataUseCase: FetchEventDataUseCase,
    private val modifyEventConfigUseCase: ModifyEventConfigUseCase,
    private val getUserPreferencesUseCase: GetUserPreferencesUseCase,
    private val getRegistrationFormUseCase: GetRegistrationFormUseCase,
    private val modifyAnalyticsEventUseCase: ModifyAnalyticsEventUseCase,
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase
) : ViewModel(), LogScreenViewModel {

    /**
     * Set only by setUpMulti and never cleared here; it switches typed input from searching to
     * resetting the hints and list.
     */
    private var isMulti: Boolean = false

    /**
     * Behavior subjects replay their latest value, so a view that subscribes again gets the
     * current list and flags straight away.
     */
    private val events = BehaviorSubject.create<List<EventSearchViewData>>()
    private val searchQuery = BehaviorSubject.create<String>()
    private val showInitialHint = BehaviorSubject.create<Boolean>()
    /**
     * Starts at false, so the find-event hint is hidden until the first search result arrives.
     */
    private val showFindEventHint = BehaviorSubject.createDefault(false)
    private val showLoading = BehaviorSubject.create<Boolean>()
    /**
     * Publish subjects do not replay, so an error or navigation command is lost if nothing is
     * subscribed when it is emitted.
     */
    private val showErrorMessage = PublishSubject.create<String>()

    private val navigateToEventAuthEvents = PublishSubject.create<AuthEventData>()
    private val navigateToEventEvents = PublishSubject.create<Unit>()
    private val showAuthenticationEvents = PublishSubject.create<Unit>()
    private val showRegistrationFormEvents = PublishSubject.create<Unit>()

    private val disposables = CompositeDisposable()
    /**
     * Added to the composite, so onCleared also disposes whichever search is in flight.
     */
    private val searchDisposable = SerialDisposable().also { disposables.add(it) }
    private lateinit var selectedEvent: EventSearchViewData  // Used again once the registration form is completed

    private var eventSearchItems = emptyList<EventSearchItem>()  // Retain all loaded items so the selected one can be looked up in later steps

    fun observeEvents(): Observable<List<EventSearchViewData>> = events.hide()

    fun observeSearchQuery(): Observable<String> = searchQuery.hide()

    fun observeShowInitialHint(): Observable<Boolean> = showInitialHint.hide()

    fun observeShowFindEventHint(): Observable<Boolean> = showFindEventHint.hide()

    fun observeShowLoading(): Observable<Boolean> = showLoading.hide()

    fun observeShowErrorMessage(): Observable<String> = showErrorMessage.hide()

    fun observeNavigateToEventAuthEvents(): Observable<AuthEventData> = navigateToEventAuthEvents.hide()

    fun observeNavigateToEventEvents(): Observable<Unit> = navigateToEventEvents.hide()

    fun observeShowAuthenticationEvents(): Observable<Unit> = showAuthenticationEvents.hide()

    fun observeShowRegistrationFormEvents(): Observable<Unit> = showRegistrationFormEvents.hide()

    override fun onCleared() {
        // Cancels every pending request started by this view model, including the current search
        // held by searchDisposable.
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logEventSearchScreen()
    }

    fun setUpMulti(shouldFetchData: Boolean) {
        isMulti = true
        // isMulti has just been set to true, so this always hides the initial hint.
        showInitialHint.onNext(!isMulti)
        if (shouldFetchData) fetchAppList()
    }

    fun handleSearchInputChanged(searchQuery: String) {
        this.searchQuery.onNext(searchQuery)
        // For example, "  ab " trims to "ab" (2 chars) and resets the screen, and "abc" (3) does
        // too, while "abcd" (4) starts a search.
        if (isMulti || searchQuery.trim().length <= 3) {  // Only search when not multi and the trimmed query is longer than 3 characters
            showInitialHint.onNext(true)
            showFindEventHint.onNext(false)
            events.onNext(emptyList())
        } else {
            showInitialHint.onNext(false)
            fetchEvents(searchQuery)
        }
    }

    fun handleEventClicked(data: EventSearchViewData) {
        selectedEvent = data
        disposables + getUserPreferencesUseCase.getCurrentEventId()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The index is counted among event items only, with no header rows, and is -1 if
                // the clicked id is not among the loaded items.
                modifyAnalyticsEventUseCase.logEventSearchSelection(it, searchQuery.value ?: "", eventSearchItems.size, eventSearchItems.indexOfFirst { it.id == data.id })
            }, {
                // Errors are ignored
            })
        // Private and passwall events always need auth, while login-required events need it only
        // when no account is signed in.
        val requiresAuth = data.eventPrivacy?.isPrivateEvent == true || data.eventPrivacy?.requiresPasswall == true || (data.eventPrivacy?.requiresLogin == true && !accountManager.isSignedIn())
        if (requiresAuth) {  // Auth checks (private event, passwall, login required)
            if (!isMulti) {
                // The item is looked up by id, so AuthEventData carries null if the id is not in
                // the loaded items.
                navigateToEventAuthEvents.onNext(AuthEventData(eventSearchItems.firstOrNull { it.id == data.id }))
            } else {
                handleRequiresAuthForMulti(data)
            }
        } else {  // No auth required, check whether registration is required
            checkRegistrationRequired(data)
        }
    }

    fun handleAuthAndRegistrationCompleted() {
        // Navigate to the event
        navigateToEventEvents.onNext(Unit)
    }

    fun handleRegistrationFormCompleted() {
        // selectedEvent is lateinit, so calling this before any handleEventClicked throws.
        fetchEventData(selectedEvent.baseUrl)
    }

    fun handleRegistrationFormCancelled() {
        // Removes the stored config for the current event and only toggles loading, so the user
        // stays on the search screen whether it succeeds or fails.
        disposables + modifyEventConfigUseCase.deleteEventConfigForCurrentEvent()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading.onNext(true) }
            .subscribe({
                showLoading.onNext(false)
            }, {
                showLoading.onNext(false)
            })
    }

    private fun fetchEventData(baseUrl: String) {
        // Loading is hidden in doOnEvent, on success and on error alike, before the subscriber
        // sends the navigation or error event.
        disposables + fetchEventDataUseCase.fetchInitialEventData(baseUrl)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading.onNext(true) }
            .doOnEvent { showLoading.onNext(false) }
            .subscribe({
                // Navigate to the event
                navigateToEventEvents.onNext(Unit)
            }, {
                // Update UI with error message
                showErrorMessage.onNext("Ran in to an issue trying to get event information. Please logout and try again.")
            })
    }

    private fun fetchAppList() {
        // Nothing here switches back to the main thread, so values reach the subjects on an io
        // thread and the view has to handle the thread change.
        disposables + eventsRepository.fetchEventsList(eventDetailsProvider.eventId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading.onNext(true) }
            .doOnEvent { _, _ -> showLoading.onNext(false) }
            .subscribe({ eventList ->
                // Sort the current and past events by start date (newest first) and then alphabetically
                val current = eventList.current.sortedWith(compareByDescending(EventSearchItem::start).thenBy(EventSearchItem::title))
                // For example, two events with the same start titled "B" and "A" come out as A
                // then B, and an event that starts later is placed before both.
                val past = eventList.past.sortedWith(compareByDescending(EventSearchItem::start).thenBy(EventSearchItem::title))
                // Kept in the same order as the displayed rows without headers, so the indexes
                // used in analytics match what the user sees.
                eventSearchItems = current + past

                val list: MutableList<EventSearchViewData> = mutableListOf()
                // A section that is empty gets no header, so an empty fetch publishes an empty
                // list.
                if (current.isNotEmpty()) {
                    list.add(createHeaderData(context.getString(R.string.event_search_current_header)))
                    list.addAll(current.map { event -> createEventData(event) })
                }
                if (past.isNotEmpty()) {
                    list.add(createHeaderData(context.getString(R.string.event_search_past_header)))
                    list.addAll(past.map { event -> createEventData(event) })
                }
                events.onNext(list)
            }, {
                showErrorMessage.onNext(it.message ?: "")
            })
    }

    private fun fetchEvents(searchQuery: String) {
        // Setting a new disposable disposes the previous search, so only the newest query can
        // publish results or errors.
        searchDisposable.set(eventsRepository.searchEvents(searchQuery)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading.onNext(true) }
            .doOnEvent { _, _ -> showLoading.onNext(false) }
            .map {
                // Runs inside map on the io scheduler, logging the query and the raw result count
                // before sorting.
                modifyAnalyticsEventUseCase.logEventSearch(searchQuery, it.size)
                // Unlike the multi list, search results are ordered by group, then by start date
                // from earliest to latest, then by title, and they get no header rows.
                eventSearchItems = it.sortedWith(compareBy(EventSearchItem::group).thenBy(EventSearchItem::start).thenBy(EventSearchItem::title))
                return@map eventSearchItems.map { item ->
                    EventSearchViewData(
                            id = item.id,
                            title = item.title,
                            isHeader = false,
                            dateRange = item.dateRange,
                            baseUrl = item.baseUrl,
                            thumbnails = item.thumbnails,
                            eventPrivacy = item.eventPrivacy
                    )
                }
            }
            .subscribe({ eventsList ->
                events.onNext(eventsList)
                // Turned on after every successful search, including one that returns no events.
                showFindEventHint.onNext(true)
            }, {
                showErrorMessage.onNext(it.message ?: "")
            }))
    }

    private fun handleRequiresAuthForMulti(data: EventSearchViewData) {
        // Sends the same event as the single-mode branch of handleEventClicked.
        navigateToEventAuthEvents.onNext(AuthEventData(eventSearchItems.firstOrNull { it.id == data.id }))
    }

    private fun createHeaderData(title: String): EventSearchViewData {
        // Header rows are marked only by isHeader, and their id, dateRange and baseUrl are empty.
        return EventSearchViewData(
                id = "",
                title = title,
                isHeader = true,
                dateRange = "",
                baseUrl = "",
                thumbnails = listOf()
        )
    }

    private fun createEventData(event: EventSearchItem): EventSearchViewData {
        return EventSearchViewData(
                id = event.id,
                title = event.title,
                isHeader = false,
                dateRange = event.dateRange,
                baseUrl = event.baseUrl,
                thumbnails = event.thumbnails,
                eventPrivacy = event.eventPrivacy
        )
    }

    private fun checkRegistrationRequired(data: EventSearchViewData) {
        // The registration check is made against the clicked row's baseUrl, and its result decides
        // which screen comes next.
        disposables + getRegistrationFormUseCase.checkShowRegistrationForm(data.baseUrl, true)
            .subscribeOn(Schedulers.io())
            .subscribe({
                when(it) {
                    // User needs to log in, show auth screens
                    GetRegistrationFormUseCase.CheckRegistrationResult.SHOW_AUTH -> {
                        showAuthenticationEvents.onNext(Unit)
                    }
                    // User needs to register for the event, show registration form
                    GetRegistrationFormUseCase.CheckRegistrationResult.SHOW_REGISTRATION -> {
                        showRegistrationFormEvents.onNext(Unit)
                    }
                    // User doesn't need to register for the event, get event data and navigate to the event
                    GetRegistrationFormUseCase.CheckRegistrationResult.NOT_REQUIRED -> {
                        // No form is needed, so the event data is loaded for the same baseUrl, and
                        // fetchEventData signals navigation once that succeeds.
                        fetchEventData(data.baseUrl)
                    }
                }
            }, {
                // The throwable's message, or an empty string if it has none, goes straight to the
                // error subject.
                showErrorMessage.onNext(it.message ?: "")
            })
    }

    /**
     * Carries the matched search item to the auth screen and is null when no loaded item has the
     * clicked id.
     */
    data class AuthEventData(val eventSearchItem: EventSearchItem? = null)

}
