/*
 * Decides whether the registration form should be shown for an event, and builds the list of form
 * rows from the event config plus the values the user already saved. When signed in,
 * checkShowRegistrationForm fetches the event config, optionally refreshes the current user, and
 * then weighs both. When signed out, it looks only at the config and can answer SHOW_AUTH. The
 * parameterless overload reads the stored config and user without fetching. getRegistrationForm
 * asks the repository for saved values, fills each configured field from them and converts every
 * field to a text row.
 */
package com.ixroro.repositories.registration

import com.ixroro.models.config.EventConfig
import com.ixroro.models.registration.RegistrationFormFieldData
import com.ixroro.models.registration.RegistrationField
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.data.FetchEventDataUseCase
import com.ixroro.repositories.user.GetUserUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class GetRegistrationFormUseCase @Inject constructor(
    private val accountManager: AccountManager,
    private val registrationRepository: RegistrationRepository,
    private val fetchEventDataUseCase: FetchEventDataUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getEventConfigUseCase: GetEventConfigUseCase
) {
    /**
     * The signed-in branch never reads showRegistrationForm. It returns SHOW_REGISTRATION only
     * when the config has fields and both the config and the user require registration.
     */
    fun checkShowRegistrationForm(
        baseUrl: String,
        fetchUser: Boolean
    ): Single<CheckRegistrationResult> {
        return if (accountManager.isSignedIn()) {
            fetchEventDataUseCase.fetchEventConfig(baseUrl)
                .flatMap { config ->
                    if (fetchUser) {
                        // The fetch result itself is dropped; only its completion matters, after
                        // which the config is passed on.
                        getUserUseCase.fetchCurrentUser(baseUrl)
                            .toSingle { config }
                    } else {
                        Single.just(config)
                    }
                }
                // The current user is read only after the optional fetch has completed
                .flatMap { config ->
                    getUserUseCase.getCurrentUser().map { user -> config to user }
                }
                .map { (config, user) ->
                    val hasFields = config.registrationFields.isNotEmpty()
                    // Example: the config requires registration but the user's flag is false, so
                    // this is true and the result is NOT_REQUIRED.
                    val fillNotNeeded = !config.registrationRequired || !user.registrationRequired

                    when {
                        !hasFields || fillNotNeeded -> CheckRegistrationResult.NOT_REQUIRED
                        else -> CheckRegistrationResult.SHOW_REGISTRATION
                    }
                }
        } else {
            // Case order matters here: showRegistrationForm false wins even over a required form.
            // A required form with fields sends the guest to sign in first, and an optional one is
            // shown directly.
            fetchEventDataUseCase.fetchEventConfig(baseUrl)
                .map { config ->
                    when {
                        !config.showRegistrationForm -> CheckRegistrationResult.NOT_REQUIRED
                        config.registrationFields.isEmpty() -> CheckRegistrationResult.NOT_REQUIRED
                        config.registrationRequired -> CheckRegistrationResult.SHOW_AUTH
                        else -> CheckRegistrationResult.SHOW_REGISTRATION
                    }
                }
        }
    }

    /**
     * Uses the same rule as the signed-in branch but with no network fetch. zip fails if either
     * source fails.
     */
    fun checkShowRegistrationForm(): Single<CheckRegistrationResult> {
        return Singles.zip(
            getEventConfigUseCase.getEventConfigForCurrentEvent(),
            getUserUseCase.getCurrentUser()
        ).map { (config, user) ->
            val hasFields = config.registrationFields.isNotEmpty()
            val fillNotNeeded = !config.registrationRequired || !user.registrationRequired

            when {
                !hasFields || fillNotNeeded -> CheckRegistrationResult.NOT_REQUIRED
                else -> CheckRegistrationResult.SHOW_REGISTRATION
            }
        }
    }

    fun getRegistrationForm(eventConfig: EventConfig): Single<List<RegistrationFormFieldData>> {
        // Nothing is fetched when registration isn't required; the form is simply empty.
        if (!eventConfig.registrationRequired) return Single.just(listOf())
        return registrationRepository.fetchRegistrationValues().map { registrationValues ->
            val hasIntro = eventConfig.registrationIntro.isNotBlank()
            val formIntro = RegistrationFormFieldData.RegistrationFormFieldTitleData(eventConfig.registrationIntro)

            // A saved value is matched by its name against the field id, and a field with no match
            // starts as "". Required fields get a marker, so "Email" becomes "Email*".
            val formFields = eventConfig.registrationFields.map { field ->
                val name = if (field.required) "${field.name}*" else field.name
                mapToFormField(
                    field.copy(
                        name = name,
                        value = registrationValues.firstOrNull { it.name == field.id }?.value ?: ""
                    )
                )
            }

            // The intro becomes a title row ahead of the fields, but only when it is not blank.
            if (hasIntro) listOf(formIntro).plus(formFields)
            else formFields

        }
    }

    /**
     * Every field becomes a text row whatever its type; the type is carried along for the row to
     * use.
     */
    private fun mapToFormField(field: RegistrationField) =
        RegistrationFormFieldData.RegistrationFormFieldTextData(
            fieldId = field.id,
            name = field.name,
            placeholder = field.description,
            type = field.type,
            initialValue = field.value,
            maxLength = field.maxLength,
            required = field.required,
            enabled = field.enabled,
            error = "" // The error is empty until the form is validated
        )

    /**
     * SHOW_AUTH is produced only for signed-out users.
     */
    enum class CheckRegistrationResult {
        SHOW_AUTH, SHOW_REGISTRATION, NOT_REQUIRED
    }
}
