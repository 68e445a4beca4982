/*
 * Backs the profile screen by loading the current event's config and the current user, exposing
 * their values as streams, and turning privacy, email, sign-out and refresh actions into
 * background calls. Screen state lives in BehaviorSubjects, so a view that subscribes late still
 * gets the last title, display data and toggle states. One-shot messages and navigation requests
 * go through PublishSubjects. Every subscription joins one CompositeDisposable, which onCleared
 * disposes to cancel work still in flight. Construction starts both loads, so observers may attach
 * before or after values arrive.
 */
package com.ixroro.profile

import androidx.lifecycle.ViewModel
import com.ixroro.models.config.EventConfig
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.data.DeleteEventDataUseCase
import com.ixroro.repositories.data.FetchEventDataUseCase
import com.ixroro.repositories.profile.ModifyProfileUseCase
import com.ixroro.repositories.user.GetUserDetailDisplayDataUseCase
import com.ixroro.repositories.user.GetUserUseCase
import com.ixroro.repositories.user.ModifyUserUseCase
import com.ixroro.repositories.user.UserDetailDisplayData
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val profileMessageBuilder: ProfileMessageBuilder,
    private val deleteEventDataUseCase: DeleteEventDataUseCase,
    private val fetchEventDataUseCase: FetchEventDataUseCase,
    private val modifyProfileUseCase: ModifyProfileUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val modifyUserUseCase: ModifyUserUseCase,
    private val getUserDetailDisplayDataUseCase: GetUserDetailDisplayDataUseCase,
    private val modifyAnalyticsEventUseCase: ModifyAnalyticsEventUseCase,
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase
) : ViewModel(), LogScreenViewModel {
    /**
     * Assigned asynchronously from the init subscription. Until it is, or when loading fails,
     * signOut treats the event as one that requires login.
     */
    private lateinit var eventConfig: EventConfig

    /**
     * Each holds its latest value for new subscribers. BehaviorSubject.create starts empty, so
     * value reads return null until the first onNext, and the handlers below must cope with that.
     */
    private val toolbarTitle: BehaviorSubject<String> = BehaviorSubject.create()
    private val userDetailDisplayData: BehaviorSubject<UserDetailDisplayData> = BehaviorSubject.create()
    private val isProfilePrivate: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val emailReminder: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val emailAnnouncements: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val showLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * PublishSubject delivers only to observers subscribed at emission time, so a message or
     * navigation request emitted while no view is subscribed is lost and never replayed.
     */
    private val messageEvents: PublishSubject<String> = PublishSubject.create()
    private val showEventSearchEvents: PublishSubject<Unit> = PublishSubject.create()
    private val showScheduleEvents: PublishSubject<Unit> = PublishSubject.create()
    private val showAuthEvents: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Owns every subscription started here, so disposing it in onCleared stops all pending
     * callbacks at once.
     */
    private val disposables = CompositeDisposable()

    init {
        // Results arrive on an io thread, so toolbarTitle emits off the main thread. If loading
        // fails, eventConfig stays unset and no title is emitted.
        disposables + getEventConfigUseCase.getEventConfigForCurrentEvent()
            .subscribeOn(Schedulers.io())
            .subscribe({
                eventConfig = it
                toolbarTitle.onNext(it.title)
            }, {

            })

        updateAccount()
    }

    /**
     * hide() hands out a read-only view, so callers cannot push values into the subject.
     */
    fun observeToolbarTitle(): Observable<String> = toolbarTitle.hide()

    fun observeUserDetailDisplayData(): Observable<UserDetailDisplayData> = userDetailDisplayData.hide()

    fun observeIsProfilePrivate(): Observable<Boolean> = isProfilePrivate.hide()

    fun observeEmailReminder(): Observable<Boolean> = emailReminder.hide()

    fun observeEmailAnnouncements(): Observable<Boolean> = emailAnnouncements.hide()

    fun observeShowLoading(): Observable<Boolean> = showLoading.hide()

    fun observeMessageEvents(): Observable<String> = messageEvents.hide()

    fun observeShowEventSearchEvents(): Observable<Unit> = showEventSearchEvents.hide()

    fun observeShowScheduleEvents(): Observable<Unit> = showScheduleEvents.hide()

    /**
     * handleAuthenticationState runs on every subscription, so the signed-in check repeats each
     * time the view attaches.
     */
    fun observeShowAuthEvents(): Observable<Unit> = showAuthEvents.hide()
        .doOnSubscribe { handleAuthenticationState() }

    /**
     * Disposing first cancels in-flight calls before the ViewModel is torn down, so no callback
     * writes to subjects afterwards.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logProfileScreen()
    }

    /**
     * One user load fills four state streams. It is public and also called by refreshData after a
     * fresh fetch. On failure, the error's own message is used unless it is null or blank, in
     * which case a fixed text is shown.
     */
    fun updateAccount() {
        disposables + getUserUseCase.getCurrentUser()
            .subscribeOn(Schedulers.io())
            .subscribe({
                userDetailDisplayData.onNext(getUserDetailDisplayDataUseCase.generateDisplayDataFromBaseUser(it))
                isProfilePrivate.onNext(it.isPrivate)
                emailReminder.onNext(it.optIns.individualEmails)
                emailAnnouncements.onNext(it.optIns.emailNotifications)
            }, {
                messageEvents.onNext(it.message.let { message ->
                    if (message.isNullOrBlank()) {
                        "Unable to load your profile. Please try again."
                    } else {
                        message
                    }
                })
            })
    }

    fun handleSetPrivacyPolicy(isPrivate: Boolean) {
        // Skips requests that match the current state. If nothing has loaded yet, value is null
        // and never equals a Boolean, so the request still goes out.
        if (isPrivate == isProfilePrivate.value) {
            return
        }

        // Loading shows on subscribe. doOnEvent fires on both completion and error, before the
        // subscriber's callbacks, so loading is hidden either way.
        disposables + modifyProfileUseCase.updatePrivacyForCurrentUser(isPrivate)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading.onNext(true) }
            .doOnEvent { showLoading.onNext(false) }
            .subscribe({
                val message = profileMessageBuilder.buildChangeProfilePrivacySuccessMessage(isPrivate)
                // The subject changes only after the call succeeds, so observers see the stored
                // setting rather than the requested one.
                isProfilePrivate.onNext(isPrivate)
                messageEvents.onNext(message)
            }, {
                messageEvents.onNext(it.message.let { message ->
                    if (message.isNullOrBlank()) {
                        profileMessageBuilder.buildChangeProfilePrivacyFailureMessage(isPrivate)
                    } else {
                        message
                    } ?: ""
                })

                // Emits the opposite of the request to put observers back on the old setting. For
                // example, a failed request for true emits false.
                isProfilePrivate.onNext(!isPrivate)
            })
    }

    fun handleSetEmailReminder(emailReminderBool: Boolean) {
        // An empty subject counts as off, so before the user loads, a request for false returns
        // early and a request for true proceeds.
        val isOn = emailReminder.value == true
        if (isOn == emailReminderBool) {
            return
        }

        // The same word is used in both the success and the failure text.
        val onOff = if (emailReminderBool) "on" else "off"

        disposables + modifyProfileUseCase.updateEmailNotificationsForCurrentUser(emailReminderBool)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading.onNext(true) }
            .doOnEvent { showLoading.onNext(false) }
            .subscribe({
                emailReminder.onNext(emailReminderBool)
                messageEvents.onNext("Successfully turned $onOff email reminders.")
            }, {
                messageEvents.onNext(it.message.let { message ->
                    if (message.isNullOrBlank()) {
                        "Unable to turn email reminders $onOff."
                    } else {
                        message
                    }
                })

                // Restores the value captured before the call, which is the one shown before the
                // request.
                emailReminder.onNext(isOn)
            })
    }

    /**
     * Works like handleSetEmailReminder, using the announcements subject and update call.
     */
    fun handleSetEmailAnnouncements(emailAnnouncementsBool: Boolean) {
        val isOn = emailAnnouncements.value == true
        if (isOn == emailAnnouncementsBool) {
            return
        }

        val onOff = if (emailAnnouncementsBool) "on" else "off"

        disposables + modifyProfileUseCase.updateEmailAnnouncementsForCurrentUser(emailAnnouncementsBool)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading.onNext(true) }
            .doOnEvent { showLoading.onNext(false) }
            .subscribe({
                emailAnnouncements.onNext(emailAnnouncementsBool)
                messageEvents.onNext("Successfully turned $onOff email announcements.")
            }, {
                messageEvents.onNext(it.message.let { message ->
                    if (message.isNullOrBlank()) {
                        "Unable to turn email announcements $onOff."
                    } else {
                        message
                    }
                })

                emailAnnouncements.onNext(isOn)
            })
    }

    /**
     * Logs the click before the navigation request is emitted.
     */
    fun handleChangeEvent() {
        modifyAnalyticsEventUseCase.logChangeEventButtonClick()
        showEventSearchEvents.onNext(Unit)
    }

    /**
     * Signs out first, then runs the branch chosen by the event's privacy. Events that need login
     * have their data deleted and lead to event search; the others go to the schedule. Any
     * failure, in sign-out or deletion, emits the same message and skips navigation.
     */
    fun signOut() {
        disposables + accountManager.signOut()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading.onNext(true) }
            .andThen(if (!::eventConfig.isInitialized || eventConfig.eventPrivacy.requiresLogin) {
                deleteEventDataUseCase.deleteEventData()
                    .doOnComplete { showEventSearchEvents.onNext(Unit) }
            } else {
                Completable.complete()
                    .doOnComplete { showScheduleEvents.onNext(Unit) }
            })
            .doOnEvent { showLoading.onNext(false) }
            .subscribe({}, {
                messageEvents.onNext("Failed to sign out. Please try again")
            })
    }

    /**
     * Refreshes event data, then fetches the current user in sequence. Success reloads the profile
     * and opens the schedule; failure at either step emits one message.
     */
    fun refreshData() {
        modifyAnalyticsEventUseCase.logProfileRefreshEventData()
        disposables + fetchEventDataUseCase.refreshEventData()
            .andThen(getUserUseCase.fetchCurrentUser(""))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading.onNext(true) }
            .doOnEvent { showLoading.onNext(false) }
            .subscribe({
                // updateAccount starts its own subscription, so the schedule request is emitted
                // without waiting for the profile reload.
                updateAccount()
                showScheduleEvents.onNext(Unit)
            }, {
                messageEvents.onNext("Ran in to an issue trying to get event information. Please sign out and try again.")
            })
    }

    /**
     * Only when no account is signed in, the stored current user is deleted, and the auth request
     * is emitted once that finishes. A failed deletion emits nothing.
     */
    private fun handleAuthenticationState() {
        if (!accountManager.isSignedIn()) {
            disposables + modifyUserUseCase.deleteCurrentUser()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    showAuthEvents.onNext(Unit)
                }, {

                })
        }
    }
}
