package com.ixroro.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ixroro.databinding.ProfileButtonRowBinding

/**
 * A row of the profile screen: title and optional subtitle, with an arrow for a plain button row
 * or a switch for a setting row.
 */
class ProfileButtonRow : ConstraintLayout {

    private lateinit var binding: ProfileButtonRowBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        init()
    }

    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(context, attributes, defStyle) {
        init()
    }

    private fun init() {
        // Inflates straight into this view, so the row's children sit inside this
        // ConstraintLayout.
        binding = ProfileButtonRowBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Setting the checked state from code does not run the switch click action.
     */
    var isSwitchOn: Boolean
        get() = binding.buttonSwitch.isChecked
        set(value) {
            binding.buttonSwitch.isChecked = value
        }

    fun setTitle(title: String) {
        binding.textTitle.text = title
    }

    /**
     * A blank subtitle hides the subtitle line.
     */
    fun setSubtitle(subtitle: String) {
        binding.textSubtitle.text = subtitle
        binding.textSubtitle.isVisible = subtitle.isNotBlank()
    }

    /**
     * The switch replaces the arrow.
     */
    fun setShowSwitch(show: Boolean) {
        binding.buttonSwitch.isVisible = show
        binding.iconArrow.isVisible = !show
    }

    /**
     * Runs with the new checked state when the user taps the switch.
     */
    fun setSwitchClickAction(action: (Boolean) -> Unit) {
        binding.buttonSwitch.setOnClickListener { action(binding.buttonSwitch.isChecked) }
    }

    fun setClickAction(action: () -> Unit) {
        setOnClickListener { action() }
    }
}
