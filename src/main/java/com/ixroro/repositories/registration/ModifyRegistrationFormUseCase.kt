/*
 * Validates registration form rows and sends the edited values to the server as a JSON object.
 * validateForm returns the overall result with a new list in which text rows gain or lose an error
 * message. saveRegistrationForm posts only when some row reports an edit, and builds the body by
 * hand from text rows only.
 */
package com.ixroro.repositories.registration

import com.ixroro.models.registration.RegistrationFieldType
import com.ixroro.models.registration.RegistrationFormFieldData
import com.ixroro.utils.extensions.isEmail
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ModifyRegistrationFormUseCase @Inject constructor(
    private val registrationRepository: RegistrationRepository,
) {
    /**
     * The required check runs first, so a blank required email field gets the required message,
     * not the email one. Rows are copied only when their message changes, so unchanged rows stay
     * the same instances. Rows that are not text rows, such as titles, pass through untouched.
     */
    fun validateForm(formFields: List<RegistrationFormFieldData>): Pair<Boolean, List<RegistrationFormFieldData>> {
        var formValid = true
        val mappedList = formFields.map { field -> when (field) {
            is RegistrationFormFieldData.RegistrationFormFieldTextData -> {
                when {
                    field.required && field.currentValue.isBlank() -> {
                        formValid = false
                        if (field.error != "This field is required") field.copy(error = "This field is required")
                        else field
                    }
                    field.type == RegistrationFieldType.EMAIL && field.currentValue.isNotBlank() &&
                        !field.currentValue.isEmail() -> {
                        formValid = false
                        if (field.error != "Incorrect email address") field.copy(error = "Incorrect email address")
                        else field
                    }
                    // A now-valid row loses any error left from an earlier validation.
                    field.error.isNotBlank() -> field.copy(error = "")
                    else -> field
                }
            } else -> field
        } }

        return Pair(formValid, mappedList)
    }

    fun saveRegistrationForm(formFields: List<RegistrationFormFieldData>): Completable {
        // With no edited row, no request is made and the Completable completes at once.
        return if (formFields.any { it.isEdited() }) registrationRepository.saveRegistrationValues(
            convertRegistrationFormToBody(
                formFields
            )
        )
        else Completable.complete()
    }

    private fun convertRegistrationFormToBody(formFields: List<RegistrationFormFieldData>): String {
        // Example: rows with ids "a" and "b" and values "x" and "" give {"a": "x","b": ""}. An
        // empty list gives {}.
        return "{${formFields.filterIsInstance<RegistrationFormFieldData.RegistrationFormFieldTextData>()
            .joinToString(",") { field -> "${field.id.toJsonString()}: ${field.currentValue.toJsonString()}" }}}"
    }

    private fun String.toJsonString(): String {
        val builder = StringBuilder("\"")
        for (c in this) {
            when (c) {
                '"' -> builder.append("\\\"")
                '\\' -> builder.append("\\\\")
                '\n' -> builder.append("\\n")
                '\r' -> builder.append("\\r")
                '\t' -> builder.append("\\t")
                else -> if (c < ' ') builder.append(String.format("\\u%04x", c.code)) else builder.append(c)
            }
        }
        return builder.append('"').toString()
    }
}
