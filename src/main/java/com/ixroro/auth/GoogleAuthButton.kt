/*
 * A ConstraintLayout that inflates the Google auth button layout into itself and switches its
 * label between sign-in and sign-up text. Every constructor calls setUpView, which creates the
 * binding that the style setter writes to. It also applies the background colour, press foreground
 * and padding.
 */
package com.ixroro.auth

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixroro.R
import com.ixroro.databinding.AuthGoogleButtonBinding
import com.ixroro.utils.extensions.getColorCompat
import com.ixroro.utils.extensions.getDrawableCompat

class GoogleAuthButton : ConstraintLayout {

    enum class Style {
        SIGN_IN,
        SIGN_UP
    }

    private lateinit var binding: AuthGoogleButtonBinding

    var style: Style = Style.SIGN_IN
        set(value) {
            // Setting the same value does nothing. Because the default is SIGN_IN, the label text
            // is only written once style first changes away from SIGN_IN.
            if (field != value) {
                field = value
                binding.textGoogleAuth.text = if (value == Style.SIGN_IN) {
                    context.resources.getString(R.string.auth_button_google_sign_in)
                } else {
                    context.resources.getString(R.string.auth_button_google_sign_up)
                }
            }
        }

    constructor(context: Context) : super(context) {
        setUpView()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        setUpView()
    }

    constructor(context: Context, attributes: AttributeSet, defStyle: Int) : super(context, attributes, defStyle) {
        setUpView()
    }

    private fun setUpView() {
        // Passing this as parent attaches the inflated views straight to this view.
        binding = AuthGoogleButtonBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(context.getColorCompat(R.color.button_secondary))
        val typeValue = TypedValue()
        // Resolves the theme's selectable item background so that presses show as a foreground
        // over the solid background colour.
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground, typeValue, true
        )
        foreground = context.getDrawableCompat(typeValue.resourceId)
        // The same offset is applied to all four sides.
        val padding = context.resources.getDimensionPixelOffset(R.dimen.auth_google_button_padding)
        setPadding(padding, padding, padding, padding)
    }
}
