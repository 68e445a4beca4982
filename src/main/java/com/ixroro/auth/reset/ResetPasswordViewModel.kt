/*
 * Holds reset-password screen state in Rx subjects. The email, loading and validation behavior
 * subjects replay their latest value to a new subscriber, such as a recreated activity. The
 * publish subjects for errors and sent events reach only current subscribers. provideInitialData
 * seeds baseUrl and email, and emailInput keeps email current. sendForgotPasswordEmail validates
 * that value and then either emits errors or runs the repository call on the io scheduler.
 */
package com.ixroro.auth.reset

import androidx.lifecycle.ViewModel
import com.ixroro.auth.AuthFieldErrorType
import com.ixroro.auth.AuthInputValidator
import com.ixroro.repositories.AuthRepository
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers.io
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class ResetPasswordViewModel @Inject constructor(
        private val authRepository: AuthRepository,
        private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase,
        private val authInputValidator: AuthInputValidator
) : ViewModel(), LogScreenViewModel {

        private val disposables = CompositeDisposable()
        
        private val email = BehaviorSubject.create<String>()
        private val showLoading = BehaviorSubject.create<Boolean>()
        private val inputValidationErrors = BehaviorSubject.create<List<AuthFieldErrorType>>()
        private val errorMessageEvents = PublishSubject.create<String>()
        private val resetEmailSentEvents = PublishSubject.create<Unit>()
        /**
         * Set only in provideInitialData and passed as the first argument of the repository call.
         */
        private var baseUrl = ""

        /**
         * hide() exposes each subject as a plain Observable, so subscribers cannot push values
         * into it.
         */
        fun observeEmail(): Observable<String> = email.hide()

        fun observeShowLoading(): Observable<Boolean> = showLoading.hide()

        fun observeInputValidationErrors(): Observable<List<AuthFieldErrorType>> = inputValidationErrors.hide()

        fun observeErrorMessageEvents(): Observable<String> = errorMessageEvents.hide()

        fun observeResetEmailSentEvents(): Observable<Unit> = resetEmailSentEvents.hide()

        /**
         * Disposing here cancels any request still in flight when the view model is cleared.
         */
        override fun onCleared() {
                disposables.dispose()
                super.onCleared()
        }

        override fun logScreen() = modifyAnalyticsScreenUseCase.logResetPasswordScreen()

        fun provideInitialData(baseUrl: String, email: String) {
                this.baseUrl = baseUrl
                this.email.onNext(email)
        }

        fun emailInput(email: String) = this.email.onNext(email)

        fun sendForgotPasswordEmail() {
                // value is null when nothing has been emitted yet; that case falls back to an
                // empty string.
                val email = email.value ?: ""
                val usernameOrEmailError = authInputValidator.validateEmailOrName(email)

                val validationErrors = mutableListOf<AuthFieldErrorType>()
                usernameOrEmailError?.let { validationErrors.add(usernameOrEmailError) }

                // If the validator returns a type such as BLANK_EMAIL_NAME, the list holding it is
                // emitted and no request is made, so loading never shows.
                if (validationErrors.isNotEmpty()) {
                        inputValidationErrors.onNext(validationErrors)
                        return
                }

                // doOnSubscribe shows loading when the request starts, and doOnEvent fires on both
                // success and error, so loading is hidden either way. The subjects emit on an io
                // thread, and the activity switches to the main thread. Each submit starts its own
                // subscription in disposables.
                disposables + authRepository.sendForgotPasswordEmail(baseUrl, email, email)
                        .subscribeOn(io())
                        .doOnSubscribe { showLoading.onNext(true) }
                        .doOnEvent { _, _ -> showLoading.onNext(false) }
                        .subscribe(
                                { resetEmailSentEvents.onNext(Unit) },
                                { errorMessageEvents.onNext(it.message ?: "") }
                        )
        }
}
