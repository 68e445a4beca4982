/*
 * Shows one text entry of the registration form in a recycled list row and reports the user's
 * edits. bindData drops the previous item's subscription, applies the input type and field state,
 * writes the stored value, and only then watches for edits. Each edit is written into the bound
 * data object, which is then passed to the change callback.
 */
package com.ixroro.registration

import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.widget.textChanges
import com.ixroro.R
import com.ixroro.databinding.RegistrationFormFieldTextBinding
import com.ixroro.models.registration.RegistrationFieldType
import com.ixroro.models.registration.RegistrationFormFieldData
import com.ixroro.utils.extensions.plus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class RegistrationFormFieldText(
    rootView: View,
    private val disposables: CompositeDisposable,
    private val formFieldChangedAction: (RegistrationFormFieldData.RegistrationFormFieldTextData) -> Unit
) : RecyclerView.ViewHolder(rootView) {
    private val binding = RegistrationFormFieldTextBinding.bind(rootView)

    /**
     * Subscription for the item currently bound, kept so that a recycled row can stop reporting
     * edits into the item it showed before.
     */
    private var textChangeDisposable: Disposable? = null

    fun bindData(data: RegistrationFormFieldData.RegistrationFormFieldTextData) {
        // Disposed before the setText below; otherwise the old subscriber would copy the new
        // item's value into the previous item's data.
        textChangeDisposable?.dispose()
        setUpInputType(data)
        with(binding.containerFormFieldText) {
            hint = data.name
            placeholderText = data.placeholder
            error = data.error
            isEnabled = data.enabled
            setBoxBackgroundColorResource(R.color.background_white)
        }
        with(binding.inputFormFieldText) {
            this.setText(data.currentValue)
            // A blank error becomes null, so the edit text clears its error instead of showing an
            // empty one.
            setError(data.error.ifBlank { null })
            isEnabled = data.enabled
        }
        observeTextChanges(data)
    }

    private fun setUpInputType(data: RegistrationFormFieldData.RegistrationFormFieldTextData) {
        // Email gets the email-address text variation, phone gets the phone class, and every other
        // type gets plain text that capitalizes sentences.
        binding.inputFormFieldText.setInputType(
            when (data.type) {
                RegistrationFieldType.EMAIL -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS.or(InputType.TYPE_CLASS_TEXT)
                RegistrationFieldType.PHONE -> InputType.TYPE_CLASS_PHONE
                else -> InputType.TYPE_TEXT_FLAG_CAP_SENTENCES.or(InputType.TYPE_CLASS_TEXT)
            }
        )
    }

    private fun observeTextChanges(data: RegistrationFormFieldData.RegistrationFormFieldTextData) {
        // Skips the value emitted on subscription, so binding a row does not count as a user edit.
        val disposable = binding.inputFormFieldText.textChanges()
            .skipInitialValue()
            .subscribe { text ->
                data.currentValue = text.toString()
                formFieldChangedAction(data)
            }
        textChangeDisposable = disposable
        disposables.plus(disposable)
    }
}
