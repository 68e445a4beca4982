/*
 * Drives the passwall sign-in screen for one event through Rx subjects that the activity observes.
 * supplyData must run first, because it stores the event, sets baseUrl and emits the header data;
 * signIn, getInitialData and handleContactOrganizer all read baseUrl afterwards. Typed input is
 * kept in _passwall. signIn validates it, signs in, then asks whether registration is needed, and
 * either emits a navigation event or fetches the initial event data before emitting the schedule
 * event. The work chains subscribe on the io scheduler and are held in disposables until
 * onCleared.
 */
package com.ixroro.auth.passwall

import androidx.lifecycle.ViewModel
import com.ixroro.BuildConfig
import com.ixroro.auth.AuthFieldErrorType
import com.ixroro.auth.AuthInputValidator
import com.ixroro.models.config.AppType
import com.ixroro.models.event.EventSearchItem
import com.ixroro.persistence.PrefManager
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.config.ModifyEventConfigUseCase
import com.ixroro.repositories.data.FetchEventDataUseCase
import com.ixroro.repositories.registration.GetRegistrationFormUseCase
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class EventAuthPasswallViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val prefManager: PrefManager,
    private val fetchEventDataUseCase: FetchEventDataUseCase,
    private val modifyEventConfigUseCase: ModifyEventConfigUseCase,
    private val getRegistrationFormUseCase: GetRegistrationFormUseCase,
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase,
    private val authInputValidator: AuthInputValidator
) : ViewModel(), LogScreenViewModel {

    /**
     * Set only by supplyData, and to an empty string when no event was given; reading it before
     * supplyData throws UninitializedPropertyAccessException.
     */
    private lateinit var baseUrl: String

    private val disposables: CompositeDisposable = CompositeDisposable()

    private var eventSearch: EventSearchItem? = null

    fun observeDisplayEventData(): Observable<DisplayEventData> = _displayEventData.hide()
    /**
     * Behavior subjects replay their latest value to each new subscriber, so state survives
     * resubscription; the publish subjects below deliver one-off events only to observers
     * subscribed at that moment.
     */
    private val _displayEventData = BehaviorSubject.create<DisplayEventData>()

    fun observePasswall(): Observable<String> = _passwall.hide()
    /**
     * Latest passwall text from handlePasswallInput; signIn reads it and treats no value as an
     * empty string.
     */
    private val _passwall = BehaviorSubject.create<String>()

    fun observeShowLoading(): Observable<Boolean> = _showLoading.hide()
    private val _showLoading = BehaviorSubject.create<Boolean>()

    fun observeInputValidationErrors(): Observable<List<AuthFieldErrorType>> = _inputValidationErrors.hide()
    private val _inputValidationErrors = BehaviorSubject.create<List<AuthFieldErrorType>>()

    fun observeErrorMessageEvents(): Observable<String> = _errorMessageEvents.hide()
    private val _errorMessageEvents = PublishSubject.create<String>()

    fun observeShowAuthenticationEvents(): Observable<Unit> = _showAuthenticationEvents.hide()
    private val _showAuthenticationEvents = PublishSubject.create<Unit>()

    fun observeShowRegistrationFormEvents(): Observable<Unit> = _showRegistrationFormEvents.hide()
    private val _showRegistrationFormEvents = PublishSubject.create<Unit>()

    fun observeShowScheduleEvents(): Observable<Unit> = _showScheduleEvents
    private val _showScheduleEvents = PublishSubject.create<Unit>()

    fun observeShowContactOrganizerEvents(): Observable<String> = _showContactOrganizerEvents.hide()
    private val _showContactOrganizerEvents = PublishSubject.create<String>()

    fun observeCloseScreenEvents(): Observable<Unit> = _closeScreenEvents.hide()
    private val _closeScreenEvents = PublishSubject.create<Unit>()

    /**
     * Disposing here cancels any sign-in, fetch or config deletion still running when the
     * ViewModel is destroyed.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logAuthPasswallScreen()
    }

    /**
     * Must be called before any other action, since baseUrl is lateinit and is read by signIn,
     * getInitialData and handleContactOrganizer.
     */
    fun supplyData(eventSearch: EventSearchItem?) {
        this.eventSearch = eventSearch
        baseUrl = eventSearch?.baseUrl ?: ""
        generateDisplayEventData()
    }

    fun signIn() {
        val passwallValue = _passwall.value ?: ""
        val validationErrors = mutableListOf<AuthFieldErrorType>()
        // The error list is published only if the validator returns a non-null error, and in that
        // case no sign-in request is made.
        val passwallValidationError = authInputValidator.validatePasswall(passwallValue)
        passwallValidationError?.let { validationErrors.add(passwallValidationError) }

        if (validationErrors.isNotEmpty()) {
            _inputValidationErrors.onNext(validationErrors)
            return
        }

        // There is no observeOn, so the subjects below emit on an io thread. Loading is shown on
        // subscribe and cleared on either outcome, and an error without a message is sent as an
        // empty string.
        disposables + accountManager.signInWithPasswall(baseUrl,passwallValue)
            .andThen(getRegistrationFormUseCase.checkShowRegistrationForm(baseUrl, true))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { _showLoading.onNext(true) }
            .doOnError { _showLoading.onNext(false) }
            .subscribe({ result ->
                _showLoading.onNext(false)
                // Any other result is ignored, and only the loading flag is cleared for it.
                when (result) {
                    GetRegistrationFormUseCase.CheckRegistrationResult.SHOW_AUTH -> {
                        _showAuthenticationEvents.onNext(Unit)
                    }
                    GetRegistrationFormUseCase.CheckRegistrationResult.SHOW_REGISTRATION -> {
                        _showRegistrationFormEvents.onNext(Unit)
                    }
                    GetRegistrationFormUseCase.CheckRegistrationResult.NOT_REQUIRED -> {
                        getInitialData()
                    }
                    else -> {}
                }
            }, { error ->
                _errorMessageEvents.onNext(error.message ?: "")
            })
    }

    fun handleContactOrganizer() {
        // The contact path is appended to baseUrl, so an empty baseUrl yields just "/contact".
        _showContactOrganizerEvents.onNext("$baseUrl/contact")
    }

    fun handlePasswallInput(passwall: String) {
        _passwall.onNext(passwall)
        // Typing clears a stale BLANK_PASSWALL error straight away and keeps any other errors.
        updateValidationErrorsAfterInput(listOf(AuthFieldErrorType.BLANK_PASSWALL))
    }

    fun handleAuthAndRegistrationCompleted() {
        _showScheduleEvents.onNext(Unit)
    }

    fun handleRegistrationFormCompleted() {
        getInitialData()
    }

    fun handleRegistrationFormCancelled() {
        // Loading is cleared on both success and failure, and the failure is not reported to the
        // user.
        disposables + modifyEventConfigUseCase.deleteEventConfigForCurrentEvent()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { _showLoading.onNext(true) }
            .subscribe({
              _showLoading.onNext(false)
            }, { error ->
              _showLoading.onNext(false)
            })
    }

    private fun getInitialData() {
        disposables + fetchEventDataUseCase.fetchInitialEventData(baseUrl)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                _showLoading.onNext(true)
                // lastUpdateTime is reset to 0 when the fetch subscribes, before any data arrives.
                prefManager.lastUpdateTime = 0
            }
            .doOnEvent { _showLoading.onNext(false) }
            .subscribe({
                _showScheduleEvents.onNext(Unit)
            }, { error ->
                _errorMessageEvents.onNext(error.message ?: "")
            })
    }

    private fun generateDisplayEventData() {
        // All three branches map the event the same way: the first thumbnail's URL or null, and
        // the title and date range or empty strings.
        val displayEventData = when (BuildConfig.APP_TYPE) {
            AppType.MULTI.type -> {
                DisplayEventData(
                    avatarUrl = eventSearch?.thumbnails?.firstOrNull()?.url,
                    title = eventSearch?.title ?: "",
                    dateRange = eventSearch?.dateRange ?: "",
                )
            }
            AppType.SINGLE.type -> {
                DisplayEventData(
                    avatarUrl = eventSearch?.thumbnails?.firstOrNull()?.url,
                    title = eventSearch?.title ?: "",
                    dateRange = eventSearch?.dateRange ?: ""
                )
            }
            else -> {
                DisplayEventData(
                    avatarUrl = eventSearch?.thumbnails?.firstOrNull()?.url,
                    title = eventSearch?.title ?: "",
                    dateRange = eventSearch?.dateRange ?: ""
                )
            }
        }
        _displayEventData.onNext(displayEventData)
    }

    private fun updateValidationErrorsAfterInput(errorsToRemove: List<AuthFieldErrorType>) {
        // Emits only when some error actually has to be removed. For example, current
        // [BLANK_PASSWALL] with errorsToRemove [BLANK_PASSWALL] emits an empty list, while an
        // empty or non-overlapping current list emits nothing, so observers see no repeated value.
        val currentErrors = _inputValidationErrors.value ?: emptyList()

        if (currentErrors.isNotEmpty()) {
            val modifiedErrors = currentErrors.intersect(errorsToRemove)
            if (modifiedErrors.isNotEmpty()) {
                _inputValidationErrors.onNext(currentErrors.minus(errorsToRemove))
            }
        }
    }

    /**
     * Header content for the passwall screen, built by generateDisplayEventData. Only avatarUrl
     * may be null.
     */
    data class DisplayEventData(
        val avatarUrl: String?,
        val title: String,
        val dateRange: String
    )
}
