/*
 * Loads the registration form for the current event and holds it for the screen, together with
 * loading, mandatory-status and error state. The constructor fetches the event config, publishes
 * whether the form may be skipped, and then fetches the form. saveForm validates the held list and
 * republishes the result; when the form is valid, it saves the list and signals success. State
 * lives in subjects that are exposed only as hidden observables, so views can read values but not
 * push them.
 */
package com.ixroro.registration

import androidx.lifecycle.ViewModel
import com.ixroro.models.registration.RegistrationFormFieldData
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.registration.GetRegistrationFormUseCase
import com.ixroro.repositories.registration.ModifyRegistrationFormUseCase
import com.ixroro.ui.base.LogScreenViewModel
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class RegistrationFormViewModel @Inject constructor(
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val getRegistrationFormUseCase: GetRegistrationFormUseCase,
    private val modifyRegistrationFormUseCase: ModifyRegistrationFormUseCase,
    private val modifyAnalyticsEventUseCase: ModifyAnalyticsEventUseCase,
    private val modifyAnalyticsScreenUseCase: ModifyAnalyticsScreenUseCase
) : ViewModel(), LogScreenViewModel {
    private val disposables = CompositeDisposable()

    /**
     * Behavior subjects replay their latest value to a new subscriber, such as a recreated view;
     * the publish subjects below deliver errors and save events once, and only to current
     * subscribers.
     */
    private val formData: BehaviorSubject<List<RegistrationFormFieldData>> =
        BehaviorSubject.create()
    private val isMandatory: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val showLoading: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val errorMessage: PublishSubject<String> = PublishSubject.create()
    private val formSavedEvents: PublishSubject<Unit> = PublishSubject.create()

    fun observeFormData(): Observable<List<RegistrationFormFieldData>> = formData.hide()
    fun observeIsMandatory(): Observable<Boolean> = isMandatory.hide()
    fun observeShowLoading(): Observable<Boolean> = showLoading.hide()
    fun observeErrorMessage(): Observable<String> = errorMessage.hide()
    fun observeFormSavedEvents(): Observable<Unit> = formSavedEvents.hide()

    init {
        disposables.plus(getEventConfigUseCase.getEventConfigForCurrentEvent()
            .doOnSubscribe {
                showLoading.onNext(true)
            }
            .flatMap { eventConfig ->
                isMandatory.onNext(!eventConfig.isRegistrationFormSkippable)
                // isMandatory is published just before this fetch; a skippable form counts as not
                // mandatory.
                getRegistrationFormUseCase.getRegistrationForm(eventConfig)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Reached on an io thread, because no observeOn follows subscribeOn.
                showLoading.onNext(false)
                formData.onNext(it)
            }, {
                showLoading.onNext(false)
                // A throwable without a message is posted as an empty string.
                errorMessage.onNext(it.message ?: "")
            }))
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    override fun logScreen() {
        modifyAnalyticsScreenUseCase.logRegistrationFormScreen()
    }

    fun saveForm() {
        // Before the form has loaded there is no value, so an empty list is validated.
        val (isFormValid, updatedFormData) = modifyRegistrationFormUseCase.validateForm(
            formData.value ?: emptyList()
        )
        // Republished whether or not validation passed, so the view receives whatever the
        // validator returned for each field.
        formData.onNext(updatedFormData)
        if (isFormValid) {
            // Saves the validated list that was just published, which formData now holds.
            disposables.plus(modifyRegistrationFormUseCase
                .saveRegistrationForm(formData.value ?: emptyList())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    showLoading.onNext(true)
                }
                .subscribe({
                    modifyAnalyticsEventUseCase.logEventRegistration()
                    showLoading.onNext(false)
                    formSavedEvents.onNext(Unit)
                }, {
                    showLoading.onNext(false)
                    errorMessage.onNext(it.message ?: "")
                }
                ))
        }
    }

    fun handleFormFieldChanged(data: RegistrationFormFieldData) {
    }

}
