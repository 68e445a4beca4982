/*
 * Drives an event sign-in screen that accepts email and password or an SSO token, then fetches the
 * user, checks whether a registration form must be shown, and finally loads the event's initial
 * data. Screen state leaves through subjects exposed as observables: BehaviorSubjects replay their
 * latest value to new subscribers, while PublishSubjects deliver one-shot events only to current
 * subscribers. Both sign-in paths funnel into handleSignIn, which either requests the registration
 * form or calls getInitialData. On failure, handleSignInError deletes the current user and emits a
 * message. supplyData must run before any method that reads baseUrl. Every subscription goes into
 * one CompositeDisposable that onCleared disposes.
 */
package com.ixroro.auth.invite

import androidx.lifecycle.ViewModel
import com.ixroro.BuildConfig
import com.ixroro.auth.AuthFieldErrorType
import com.ixroro.auth.AuthInputValidator
import com.ixroro.models.auth.SignInType
import com.ixroro.models.config.AppType
import com.ixroro.models.event.EventSearchItem
import com.ixroro.persistence.PrefManager
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.config.ModifyEventConfigUseCase
import com.ixroro.repositories.data.FetchEventDataUseCase
import com.ixroro.repositories.preferences.GetUserPreferencesUseCase
import com.ixroro.repositories.registration.GetRegistrationFormUseCase
import com.ixroro.repositories.user.GetUserUseCase
import com.ixroro.repositories.user.ModifyUserUseCase
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class EventAuthViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val prefManager: PrefManager,
    private val getUserPreferencesUseCase: GetUserPreferencesUseCase,
    private val fetchEventDataUseCase: FetchEventDataUseCase,
    private val modifyEventConfigUseCase: ModifyEventConfigUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val modifyUserUseCase: ModifyUserUseCase,
    private val getRegistrationFormUseCase: GetRegistrationFormUseCase,
    private val modifyAnalyticsEventUseCase: ModifyAnalyticsEventUseCase,
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase,
    private val authInputValidator: AuthInputValidator
) : ViewModel(), LogScreenViewModel {

    /**
     * Reading this before supplyData has run throws UninitializedPropertyAccessException;
     * supplyData stores "" when no event is given.
     */
    private lateinit var baseUrl: String
    private var eventSearch: EventSearchItem? = null

    private val disposables = CompositeDisposable()
    /**
     * Behavior subjects keep the last value, so a view that subscribes late still receives the
     * current event data, fields, loading flag and validation errors.
     */
    private val displayEventData = BehaviorSubject.create<DisplayEventData>()
    private val email = BehaviorSubject.create<String>()
    private val password = BehaviorSubject.create<String>()
    private val showLoading = BehaviorSubject.create<Boolean>()
    /**
     * Unlike the other one-shot events this is a BehaviorSubject, so a new subscriber is handed
     * the last unauthorized error again.
     */
    private val showUnauthorizedEventErrorEvents = BehaviorSubject.create<Unit>()
    /**
     * PublishSubjects drop anything emitted while nobody is subscribed.
     */
    private val showRegistrationFormEvents = PublishSubject.create<Unit>()
    private val inputValidationErrors = BehaviorSubject.create<List<AuthFieldErrorType>>()
    private val messageEvents = PublishSubject.create<String>()
    private val googleSignOutEvents = PublishSubject.create<Unit>()
    private val showScheduleEvents = PublishSubject.create<Unit>()
    private val showContactOrganizerEvents = PublishSubject.create<String>()
    private val showForgotPasswordEvents = PublishSubject.create<ForgotPasswordData>()
    private val closeScreenEvents = PublishSubject.create<Unit>()

    fun observeDisplayEventData(): Observable<DisplayEventData> = displayEventData.hide()

    fun observeEmail(): Observable<String> = email.hide()

    fun observePassword(): Observable<String> = password.hide()

    fun observeShowLoading(): Observable<Boolean> = showLoading.hide()

    fun observeShowUnauthorizedErrorEvents(): Observable<Unit> =
        showUnauthorizedEventErrorEvents.hide()

    fun observeShowRegistrationFormEvents(): Observable<Unit> = showRegistrationFormEvents.hide()

    fun observeInputValidationErrors(): Observable<List<AuthFieldErrorType>> =
        inputValidationErrors.hide()

    fun observeMessageEvents(): Observable<String> = messageEvents.hide()

    fun observeGoogleSignOutEvents(): Observable<Unit> = googleSignOutEvents.hide()

    fun observeShowScheduleEvents(): Observable<Unit> = showScheduleEvents

    fun observeShowContactOrganizerEvents(): Observable<String> =
        showContactOrganizerEvents.hide()

    fun observeShowForgotPasswordEvents(): Observable<ForgotPasswordData> =
        showForgotPasswordEvents.hide()

    fun observeCloseScreenEvents(): Observable<Unit> = closeScreenEvents.hide()

    /**
     * Disposing here stops pending sign-in and data work from emitting into subjects after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logAuthInviteScreen()
    }

    /**
     * With a null event, baseUrl becomes "", so handleContactOrganizer would emit "/contact".
     */
    fun supplyData(eventSearch: EventSearchItem?) {
        this.eventSearch = eventSearch
        this.baseUrl = eventSearch?.baseUrl ?: ""
        generateDisplayEventData()
    }

    /**
     * Only BLANK_EMAIL_NAME is cleared. For example, errors [BLANK_EMAIL_NAME, BLANK_PASSWORD]
     * become [BLANK_PASSWORD] after email input.
     */
    fun handleEmailInput(email: String) {
        this.email.onNext(email)
        // Wipe validation errors
        updateValidationErrorsAfterInput(listOf(AuthFieldErrorType.BLANK_EMAIL_NAME))
    }

    fun handlePasswordInput(password: String) {
        this.password.onNext(password)
        // Wipe validation errors
        updateValidationErrorsAfterInput(listOf(AuthFieldErrorType.BLANK_PASSWORD))
    }

    fun handleContactOrganizer() {
        showContactOrganizerEvents.onNext("$baseUrl/contact")
    }

    fun handleForgotPassword() {
        // An email that was never typed is passed on as "".
        val email = email.value ?: ""
        showForgotPasswordEvents.onNext(ForgotPasswordData(baseUrl, email))
    }

    /**
     * Both fields are validated before any network call, and their errors are collected together
     * so both fields can be flagged in one emission. The local list shadows the subject of the
     * same name, which is why this.inputValidationErrors is used below.
     */
    fun signIn() {
        val email = email.value ?: ""
        val password = password.value ?: ""
        val inputValidationErrors = mutableListOf<AuthFieldErrorType>()

        val emailFieldErrorType = authInputValidator.validateEmailOrName(email)
        val passwordFieldErrorType = authInputValidator.validatePassword(password)

        if (emailFieldErrorType != null) {
            inputValidationErrors.add(emailFieldErrorType)
        }

        if (passwordFieldErrorType != null) {
            inputValidationErrors.add(passwordFieldErrorType)
        }

        if (inputValidationErrors.isNotEmpty()) {
            this.inputValidationErrors.onNext(inputValidationErrors)
            return
        }

        // Start is logged when handleSignIn subscribes, and complete only when
        // accountManager.signIn finishes. A later failure in handleSignIn does not undo that
        // completion log.
        val signInCompletable = accountManager.signIn(email, password)
            .doOnSubscribe { modifyAnalyticsEventUseCase.logSignInStart(SignInType.EMAIL) }
            .doOnComplete { modifyAnalyticsEventUseCase.logSignInComplete(SignInType.EMAIL) }
        disposables + handleSignIn(signInCompletable)
    }

    /**
     * The event id is resolved at subscription. The supplied eventSearch id wins, and the stored
     * current event id is used only when eventSearch or its id is null.
     */
    fun signInWithSso(signInType: SignInType, token: String, email: String, appId: String?) {
        val signInCompletable = getUserPreferencesUseCase.getCurrentEventId()
            .flatMapCompletable { currentEventId ->
                accountManager.signInWithSso(
                    signInType = signInType,
                    token = token,
                    email = email,
                    appId = appId,
                    confId = eventSearch?.id ?: currentEventId
                )
            }
            .doOnSubscribe { modifyAnalyticsEventUseCase.logSignInStart(signInType) }
            .doOnComplete { modifyAnalyticsEventUseCase.logSignInComplete(signInType) }
        disposables + handleSignIn(
            signInCompletable = signInCompletable,
            fromSso = true
        )
    }

    /**
     * Once the form is completed, the flow resumes exactly as a sign-in that needed no form would.
     */
    fun handleRegistrationFormCompleted() {
        getInitialData()
    }

    /**
     * Two things start at once with no ordering between them: the config deletion and the sign-in
     * error handling. The error handling always takes the SSO branch, so a Google sign-out is
     * emitted without a message whichever way the user signed in.
     */
    fun handleRegistrationFormCancelled() {
        val deleteEventConfigDisposable =
            modifyEventConfigUseCase.deleteEventConfigForCurrentEvent()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { showLoading.onNext(true) }
                .subscribe(
                    { showLoading.onNext(false) },
                    { showLoading.onNext(false) })
        disposables + deleteEventConfigDisposable

        handleSignInError(signInViaSso = true, showErrorMessage = false)
    }

    /**
     * Any failure of the initial fetch is reported as an unauthorized event error.
     */
    private fun getInitialData() {
        val dispose = fetchEventDataUseCase.fetchInitialEventData(baseUrl)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                showLoading.onNext(true)
                // The last update time is reset to zero when the fetch is subscribed, before it
                // runs.
                prefManager.setLastUpdateTime(0L) // Force a full data refresh
            }
            .doOnEvent { showLoading.onNext(false) }
            .subscribe({
                showScheduleEvents.onNext(Unit)
            }, {
                showUnauthorizedEventErrorEvents.onNext(Unit)
            })
        disposables + dispose
    }

    /**
     * avatarUrl is the first thumbnail's url, or null when there are no thumbnails. title and
     * dateRange fall back to "" when missing.
     */
    private fun generateDisplayEventData() {
        val multiSched =
            BuildConfig.APP_TYPE == AppType.MULTI.type || BuildConfig.APP_TYPE == AppType.SINGLE.type
        val displayEventData = if (multiSched) {
            DisplayEventData(
                avatarUrl = eventSearch?.thumbnails?.firstOrNull()?.url,
                title = eventSearch?.title ?: "",
                dateRange = eventSearch?.dateRange ?: ""
            )
        } else {
            DisplayEventData(
                avatarUrl = eventSearch?.thumbnails?.firstOrNull()?.url,
                title = eventSearch?.title ?: "",
                dateRange = eventSearch?.dateRange ?: ""
            )
        }
        this.displayEventData.onNext(displayEventData)
    }

    /**
     * Emits only if at least one listed error is actually present, so unrelated input causes no
     * emission. For example, current [BLANK_PASSWORD] with [BLANK_EMAIL_NAME] to remove leaves the
     * subject untouched.
     */
    private fun updateValidationErrorsAfterInput(errorsToRemove: List<AuthFieldErrorType>) {
        val currentErrors = inputValidationErrors.value ?: emptyList()
        if (currentErrors.isNotEmpty()) {
            val intersect = currentErrors.intersect(errorsToRemove)
            if (intersect.isNotEmpty()) {
                inputValidationErrors.onNext(
                    currentErrors - errorsToRemove
                )
            }
        }
    }

    /**
     * Deleting the current user is fire-and-forget, and its result and any error are ignored.
     */
    private fun handleSignInError(signInViaSso: Boolean, showErrorMessage: Boolean) {
        disposables + modifyUserUseCase.deleteCurrentUser()
            .subscribeOn(Schedulers.io())
            .subscribe({
                //no-op
            }, {
                //no-op
            })

        // For SSO, the sign-out event is emitted even when no message is shown.
        if (signInViaSso) {
            googleSignOutEvents.onNext(Unit)
            if (showErrorMessage) {
                messageEvents.onNext("This is a private event. Please contact the event organiser for an invite.")
            }
        } else {
            if (showErrorMessage) {
                messageEvents.onNext("Please check email and password and try again.")
            }
        }
    }

    /**
     * Steps run in order: sign-in, then fetch the user, then check the registration form. A
     * failure at any step skips the rest and reaches the error callback.
     */
    private fun handleSignIn(
        signInCompletable: Completable,
        fromSso: Boolean = false
    ): Disposable {
        return signInCompletable
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading.onNext(true) }
            .andThen(Completable.defer {
                getUserUseCase.fetchCurrentUser(baseUrl)
            })
            .andThen(Single.defer {
                getRegistrationFormUseCase.checkShowRegistrationForm(baseUrl, false)
            })
            .doOnError {
                showLoading.onNext(false)
            }
            .subscribe({
                when (it) {
                    GetRegistrationFormUseCase.CheckRegistrationResult.SHOW_REGISTRATION -> {
                        showLoading.onNext(false)
                        showRegistrationFormEvents.onNext(Unit)
                    }
                    else -> {
                        getInitialData()
                    }
                }
            }, {
                handleSignInError(signInViaSso = fromSso, showErrorMessage = true)
            })
    }

    /**
     * Holds what the header shows; avatarUrl is the only nullable field.
     */
    data class DisplayEventData(
        val avatarUrl: String?,
        val title: String,
        val dateRange: String
    )

    /**
     * email may be "" when the user has typed nothing.
     */
    data class ForgotPasswordData(val baseUrl: String, val email: String)
}
