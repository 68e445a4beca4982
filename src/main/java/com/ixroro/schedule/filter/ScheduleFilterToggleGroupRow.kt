/*
 * A single filter option row that shows the option's name and on/off state and flips that option's
 * isEnabled flag in place when tapped. Each constructor inflates the binding first, so the data
 * and color setters can use it. Setting data fills the name and toggle and binds click handlers to
 * that exact option object. Setting color either shows a circular swatch or hides it and removes
 * the name's start margin.
 */
package com.ixroro.schedule.filter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.ixroro.databinding.ScheduleFilterToggleRowBinding
import com.ixroro.models.filter.FilterData
import com.ixroro.ui.widget.CircleOutlineProvider
import com.ixroro.utils.Logger

class ScheduleFilterToggleGroupRow : ConstraintLayout {

    private lateinit var binding: ScheduleFilterToggleRowBinding

    var data: FilterData.FilterToggleGroupData.FilterToggleGroupOptionData? = null
        set(value) {
            field = value
            binding.name.text = field?.name
            // A null option, or a null flag, leaves the toggle unchecked.
            binding.toggle.isChecked = field?.isEnabled ?: false

            // Only a non-null option gets handlers. setOnClickListener keeps one listener per
            // view, so a new option replaces the handlers bound to the previous one.
            value?.let { observeClicks(it) }
        }

    var color: String = ""
        set(value) {
            field = value
            setUpColor(field)
        }

    constructor(context: Context) : super(context) {
        setUpView()
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        setUpView()
    }

    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(context, attributes, defStyle) {
        setUpView()
    }

    private fun setUpView() {
        binding = ScheduleFilterToggleRowBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setUpColor(colorString: String) {
        if (colorString.isNotBlank()) {
            // A string that cannot be parsed is logged and falls back to transparent, so the
            // swatch is still shown but has no visible fill.
            val parsedColor = try {
                Color.parseColor(colorString)
            } catch (e: Exception) {
                Logger.logError(e)
                Color.TRANSPARENT
            }

            binding.iconColor.setBackgroundColor(parsedColor)

            binding.iconColor.isVisible = true
            binding.iconColor.outlineProvider = CircleOutlineProvider()
            binding.iconColor.clipToOutline = true
        } else {
            binding.iconColor.isVisible = false
            // With no color, the name's start margin is set to 0 so the name does not sit indented
            // past the hidden swatch.
            binding.name.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = 0
            }
        }
    }

    private fun observeClicks(
        data: FilterData.FilterToggleGroupData.FilterToggleGroupOptionData
    ) {
        binding.toggle.setOnClickListener {
            // This changes the shared option object directly. The view model later saves that same
            // list, so no other callback is needed.
            data.isEnabled = !data.isEnabled
        }

        binding.toggleContainer.setOnClickListener {
            // Taps on the whole row go through the toggle's own click, so the checked state and
            // the flag flip together exactly once.
            binding.toggle.performClick()
        }
    }

}
