/*
 * A clickable settings-style row showing an icon, a text label and an optional indicator image,
 * built from an inflated binding. Callers set its content only through the three properties. Each
 * property writes straight to a view in the binding, so the row has no state of its own apart from
 * the last icon resource.
 */
package com.ixroro.custom.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixroro.R
import com.ixroro.databinding.CustomInfoOptionRowBinding
import com.ixroro.utils.extensions.addSelectableBackground
import com.ixroro.utils.extensions.getColorCompat
import com.ixroro.utils.extensions.getDrawableCompat

class CustomInfoOptionRow : ConstraintLayout {

    private lateinit var binding: CustomInfoOptionRowBinding

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) { init() }
    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(context, attributes, defStyle) { init() }

    private fun init() {
        // The layout is inflated with this view as its parent and attached to it, so the binding's
        // views become this row's children and init must run before any property is used.
        binding = CustomInfoOptionRowBinding.inflate(LayoutInflater.from(context), this)

        // The existing left and right padding is kept, and only top and bottom are replaced with
        // the default margin.
        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.default_margin)
        setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)
        setBackgroundColor(context.getColorCompat(R.color.background_white))
        addSelectableBackground()
        isClickable = true
        isFocusable = true
    }

    /**
     * Starts at -1 and only records the last value set; the drawable is loaded on each assignment.
     */
    var iconRes: Int = -1
        set(value) {
            field = value
            binding.imageInfoRowIcon.setImageDrawable(context.getDrawableCompat(value))
        }

    var label: String
        get() = binding.textInfoRowLabel.text.toString()
        set(value) { binding.textInfoRowLabel.text = value }

    /**
     * Hiding uses GONE rather than INVISIBLE, so the indicator takes no space in the layout when
     * it is off.
     */
    var showIndicator: Boolean
        get() = binding.imageIndicator.visibility == View.VISIBLE
        set(value) { binding.imageIndicator.visibility = if (value) View.VISIBLE else View.GONE }
}
