/*
 * Drives a session details screen. supplyData combines the event config, the session and a live
 * attendee list, stores the config and session in lateinit fields, and on each combined value
 * pushes derived display data into BehaviorSubjects. The view reads these through the observe
 * methods and gets one-off messages and navigation requests through PublishSubjects. User actions
 * (schedule add or remove, check-in, feedback, share, map, web view) either emit an event at once
 * or run a use-case call on the io scheduler, then update the stored session and re-emit the
 * affected subjects. Most handlers read eventConfig or session, so supplyData must have emitted at
 * least once before they run; onCleared disposes everything.
 */
package com.ixroro.session.details

import androidx.lifecycle.ViewModel
import com.ixroro.models.config.EventConfig
import com.ixroro.models.media.VideoStreamData
import com.ixroro.models.session.Session
import com.ixroro.models.session.SessionCheckInStatus
import com.ixroro.models.session.UserSessionStatus
import com.ixroro.models.session.details.SessionDetailsCapacityStatusData
import com.ixroro.models.session.details.SessionDetailsDateTimeData
import com.ixroro.models.session.details.SessionDetailsFileData
import com.ixroro.models.session.details.SessionDetailsFilterTypesData
import com.ixroro.models.session.details.SessionDetailsLocationData
import com.ixroro.models.session.details.SessionDetailsRolesData
import com.ixroro.models.session.details.SessionDetailsTypesData
import com.ixroro.models.survey.FeedbackRatingType
import com.ixroro.models.survey.RenderState
import com.ixroro.models.user.Person
import com.ixroro.models.user.UserListItemData
import com.ixroro.network.RegistrationRequiredErrorHandler
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.data.DeleteEventDataUseCase
import com.ixroro.repositories.feedback.GetFeedbackSurveyUseCase
import com.ixroro.repositories.feedback.ModifyFeedbackSurveyUseCase
import com.ixroro.repositories.session.GetSessionAttendanceUseCase
import com.ixroro.repositories.session.GetSessionVideoStreamDataUseCase
import com.ixroro.repositories.session.GetSessionsUseCase
import com.ixroro.repositories.session.GetUserSessionsUseCase
import com.ixroro.repositories.session.ModifyUserSessionsUseCase
import com.ixroro.repositories.session.checkin.GetSessionCheckInUseCase
import com.ixroro.repositories.session.checkin.ModifySessionCheckInUseCase
import com.ixroro.repositories.session.details.GetSessionDetailsDisplayDataUseCase
import com.ixroro.repositories.utils.transformErrorToMessage
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class SessionDetailsViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val deleteEventDataUseCase: DeleteEventDataUseCase,
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val getFeedbackSurveyUseCase: GetFeedbackSurveyUseCase,
    private val getSessionAttendanceUseCase: GetSessionAttendanceUseCase,
    private val getSessionCheckInUseCase: GetSessionCheckInUseCase,
    private val getSessionDetailsDisplayDataUseCase: GetSessionDetailsDisplayDataUseCase,
    private val getSessionsUseCase: GetSessionsUseCase,
    private val getSessionVideoStreamDataUseCase: GetSessionVideoStreamDataUseCase,
    private val getUserSessionsUseCase: GetUserSessionsUseCase,
    private val modifyAnalyticsEventUseCase: ModifyAnalyticsEventUseCase,
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase,
    private val modifyFeedbackSurveyUseCase: ModifyFeedbackSurveyUseCase,
    private val modifySessionCheckInUseCase: ModifySessionCheckInUseCase,
    private val modifyUserSessionsUseCase: ModifyUserSessionsUseCase
) : ViewModel(), LogScreenViewModel {

    /**
     * Chosen in two places: NOT_LOGGED_IN in supplyData when the account is signed out, and
     * LOGGED_IN or LOGGED_IN_WITH_FEEDBACK in fetchSurvey, depending on the survey's render state
     * or a failed fetch.
     */
    enum class BottomActionState {
        NOT_LOGGED_IN,
        LOGGED_IN,
        LOGGED_IN_WITH_FEEDBACK
    }

    /**
     * headerType is the value of the session's first event type, or an empty string when the
     * session has none.
     */
    data class HeaderData(
        val title: String,
        val headerType: String,
        val sessionColorString: String,
        val isPinned: Boolean
    )

    data class CheckInData(
        val status: SessionCheckInStatus,
        val message: String
    )

    data class FeedbackData(
        val title: String,
        val ratingType: FeedbackRatingType,
        val message: String,
        val messageHint: String,
        val showMessageInput: Boolean
    )

    data class BottomActionData(
        val state: BottomActionState,
        val isPinned: Boolean
    )

    /**
     * latitude and longitude are parsed from the session's string fields, with 0.0 used for any
     * value that does not parse.
     */
    data class ShowMapScreenData(
        val venue: String,
        val address: String,
        val latitude: Double,
        val longitude: Double
    )

    data class ShowWebViewData(
        val url: String,
        val title: String
    )

    data class ShowShareData(
        val eventName: String,
        val sessionName: String,
        val shortLink: String,
        val twitterHash: String
    )

    /**
     * Holds every subscription this class starts, so onCleared can stop all in-flight calls at
     * once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Each BehaviorSubject replays its latest value to new subscribers, so a view that subscribes
     * again gets the current screen state; a subject stays empty until its first emission.
     */
    private val bottomActionData = BehaviorSubject.create<BottomActionData>()
    private val isAttending = BehaviorSubject.create<Boolean>()
    private val headerData = BehaviorSubject.create<HeaderData>()
    private val capacityStatusData = BehaviorSubject.create<SessionDetailsCapacityStatusData>()
    private val dateTimeData = BehaviorSubject.create<SessionDetailsDateTimeData>()
    private val locationData = BehaviorSubject.create<SessionDetailsLocationData>()
    private val checkInData = BehaviorSubject.create<CheckInData>()
    private val videoStreamData = BehaviorSubject.create<VideoStreamData>()
    private val evaluationLabel = BehaviorSubject.create<String>()
    private val description = BehaviorSubject.create<String>()
    private val rolesData = BehaviorSubject.create<List<SessionDetailsRolesData>>()
    private val typesData = BehaviorSubject.create<SessionDetailsTypesData>()
    private val filterItemData = BehaviorSubject.create<List<SessionDetailsFilterTypesData>>()
    private val mediaUrl = BehaviorSubject.create<String>()
    private val files = BehaviorSubject.create<List<SessionDetailsFileData>>()
    private val attendeeData = BehaviorSubject.create<List<UserListItemData>>()
    private val feedbackData = BehaviorSubject.create<FeedbackData>()
    private val showLoading = BehaviorSubject.create<Boolean>()
    /**
     * PublishSubjects deliver only to current subscribers, so a message or navigation event
     * emitted while no view is subscribed is dropped.
     */
    private val messageEvents = PublishSubject.create<String>()
    private val showAuthScreenEvents = PublishSubject.create<Session>()
    private val showMapScreenEvents = PublishSubject.create<ShowMapScreenData>()
    private val showWebViewScreenEvents = PublishSubject.create<ShowWebViewData>()
    private val showShareEvents = PublishSubject.create<ShowShareData>()
    private val showAttendeeEvents = PublishSubject.create<String>()
    private val navigateToEventSearchEvents = PublishSubject.create<Unit>()
    private val registrationRequiredEvents = PublishSubject.create<Unit>()

    /**
     * Set in supplyData's doOnNext, and session is replaced again when a schedule add or remove
     * completes; reading either before the first combined emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventConfig: EventConfig
    private lateinit var session: Session
    private var removeSessionAction = false

    /**
     * hide() wraps each subject so callers can observe it but cannot cast it back and push values.
     */
    fun observeBottomActionData(): Observable<BottomActionData> = bottomActionData.hide()
    fun observeIsAttending(): Observable<Boolean> = isAttending.hide()
    fun observeHeaderData(): Observable<HeaderData> = headerData.hide()
    fun observeCapacityStatusData(): Observable<SessionDetailsCapacityStatusData> =
        capacityStatusData.hide()

    fun observeDateTimeData(): Observable<SessionDetailsDateTimeData> = dateTimeData.hide()
    fun observeLocationData(): Observable<SessionDetailsLocationData> = locationData.hide()
    fun observeCheckInData(): Observable<CheckInData> = checkInData.hide()
    fun observeVideoStreamData(): Observable<VideoStreamData> = videoStreamData.hide()
    fun observeEvaluationLabel(): Observable<String> = evaluationLabel.hide()
    fun observeDescription(): Observable<String> = description.hide()
    fun observeRolesData(): Observable<List<SessionDetailsRolesData>> = rolesData.hide()
    fun observeTypesData(): Observable<SessionDetailsTypesData> = typesData.hide()
    fun observeFilterItemData(): Observable<List<SessionDetailsFilterTypesData>> =
        filterItemData.hide()

    fun observeMediaUrl(): Observable<String> = mediaUrl.hide()
    fun observeFiles(): Observable<List<SessionDetailsFileData>> = files.hide()
    fun observeAttendeeData(): Observable<List<UserListItemData>> = attendeeData.hide()
    fun observeFeedbackData(): Observable<FeedbackData> = feedbackData.hide()
    fun observeShowLoading(): Observable<Boolean> = showLoading.hide()
    fun observeMessageEvents(): Observable<String> = messageEvents.hide()
    fun observeShowAuthScreenEvents(): Observable<Session> = showAuthScreenEvents.hide()
    fun observeShowMapScreenEvents(): Observable<ShowMapScreenData> = showMapScreenEvents.hide()

    fun observeShowWebViewScreenEvents(): Observable<ShowWebViewData> =
        showWebViewScreenEvents.hide()

    fun observeShowShareEvents(): Observable<ShowShareData> = showShareEvents.hide()
    fun observeShowAttendeeEvents(): Observable<String> = showAttendeeEvents.hide()

    fun observeNavigateToEventSearchEvents(): Observable<Unit> = navigateToEventSearchEvents.hide()
    fun observeRegistrationRequiredEvents(): Observable<Unit> = registrationRequiredEvents.hide()

    /**
     * Disposes this class's subscriptions and also calls dispose on the attendance use case, whose
     * observeAttendeesForSession stream feeds supplyData.
     */
    override fun onCleared() {
        disposables.dispose()
        getSessionAttendanceUseCase.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logSessionsDetailsScreen()
    }

    /**
     * combineLatest waits until all three sources have emitted once. After that, each new attendee
     * list re-emits with the same config and session values and rebuilds every display subject. No
     * observeOn is applied, so the doOnNext and subscribe callbacks run on a background thread. A
     * failure reaches the error callback, which emits the throwable's message or an empty string.
     */
    fun supplyData(sessionId: String) {
        disposables + Observables.combineLatest(
            getEventConfigUseCase.getEventConfigForCurrentEvent().toObservable(),
            getSessionsUseCase.getSession(sessionId).toObservable(),
            getSessionAttendanceUseCase.observeAttendeesForSession(sessionId)
        )
            .subscribeOn(Schedulers.io())
            .doOnNext { (config, latestSession) ->
                eventConfig = config
                // keep the attendance state already known locally
                synchronized(this@SessionDetailsViewModel) {
                // The session value from combineLatest does not change after its first emission,
                // so each attendee update would otherwise restore the stale isAttending. Example:
                // the session loads with isAttending false, the user adds it, and the field
                // becomes true; when a new attendee list arrives, the copy keeps true. The lock is
                // needed because the add and remove completion callbacks also replace session on
                // io threads.
                session = if (::session.isInitialized) {
                    latestSession.copy(isAttending = session.isAttending)
                } else {
                    latestSession
                }
                }
                // When signed in, fetchSurvey picks the bottom state later. It reads the session
                // field just assigned above.
                if (accountManager.isSignedIn()) {
                    fetchSurvey()
                } else {
                    bottomActionData.onNext(
                        BottomActionData(
                            state = BottomActionState.NOT_LOGGED_IN,
                            isPinned = latestSession.isPinned
                        )
                    )
                }
            }
            .transformErrorToMessage("Failed to load session")
            .subscribe(
                { (_, session, attendees) ->
                    updateIsAttending()
                    // The destructured session shadows the field. buildRolesData receives that
                    // combined copy, while buildCheckInData is given the field, which has the
                    // preserved isAttending.
                    buildHeaderData()
                    buildCapacityStatusData()
                    buildDateTimeData()
                    buildLocationData()
                    // The check-in lookup runs only when self check-in is on and no removal is in
                    // flight. On success it builds the video stream data with the looked-up
                    // status; otherwise the stream data is built here with DISABLED.
                    if (eventConfig.selfCheckInEnabled && !removeSessionAction) {
                        buildCheckInData(this@SessionDetailsViewModel.session)
                    } else {
                        buildVideoStreamLinkData(SessionCheckInStatus.DISABLED)
                    }
                    buildEvaluationLabelData()
                    buildDescriptionData()
                    buildRolesData(session)
                    buildTypeData()
                    buildFilterItemData()
                    buildMediaUrl()
                    buildFileData()
                    buildAttendeeData(attendees)
                },
                { throwable -> messageEvents.onNext(throwable.message ?: "") }
            )
    }

    /**
     * Goes by the last value emitted to isAttending; before any emission the value is null, which
     * takes the add path.
     */
    fun handleAddRemoveFromSched() {
        if (isAttending.value == true) {
            modifyAnalyticsEventUseCase.logSessionRemoveFromMySched()
            removeFromMySched()
        } else {
            modifyAnalyticsEventUseCase.logSessionAddToMySched()
            addToMySched()
        }
    }

    /**
     * Emits the stored feedback value again unchanged so observers receive it once more; does
     * nothing if no feedback has been emitted yet.
     */
    fun handleResetFeedbackData() {
        feedbackData.value?.let { feedbackData.onNext(it) }
    }

    /**
     * The stored feedback is updated before the request starts and is not rolled back if the
     * submit fails.
     */
    fun submitFeedback(ratingType: FeedbackRatingType, message: String) {
        feedbackData.value?.let {
            feedbackData.onNext(it.copy(ratingType = ratingType, message = message))
        }
        disposables + modifyFeedbackSurveyUseCase
            .submitFeedbackForSession(session.id, ratingType, message)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Loading and the analytics event start when the call is subscribed, whatever its
                // outcome.
                showLoading.onNext(true)
                modifyAnalyticsEventUseCase.logSessionFeedbackSubmitted(ratingType)
            }
            .doOnEvent {
                // doOnEvent fires on both success and error, so loading is always turned off
                // before either subscribe callback runs.
                showLoading.onNext(false)
            }
            .subscribe(
                {
                    messageEvents.onNext("Successfully submitted feedback for session.")
                },
                { messageEvents.onNext(it.message ?: "") }
            )
    }

    /**
     * Reads the lateinit config and session, so it throws if supplyData has not emitted yet.
     */
    fun handleShareClicks() {
        modifyAnalyticsEventUseCase.logSessionShare()
        showShareEvents.onNext(
            ShowShareData(
                eventName = eventConfig.title,
                sessionName = session.name,
                shortLink = session.shortLink,
                twitterHash = eventConfig.twitterHashTag
            )
        )
    }

    /**
     * Example: latitude "51.5" becomes 51.5, while "" or "n/a" becomes 0.0, so the map request is
     * still sent.
     */
    fun handleAddressClicks() {
        showMapScreenEvents.onNext(
            ShowMapScreenData(
                venue = session.venue,
                address = session.address,
                latitude = session.latitude.toDoubleOrNull() ?: 0.0,
                longitude = session.longitude.toDoubleOrNull() ?: 0.0
            )
        )
    }

    /**
     * Uses the same rsvp string as the evaluation label built in buildEvaluationLabelData.
     */
    fun handleEvaluationFormClicks() {
        showWebViewScreenEvents.onNext(
            ShowWebViewData(session.rsvpUrl, eventConfig.strings.rsvp)
        )
    }

    /**
     * On success the status is set to CHECKED_IN with an empty message without a new lookup, and
     * the video stream data is not rebuilt here, so it keeps the status from the last lookup.
     */
    fun handleCheckInClicks() {
        disposables + modifySessionCheckInUseCase.checkInCurrentUserToSession(session.id)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                showLoading.onNext(true)
                modifyAnalyticsEventUseCase.logSessionSelfCheckIn()
            }
            .doOnEvent {
                showLoading.onNext(false)
            }
            .subscribe(
                {
                    checkInData.onNext(CheckInData(SessionCheckInStatus.CHECKED_IN, ""))
                    messageEvents.onNext("You are now checked in!")
                },
                { messageEvents.onNext(it.message ?: "") }
            )
    }

    fun handleAttendeeClicks() {
        showAttendeeEvents.onNext(session.id)
    }

    /**
     * Sign-up and sign-in emit the same event with the same session, so the receiver cannot tell
     * them apart from the event alone.
     */
    fun handleSignUpClicks() {
        showAuthScreenEvents.onNext(session)
    }

    fun handleSignInClicks() {
        showAuthScreenEvents.onNext(session)
    }

    /**
     * The sign-in check runs before the frozen check, so a signed-out user is sent to the auth
     * screen even when scheduling is frozen.
     */
    private fun addToMySched() {
        if (!accountManager.isSignedIn()) {
            showAuthScreenEvents.onNext(session)
            return
        }
        if (handleFrozenSchedule()) return
        // Loading is turned off in the success callback and in both error paths, not in a shared
        // doOnEvent.
        disposables + modifyUserSessionsUseCase.addSessionForCurrentEventToUserSessions(session)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                showLoading.onNext(true)
            }
            .doOnComplete {
                // doOnComplete runs before the success callback, so updateIsAttending below
                // already sees true. The waitlist lookup then runs in parallel with the rebuilds.
                synchronized(this@SessionDetailsViewModel) { session = session.copy(isAttending = true) }
                showWaitlistMessageIfNeeded(session.id)
            }
            .subscribe(
                {
                    updateIsAttending()
                    buildCapacityStatusData()
                    // Unlike supplyData, this does not check removeSessionAction before the
                    // check-in lookup.
                    if (eventConfig.selfCheckInEnabled) {
                        buildCheckInData(session)
                    } else {
                        buildVideoStreamLinkData(SessionCheckInStatus.DISABLED)
                    }
                    showLoading.onNext(false)
                },
                RegistrationRequiredErrorHandler(
                    deleteEventDataUseCase = deleteEventDataUseCase,
                    eventDeletedAction = {
                        showLoading.onNext(false)
                        registrationRequiredEvents.onNext(Unit)
                    },
                    errorAction = {
                        showLoading.onNext(false)
                        handleMySchedFailure(
                            it,
                            "Failed to save session to your schedule. Please try again"
                        )
                    }
                )
            )
    }

    /**
     * Unlike addToMySched, this makes no sign-in check before calling the use case.
     */
    private fun removeFromMySched() {
        if (handleFrozenSchedule()) return
        // This suppresses the error message from the check-in lookup that follows a removal. It
        // also skips the check-in lookup if supplyData re-emits meanwhile. buildCheckInData's
        // callbacks clear it, success or error, and so does a failed removal.
        removeSessionAction = true
        disposables + modifyUserSessionsUseCase.removeSessionFromUserSessions(session)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                showLoading.onNext(true)
            }
            .doOnComplete {
                synchronized(this@SessionDetailsViewModel) { session = session.copy(isAttending = false) }
            }
            .doOnError {
                // Clearing the flag on failure lets a later supplyData emission run the check-in
                // lookup again.
                removeSessionAction = false
            }
            .subscribe(
                {
                    // session is already updated to not attending by doOnComplete. The check-in
                    // lookup below runs with the flag still set, so an error from it is not shown,
                    // and its callbacks clear the flag.
                    updateIsAttending()
                    buildCapacityStatusData()
                    if (eventConfig.selfCheckInEnabled) {
                        buildCheckInData(session)
                    } else {
                        buildVideoStreamLinkData(SessionCheckInStatus.DISABLED)
                    }
                    showLoading.onNext(false)
                },
                RegistrationRequiredErrorHandler(
                    deleteEventDataUseCase = deleteEventDataUseCase,
                    eventDeletedAction = {
                        showLoading.onNext(false)
                        registrationRequiredEvents.onNext(Unit)
                    },
                    errorAction = {
                        showLoading.onNext(false)
                        handleMySchedFailure(
                            it,
                            "Failed to remove session from your schedule. Please try again"
                        )
                    }
                )
            )
    }

    /**
     * Each outcome emits one bottom state, and a failed fetch falls back to LOGGED_IN. isPinned is
     * read from the session field when the response arrives.
     */
    private fun fetchSurvey() {
        disposables + getFeedbackSurveyUseCase
            .fetchSurveyForSession(session.id)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { survey ->
                    if (survey.renderState == RenderState.Default) {
                        // Example: a Default survey with no feedback block gives an empty message
                        // and hint and showMessageInput false. feedbackData is emitted only in
                        // this branch, so other render states leave any earlier value in place.
                        feedbackData.onNext(
                            FeedbackData(
                                title = survey.header.message,
                                ratingType = survey.rating.value,
                                message = survey.feedback?.message ?: "",
                                messageHint = survey.feedback?.placeholder ?: "",
                                showMessageInput = (survey.feedback != null)
                            )
                        )
                        bottomActionData.onNext(
                            BottomActionData(
                                state = BottomActionState.LOGGED_IN_WITH_FEEDBACK,
                                isPinned = session.isPinned
                            )
                        )
                    } else {
                        bottomActionData.onNext(
                            BottomActionData(
                                state = BottomActionState.LOGGED_IN,
                                isPinned = session.isPinned
                            )
                        )
                    }
                },
                {
                    bottomActionData.onNext(
                        BottomActionData(
                            state = BottomActionState.LOGGED_IN,
                            isPinned = session.isPinned
                        )
                    )
                }
            )
    }

    /**
     * Publishes the field's isAttending; callers update session first so the toggle in
     * handleAddRemoveFromSched reads the new state.
     */
    private fun updateIsAttending() {
        isAttending.onNext(session.isAttending)
    }

    /**
     * firstOrNull keeps an empty eventTypes list from throwing and leaves headerType empty.
     */
    private fun buildHeaderData() {
        headerData.onNext(
            HeaderData(
                title = session.name,
                headerType = session.eventTypes.firstOrNull()?.value ?: "",
                sessionColorString = session.colorString,
                isPinned = session.isPinned
            )
        )
    }

    /**
     * Also called after a schedule add or remove, so the use case sees the session with its
     * updated isAttending.
     */
    private fun buildCapacityStatusData() {
        capacityStatusData.onNext(
            getSessionDetailsDisplayDataUseCase.generateCapacityStatusData(eventConfig, session)
        )
    }

    private fun buildDateTimeData() {
        dateTimeData.onNext(
            getSessionDetailsDisplayDataUseCase.generateDateTimeData(eventConfig, session)
        )
    }

    private fun buildLocationData() {
        locationData.onNext(
            getSessionDetailsDisplayDataUseCase.generateLocationData(session)
        )
    }

    /**
     * The status comes from the session passed in, but buildVideoStreamLinkData reads the field.
     * Loading turns on at subscribe and off in both callbacks.
     */
    private fun buildCheckInData(session: Session) {
        disposables + getSessionCheckInUseCase
            .getCheckInStatus(session)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading.onNext(true) }
            .subscribe(
                { (status, message) ->
                    showLoading.onNext(false)
                    checkInData.onNext(CheckInData(status, message))
                    buildVideoStreamLinkData(status)
                    // reset remove session
                    removeSessionAction = false
                },
                {
                    // Example: during a removal the flag is true and a failed lookup shows no
                    // message; the flag is then cleared either way.
                    if (!removeSessionAction) messageEvents.onNext(it.message ?: "")
                    removeSessionAction = false
                    showLoading.onNext(false)
                }
            )
    }

    /**
     * Errors are ignored, so videoStreamData keeps its previous value, or stays empty if it has
     * none.
     */
    private fun buildVideoStreamLinkData(sessionCheckInStatus: SessionCheckInStatus) {
        disposables + getSessionVideoStreamDataUseCase
            .getVideoStreamData(
                session = session,
                videoStreamPrivacy = eventConfig.videoStreamPrivacy,
                sessionCheckInStatus = sessionCheckInStatus
            )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { videoStreamData.onNext(it) },
                {} // nothing to do here
            )
    }

    /**
     * A blank rsvpUrl, such as "" or "  ", gives an empty label; any other value gives the
     * config's rsvp string.
     */
    private fun buildEvaluationLabelData() {
        evaluationLabel.onNext(
            if (session.rsvpUrl.isNotBlank()) eventConfig.strings.rsvp else ""
        )
    }

    private fun buildDescriptionData() {
        description.onNext(session.description)
    }

    /**
     * When called from supplyData this is the combined copy, whose isAttending may differ from the
     * field's.
     */
    private fun buildRolesData(session: Session) {
        rolesData.onNext(
            getSessionDetailsDisplayDataUseCase.generateRolesData(eventConfig, session)
        )
    }

    private fun buildTypeData() {
        typesData.onNext(
            getSessionDetailsDisplayDataUseCase.generateTypesData(eventConfig, session)
        )
    }

    private fun buildFilterItemData() {
        filterItemData.onNext(
            getSessionDetailsDisplayDataUseCase.generateFilterTypesData(eventConfig, session)
        )
    }

    private fun buildMediaUrl() {
        mediaUrl.onNext(session.mediaUrl)
    }

    private fun buildFileData() {
        files.onNext(
            getSessionDetailsDisplayDataUseCase.generateFilesData(eventConfig, session)
        )
    }

    private fun buildAttendeeData(attendees: List<Person>) {
        attendeeData.onNext(
            getSessionDetailsDisplayDataUseCase.generateAttendeeData(eventConfig, attendees)
        )
    }

    /**
     * Looks up the current user's record for the session after an add. Only WAITLISTED emits the
     * config's message; other statuses and errors emit nothing. The lambda's session shadows the
     * field.
     */
    private fun showWaitlistMessageIfNeeded(sessionId: String) {
        disposables + getUserSessionsUseCase.getUserSessionForCurrentUser(sessionId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { session ->
                    if (session.status == UserSessionStatus.WAITLISTED) {
                        messageEvents.onNext(eventConfig.strings.ticketingMessageWaitlisted)
                    }
                },
                {}
            )
    }

    /**
     * When true, the message is emitted and the caller returns before any request, so loading is
     * never shown.
     */
    private fun handleFrozenSchedule(): Boolean {
        val freezeSchedule = eventConfig.eventPrivacy.freezeSchedule
        if (freezeSchedule) {
            messageEvents.onNext("Scheduling for this event has been frozen. Please contact the organizer for more information.")
        }
        return freezeSchedule
    }

    /**
     * Example: a null error or a blank message such as "  " gives the default text, while a
     * message such as "Session full" is passed on unchanged.
     */
    private fun handleMySchedFailure(error: Throwable?, defaultErrorMessage: String) {
        messageEvents.onNext(
            if (error?.message.isNullOrBlank()) {
                defaultErrorMessage
            } else {
                error?.message
            } ?: ""
        )
    }
}
