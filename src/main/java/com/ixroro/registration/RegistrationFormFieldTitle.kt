/*
 * Shows a section title in a row of the registration form, and hides the text view with GONE when
 * the title is blank so that it takes no space in the layout.
 */
package com.ixroro.registration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.databinding.RegistrationFormFieldTitleBinding
import com.ixroro.models.registration.RegistrationFormFieldData

class RegistrationFormFieldTitle(rootView: View) : RecyclerView.ViewHolder(rootView) {
    private val binding = RegistrationFormFieldTitleBinding.bind(rootView)
    fun bindData(data: RegistrationFormFieldData.RegistrationFormFieldTitleData) {
        binding.textRegistrationFormTitle.setText(data.text)
        binding.textRegistrationFormTitle.visibility =
            if (data.text.isNotBlank()) View.VISIBLE else View.GONE
    }
}
