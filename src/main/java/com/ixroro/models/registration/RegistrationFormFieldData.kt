/*
 * Models registration form rows as editable text fields or titles, each with an id and an edited
 * check.
 */
package com.ixroro.models.registration

sealed class RegistrationFormFieldData(val id: String) {
    abstract fun isEdited() : Boolean

    data class RegistrationFormFieldTextData(
        val fieldId: String,
        val name: String,
        val placeholder: String,
        val type: RegistrationFieldType,
        val initialValue: String,
        var  currentValue: String = initialValue,
        val maxLength: Int,
        val required: Boolean,
        val enabled: Boolean,
        var error: String,
    ) : RegistrationFormFieldData(fieldId) {
        /**
         * currentValue defaults to initialValue, so a new field reports unedited until the two
         * differ.
         */
        override fun isEdited(): Boolean = initialValue != currentValue
    }

    data class RegistrationFormFieldTitleData(
        val text : String
    ) : RegistrationFormFieldData(text) {
        /**
         * Titles use their text as their id and never count as edited.
         */
        override fun isEdited() = false
    }
}
