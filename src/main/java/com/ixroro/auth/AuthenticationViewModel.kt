/*
 * Runs an authentication screen. It loads the current event's config to set the banner and whether
 * sign-up is allowed, keeps typed field values and validation errors, and performs email and SSO
 * sign-in and sign-up. State goes out through BehaviorSubjects, which replay the latest value, and
 * one-shot events through PublishSubjects, each exposed by an observe method. Every sign-in path
 * goes through handleSignInFlow: authenticate, fetch the current user, then either ask for the
 * registration form or load initial event data and emit a result. Failures go through
 * handleSignInSignUpError, which deletes the current user and reports the error.
 */
package com.ixroro.auth

import androidx.lifecycle.ViewModel
import com.ixroro.app.appType
import com.ixroro.models.auth.AuthenticationResult
import com.ixroro.models.auth.SignInType
import com.ixroro.models.config.AppType
import com.ixroro.models.config.EventConfig
import com.ixroro.persistence.PrefManager
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.data.FetchEventDataUseCase
import com.ixroro.repositories.registration.GetRegistrationFormUseCase
import com.ixroro.repositories.user.GetUserUseCase
import com.ixroro.repositories.user.ModifyUserUseCase
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class AuthenticationViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val prefManager: PrefManager,
    private val authenticationResponseHandler: AuthenticationResponseHandler,
    private val authInputValidator: AuthInputValidator,
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val fetchEventDataUseCase: FetchEventDataUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val modifyUserUseCase: ModifyUserUseCase,
    private val getRegistrationFormUseCase: GetRegistrationFormUseCase,
    private val modifyAnalyticsEventUseCase: ModifyAnalyticsEventUseCase,
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase
) : ViewModel(), LogScreenViewModel {

    /**
     * Payload for the base, sign-in and sign-up views, built fresh by getViewActionData each time
     * one of those views is requested.
     */
    data class ViewActionData(val allowSignUp: Boolean, val allowChangeEvent: Boolean)

    /**
     * Set by supplyData and combined with appType in getViewActionData; it stays false until
     * supplyData runs.
     */
    private var allowChangeEvent = false
    /**
     * Set only when supplyData's config load succeeds. signInWithSso and signUpWithSso read
     * eventConfig.eventId, so calling either one earlier signs out of Google and returns.
     */
    private lateinit var eventConfig: EventConfig

    /**
     * BehaviorSubjects hold screen state: a view that subscribes late still receives the latest
     * value.
     */
    private val bannerUrl = BehaviorSubject.create<String>()
    private val allowSignUp = BehaviorSubject.create<Boolean>()
    private val showBase = BehaviorSubject.create<ViewActionData>()
    private val showSignIn = BehaviorSubject.create<ViewActionData>()
    private val showSignUp = BehaviorSubject.create<ViewActionData>()
    /**
     * The form fields live only in these subjects; signIn and signUp read their current values,
     * and a field that was never typed reads as an empty string.
     */
    private val signInEmail = BehaviorSubject.create<String>()
    private val signInPassword = BehaviorSubject.create<String>()
    private val signUpFullName = BehaviorSubject.create<String>()
    private val signUpEmail = BehaviorSubject.create<String>()
    private val signUpPassword = BehaviorSubject.create<String>()
    /**
     * Replaced as a whole by signIn or signUp, then trimmed field by field by the input methods
     * below.
     */
    private val signInValidationErrors = BehaviorSubject.create<List<AuthFieldErrorType>>()
    private val signUpValidationErrors = BehaviorSubject.create<List<AuthFieldErrorType>>()
    private val showLoading = BehaviorSubject.create<Boolean>()
    /**
     * PublishSubjects carry one-shot events: an emission with no current subscriber is lost, not
     * replayed.
     */
    private val accountExistsEvents = PublishSubject.create<Unit>()
    private val authenticationResult = PublishSubject.create<AuthenticationResult>()
    private val resetPasswordEvents = PublishSubject.create<String>()
    private val showRegistrationFormEvents = PublishSubject.create<Unit>()
    private val errorMessageEvents = PublishSubject.create<String>()
    private val googleSignOutEvents = PublishSubject.create<Unit>()

    /**
     * Every subscription is passed to the imported plus operator with this container, so onCleared
     * can dispose them together.
     */
    private val disposables = CompositeDisposable()

    fun observeBannerUrl(): Observable<String> {
        // hide() returns a plain Observable, so callers cannot cast it back to the subject and
        // push values into it.
        return bannerUrl.hide()
    }

    fun observeAllowSignUp(): Observable<Boolean> {
        return allowSignUp.hide()
    }

    fun observeShowBase(): Observable<ViewActionData> {
        return showBase.hide()
    }

    fun observeShowSignIn(): Observable<ViewActionData> {
        return showSignIn.hide()
    }

    fun observeShowSignUp(): Observable<ViewActionData> {
        return showSignUp.hide()
    }

    fun observeSignInEmail(): Observable<String> {
        return signInEmail.hide()
    }

    fun observeSignInPassword(): Observable<String> {
        return signInPassword.hide()
    }

    fun observeSignUpFullName(): Observable<String> {
        return signUpFullName.hide()
    }

    fun observeSignUpEmail(): Observable<String> {
        return signUpEmail.hide()
    }

    fun observeSignUpPassword(): Observable<String> {
        return signUpPassword.hide()
    }

    fun observeSignInValidationErrors(): Observable<List<AuthFieldErrorType>> {
        return signInValidationErrors.hide()
    }

    fun observeSignUpValidationErrors(): Observable<List<AuthFieldErrorType>> {
        return signUpValidationErrors.hide()
    }

    fun observeShowLoading(): Observable<Boolean> {
        return showLoading.hide()
    }

    fun observeAccountExistsEvents(): Observable<Unit> {
        return accountExistsEvents.hide()
    }

    fun observeAuthenticationResult(): Observable<AuthenticationResult> {
        return authenticationResult.hide()
    }

    fun observeResetPasswordEvents(): Observable<String> {
        return resetPasswordEvents.hide()
    }

    fun observeShowRegistrationFormEvents(): Observable<Unit> {
        return showRegistrationFormEvents.hide()
    }

    fun observeErrorMessageEvents(): Observable<String> {
        return errorMessageEvents.hide()
    }

    fun observeGoogleSignOutEvents(): Observable<Unit> {
        return googleSignOutEvents.hide()
    }

    override fun onCleared() {
        // Disposing first stops in-flight sign-in or data loads from emitting into subjects after
        // the screen is gone.
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logAuthLandingScreen()
    }

    fun supplyData(allowChangeEvent: Boolean) {
        this.allowChangeEvent = allowChangeEvent
        // No observeOn, so the subjects emit on an io thread. If the load fails, the error is
        // reported and the base view is shown without a banner or sign-up.
        disposables + getEventConfigUseCase.getEventConfigForCurrentEvent()
            .subscribeOn(Schedulers.io())
            .subscribe({ eventConfig ->
                this.eventConfig = eventConfig
                // Pushed before handleShowBaseView so getViewActionData reads the new allowSignUp
                // value.
                bannerUrl.onNext(eventConfig.bannerUrl)
                allowSignUp.onNext(eventConfig.eventPrivacy.allowSignUp)
                handleShowBaseView()
            }, { error ->
                errorMessageEvents.onNext(error.message ?: "")
                // On failure allowSignUp has no value, so the base view gets allowSignUp false.
                handleShowBaseView()
            })
    }

    /**
     * Validates both fields before reporting, so a blank email and a blank password show two
     * errors at once; with any error no network call is made.
     */
    fun signIn() {
        val email = signInEmail.value ?: ""
        val password = signInPassword.value ?: ""
        val errors = mutableListOf<AuthFieldErrorType>()
        val emailError = authInputValidator.validateEmailOrName(email)
        val passwordError = authInputValidator.validatePassword(password)
        if (emailError != null) {
            errors.add(emailError)
        }
        if (passwordError != null) {
            errors.add(passwordError)
        }
        if (errors.isNotEmpty()) {
            signInValidationErrors.onNext(errors)
            return
        }

        // doOnSubscribe logs the start when handleSignInFlow subscribes; doOnComplete logs
        // completion once the account call succeeds, before the user fetch and registration check
        // run.
        val signInSource = accountManager.signIn(email, password)
            .doOnSubscribe { modifyAnalyticsEventUseCase.logSignInStart(SignInType.EMAIL) }
            .doOnComplete { modifyAnalyticsEventUseCase.logSignInComplete(SignInType.EMAIL) }
        disposables + handleSignInFlow(signInSource, false)
    }

    fun signInWithSso(signInType: SignInType, token: String, email: String, appId: String?) {
        // Without a config there is no eventId to pass, so the partial session is cleaned up with
        // no error message.
        if (!::eventConfig.isInitialized) {
            handleSignInSignUpError(null, true, true)
            return
        }
        val signInSource = accountManager.signInWithSso(
            signInType,
            token,
            email,
            appId,
            eventConfig.eventId
        )
            .doOnSubscribe { modifyAnalyticsEventUseCase.logSignInStart(signInType) }
            .doOnComplete { modifyAnalyticsEventUseCase.logSignInComplete(signInType) }
        disposables + handleSignInFlow(signInSource, true)
    }

    /**
     * Errors are collected in name, email, password order, and the whole list replaces the
     * previous sign-up errors.
     */
    fun signUp() {
        val name = signUpFullName.value ?: ""
        val email = signUpEmail.value ?: ""
        val password = signUpPassword.value ?: ""
        val errors = mutableListOf<AuthFieldErrorType>()
        val nameError = authInputValidator.validateName(name)
        val emailError = authInputValidator.validateEmail(email)
        val passwordError = authInputValidator.validatePassword(password)
        if (nameError != null) {
            errors.add(nameError)
        }
        if (emailError != null) {
            errors.add(emailError)
        }
        if (passwordError != null) {
            errors.add(passwordError)
        }
        if (errors.isNotEmpty()) {
            signUpValidationErrors.onNext(errors)
            return
        }

        // Loading turns on here because the sign-up call runs before handleSignInFlow's own
        // loading step.
        showLoading.onNext(true)
        // After a successful sign-up, sign in with the same credentials
        disposables + accountManager.signUp(name, email, password)
            .subscribe({
                modifyAnalyticsEventUseCase.logSignUp(SignInType.EMAIL)
                // The credentials are copied into the sign-in subjects because signIn reads its
                // input only from them; it then validates again with validateEmailOrName.
                signInEmail.onNext(email)
                signInPassword.onNext(password)
                signIn()
            }, { error ->
                handleSignInSignUpError(error, false, false)
            })
    }

    /**
     * Uses the same account call as SSO sign-in, but logs a sign-up event, and only on completion.
     */
    fun signUpWithSso(
        signInType: SignInType,
        token: String,
        email: String,
        appId: String?
    ) {
        if (!::eventConfig.isInitialized) {
            // Passes fromSignIn false, but with a null error that flag has no effect; only the
            // user deletion, Google sign-out and hiding of loading happen.
            handleSignInSignUpError(null, false, true)
            return
        }
        val signUpSource = accountManager.signInWithSso(
            signInType,
            token,
            email,
            appId,
            eventConfig.eventId
        )
            .doOnComplete { modifyAnalyticsEventUseCase.logSignUp(signInType) }
        disposables + handleSignInFlow(signUpSource, true)
    }

    /**
     * Typing in a field clears only that field's errors, even if the new text is blank. Example:
     * errors [BLANK_EMAIL_NAME, BLANK_PASSWORD] become [BLANK_PASSWORD].
     */
    fun signInEmailInput(email: String) {
        signInEmail.onNext(email)
        updateSignInValidationErrorsAfterInput(listOf(AuthFieldErrorType.BLANK_EMAIL_NAME))
    }

    fun signInPasswordInput(password: String) {
        signInPassword.onNext(password)
        updateSignInValidationErrorsAfterInput(listOf(AuthFieldErrorType.BLANK_PASSWORD))
    }

    fun signUpFullNameInput(fullName: String) {
        signUpFullName.onNext(fullName)
        updateSignUpValidationErrorsAfterInput(listOf(AuthFieldErrorType.BLANK_NAME))
    }

    /**
     * The sign-up email clears both its blank and invalid errors, since the new text may fix
     * either one.
     */
    fun signUpEmailInput(email: String) {
        signUpEmail.onNext(email)
        updateSignUpValidationErrorsAfterInput(
            listOf(AuthFieldErrorType.BLANK_EMAIL, AuthFieldErrorType.INVALID_EMAIL)
        )
    }

    fun signUpPasswordInput(password: String) {
        signUpPassword.onNext(password)
        updateSignUpValidationErrorsAfterInput(listOf(AuthFieldErrorType.BLANK_PASSWORD))
    }

    fun handleShowBaseView() {
        showBase.onNext(getViewActionData())
    }

    /**
     * Besides emitting, each view change logs its own analytics screen.
     */
    fun handleShowSignInView() {
        showSignIn.onNext(getViewActionData())
        modifyAnalyticsScreenUseCase.logAuthSignInScreen()
    }

    fun handleShowSignUpView() {
        showSignUp.onNext(getViewActionData())
        modifyAnalyticsScreenUseCase.logAuthSignUpScreen()
    }

    /**
     * A missing allowSignUp value counts as false. Changing events needs both a non-SINGLE appType
     * and permission from supplyData.
     */
    private fun getViewActionData(): ViewActionData {
        return ViewActionData(
            allowSignUp.value == true,
            appType != AppType.SINGLE && allowChangeEvent
        )
    }

    /**
     * Carries the sign-up email over so the user does not retype it on the sign-in view.
     */
    fun handleSignInFromAccountExists() {
        signInEmail.onNext(signUpEmail.value ?: "")
        handleShowSignInView()
    }

    fun handleResetPasswordFromAccountExists() {
        resetPasswordEvents.onNext(signUpEmail.value ?: "")
    }

    /**
     * Registration finished, so only the event data load remains; its result is
     * REGISTRATION_COMPLETE instead of AUTHENTICATION_COMPLETE.
     */
    fun handleRegistrationFormCompleted() {
        getInitialData(true)
    }

    /**
     * Leaving registration undoes the sign-in, deleting the user, signing out of Google and hiding
     * loading, before the result is emitted.
     */
    fun handleRegistrationFormSkipped() {
        handleSignInSignUpError(null, true, true)
        authenticationResult.onNext(AuthenticationResult.REGISTRATION_SKIPPED)
    }

    fun handleRegistrationFormCancelled() {
        handleSignInSignUpError(null, true, true)
        authenticationResult.onNext(AuthenticationResult.REGISTRATION_CANCELED)
    }

    /**
     * Loads event data after sign-in or registration and emits the matching result; loading is
     * turned off on both success and error.
     */
    private fun getInitialData(fromRegistration: Boolean) {
        disposables + fetchEventDataUseCase.fetchInitialEventData()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { prefManager.lastUpdateTime = 0 }
            .doOnEvent { showLoading.onNext(false) }
            .subscribe(
                {
                    authenticationResult.onNext(
                        if (fromRegistration) AuthenticationResult.REGISTRATION_COMPLETE
                        else AuthenticationResult.AUTHENTICATION_COMPLETE
                    )
                },
                { error ->
                    errorMessageEvents.onNext(error.message ?: "")
                }
            )
    }

    // Drops the partially signed-in user and reports the error, if any
    private fun handleSignInSignUpError(error: Throwable?, fromSignIn: Boolean, fromSso: Boolean) {
        // The deletion is not awaited and its outcome is ignored; the code below runs at once,
        // while the deletion may still be going on.
        disposables + modifyUserUseCase.deleteCurrentUser()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                {}
            )
        if (fromSso) {
            googleSignOutEvents.onNext(Unit)
        }
        showLoading.onNext(false)
        // Cleanup-only calls pass a null error, and nothing is reported for them.
        if (error == null) {
            return
        }
        // An existing account gets its own event instead of a message, so the view can offer other
        // choices.
        if (authenticationResponseHandler.isAccountExistsError(error)) {
            accountExistsEvents.onNext(Unit)
        } else {
            // fromSignIn is passed so the handler can word the message for sign-in or sign-up.
            val errorMessage = authenticationResponseHandler.getErrorMessage(error, fromSignIn)
            errorMessageEvents.onNext(errorMessage)
        }
    }

    /**
     * Emits only when an error actually goes away, so typing does not send the same list again;
     * minus drops every listed type.
     */
    private fun updateSignInValidationErrorsAfterInput(errorsToRemove: List<AuthFieldErrorType>) {
        val currentErrors = signInValidationErrors.value ?: listOf()
        if (currentErrors.isNotEmpty()) {
            val errorsToDismiss = currentErrors.intersect(errorsToRemove)
            if (errorsToDismiss.isNotEmpty()) {
                signInValidationErrors.onNext(currentErrors.minus(errorsToRemove))
            }
        }
    }

    private fun updateSignUpValidationErrorsAfterInput(errorsToRemove: List<AuthFieldErrorType>) {
        val currentErrors = signUpValidationErrors.value ?: listOf()
        if (currentErrors.isNotEmpty()) {
            val errorsToDismiss = currentErrors.intersect(errorsToRemove)
            if (errorsToDismiss.isNotEmpty()) {
                signUpValidationErrors.onNext(currentErrors.minus(errorsToRemove))
            }
        }
    }

    // Signs in, loads the current user, then either shows the registration form or loads event data
    private fun handleSignInFlow(signInSource: Completable, fromSso: Boolean): Disposable {
        // subscribeOn applies to the whole chain, so sign-in, user fetch and registration check
        // start on an io thread, and results reach the subjects off the main thread.
        return signInSource
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { showLoading.onNext(true) }
            .andThen(Completable.defer { getUserUseCase.fetchCurrentUser("") })
            .andThen(getRegistrationFormUseCase.checkShowRegistrationForm())
            .subscribe(
                { checkRegistrationResult ->
                    when (checkRegistrationResult) {
                        // Registration is needed: loading stays on, and the view is expected to
                        // call one of the registration handlers.
                        GetRegistrationFormUseCase.CheckRegistrationResult.SHOW_REGISTRATION -> {
                            showRegistrationFormEvents.onNext(Unit)
                        }
                        // No registration is needed, so initial event data loads next and ends
                        // with AUTHENTICATION_COMPLETE.
                        GetRegistrationFormUseCase.CheckRegistrationResult.NOT_REQUIRED -> {
                            getInitialData(false)
                        }
                        else -> {}
                    }
                },
                { error ->
                    handleSignInSignUpError(error, true, fromSso)
                }
            )
    }
}
