/*
 * A ConstraintLayout widget that inflates a feedback layout into itself and shows a title, three
 * rating icons (yes, neutral, no) and an optional message field. A tap on an icon goes to
 * toggleSelectedFeedbackRatingType, which swaps each icon's drawable between its selected and
 * plain image and then writes selectedRatingType. That setter calls the toggle once more, but the
 * second pass ends because the value already matches. Setting variant resizes the icons through a
 * cloned ConstraintSet, shows or hides the message field, and turns icon clicks on or off.
 */
package com.ixroro.ui.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ixroro.R
import com.ixroro.databinding.FeedbackViewBinding
import com.ixroro.models.survey.FeedbackRatingType
import com.ixroro.utils.extensions.setTextIfChanged

/**
 * Simple widget with the visual elements that are used to get feedback from the user.
 * Note that this view DOES NOT hold any logic about how the feedback
 * should be processed.
 */
class FeedbackView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(
        context: Context,
        attributes: AttributeSet,
        defStyle: Int
    ) : super(context, attributes, defStyle)

    /**
     * Assigned in init(), which runs from the constructor, so any later use of the properties
     * below finds it set.
     */
    private lateinit var binding: FeedbackViewBinding

    var title: String
        get() = binding.textFeedbackTitle.text.toString()
        set(value) {
            binding.textFeedbackTitle.text = value
        }

    /**
     * The initializer writes the backing field directly, so a fresh view holds NONE without any
     * drawable being changed, and assigning NONE to it afterwards does nothing because of the
     * equality check.
     */
    var selectedRatingType: FeedbackRatingType = FeedbackRatingType.NONE
        set(value) {
            if (field == value) {
                return
            }
            field = value
            toggleSelectedFeedbackRatingType(value)
        }

    /**
     * Currently entered feedback message.
     */
    var message: String
        get() = binding.inputFeedbackMessage.text.toString()
        set(value) {
            binding.inputFeedbackMessage.setTextIfChanged(value)
        }

    var messageHint: String
        get() = binding.inputFeedbackMessage.hint.toString()
        set(value) {
            binding.inputFeedbackMessage.hint = value
        }

    /**
     * Only VISIBLE reads as true, so INVISIBLE also reads as false; a later change of variant
     * overwrites whatever this setter chose.
     */
    var showMessageInput: Boolean
        get() = binding.inputFeedbackMessage.visibility == View.VISIBLE
        set(value) {
            binding.inputFeedbackMessage.visibility = when {
                value == true -> View.VISIBLE
                else -> View.GONE
            }
        }

    /**
     * This is the display variant used to show the view.
     */
    var variant: FeedbackViewVariant? = null
        set(value) {
            // A null value is ignored and the previous variant is kept; setUpViewVariant runs
            // before the field is stored.
            if (field != value && value != null) {
                setUpViewVariant(value)
                field = value
            }
        }

    /**
     * This block must stay below the property declarations: their initializers write the backing
     * fields in declaration order, so placed earlier, variant's null initializer would wipe out
     * the value init() sets.
     */
    init {
        init()
    }

    private fun init() {
        // The two-argument binding inflate attaches the inflated children directly to this view.
        binding = FeedbackViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        setUpParent()
        observePositiveFeedbackClicks()
        observeNeutralFeedbackClicks()
        observeNegativeFeedbackClicks()
        // Since the field is still null, this triggers setUpViewVariant. It must run after the
        // click listeners are attached, because setOnClickListener makes a view clickable and
        // setUpAllowInteraction has to override that.
        variant = FeedbackViewVariant.SMALL_ICONS_NO_MESSAGE
    }

    private fun setUpParent() {
        val padding = context.resources.
            getDimensionPixelOffset(R.dimen.default_margin)
        setPadding(padding, padding, padding, padding)
    }

    private fun setUpViewVariant(variant: FeedbackViewVariant) {
        val resources = context.resources

        // Set properties for ConstraintLayout changes
        val iconDimension: Int = when (variant) {
            FeedbackViewVariant.LARGE_ICONS_WITH_MESSAGE -> {
                binding.inputFeedbackMessage.visibility = View.VISIBLE
                resources.getDimensionPixelOffset(R.dimen.feedback_icons_large)
            }
            FeedbackViewVariant.SMALL_ICONS_NO_MESSAGE -> {
                binding.inputFeedbackMessage.visibility = View.GONE
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Cloning copies the current constraints of the children, so the later calls change only
        // the icon sizes and keep their positions.
        val constraintSet = ConstraintSet().also {
            it.clone(this@FeedbackView)
        }

        // Set icon dimensions programmatically so both variants share the same layout
        constraintSet.constrainWidth(R.id.icon_feedback_yes, iconDimension)
        constraintSet.constrainHeight(R.id.icon_feedback_yes, iconDimension)
        constraintSet.constrainWidth(R.id.icon_feedback_neutral, iconDimension)
        constraintSet.constrainHeight(R.id.icon_feedback_neutral, iconDimension)
        constraintSet.constrainWidth(R.id.icon_feedback_no, iconDimension)
        constraintSet.constrainHeight(R.id.icon_feedback_no, iconDimension)
        setConstraintSet(constraintSet)

        setUpAllowInteraction(variant)
    }

    /**
     * In the small variant the icons become display-only, and the rating can then change only
     * through selectedRatingType.
     */
    private fun setUpAllowInteraction(variant: FeedbackViewVariant) {
        // Don't allow interaction if in small icons variant
        val isSmall = variant == FeedbackViewVariant.SMALL_ICONS_NO_MESSAGE
        binding.iconFeedbackYes.isClickable = !isSmall
        binding.iconFeedbackYes.isFocusable = !isSmall
        binding.iconFeedbackNeutral.isClickable = !isSmall
        binding.iconFeedbackNeutral.isFocusable = !isSmall
        binding.iconFeedbackNo.isClickable = !isSmall
        binding.iconFeedbackNo.isFocusable = !isSmall
    }

    private fun observePositiveFeedbackClicks() {
        binding.iconFeedbackYes.setOnClickListener {
            toggleSelectedFeedbackRatingType(FeedbackRatingType.YES)
        }
    }

    private fun observeNeutralFeedbackClicks() {
        binding.iconFeedbackNeutral.setOnClickListener {
            toggleSelectedFeedbackRatingType(FeedbackRatingType.NEUTRAL)
        }
    }

    private fun observeNegativeFeedbackClicks() {
        binding.iconFeedbackNo.setOnClickListener {
            toggleSelectedFeedbackRatingType(FeedbackRatingType.NO)
        }
    }

    /**
     * For example, with NEUTRAL the neutral icon gets its selected drawable and yes and no get
     * plain ones. The assignment at the end then re-enters through the setter, which repeats this
     * once and stops there.
     */
    private fun toggleSelectedFeedbackRatingType(
        selectedFeedbackRatingType: FeedbackRatingType
    ) {
        when (selectedFeedbackRatingType) {
            FeedbackRatingType.YES -> {
                setSelected(FeedbackRatingType.YES)
                setUnselected(FeedbackRatingType.NEUTRAL)
                setUnselected(FeedbackRatingType.NO)
            }
            FeedbackRatingType.NEUTRAL -> {
                setSelected(FeedbackRatingType.NEUTRAL)
                setUnselected(FeedbackRatingType.YES)
                setUnselected(FeedbackRatingType.NO)
            }
            FeedbackRatingType.NO -> {
                setSelected(FeedbackRatingType.NO)
                setUnselected(FeedbackRatingType.YES)
                setUnselected(FeedbackRatingType.NEUTRAL)
            }
            FeedbackRatingType.NONE -> {
                setUnselected(FeedbackRatingType.NO)
                setUnselected(FeedbackRatingType.NEUTRAL)
                setUnselected(FeedbackRatingType.YES)
            }
        }
        // From a click, this stores the new rating; from the setter, the value already equals the
        // field, so the call returns at once.
        selectedRatingType = selectedFeedbackRatingType
    }

    /**
     * The toggle calls this only with YES, NEUTRAL or NO, so each call changes exactly that icon's
     * drawable.
     */
    private fun setSelected(feedbackRatingType: FeedbackRatingType) {
        when (feedbackRatingType) {
            FeedbackRatingType.YES -> binding.iconFeedbackYes.setImageResource(
                R.drawable.ic_survey_yes_selected
            )
            FeedbackRatingType.NEUTRAL -> binding.iconFeedbackNeutral.setImageResource(
                R.drawable.ic_survey_neutral_selected
            )
            FeedbackRatingType.NO -> binding.iconFeedbackNo.setImageResource(
                R.drawable.ic_survey_no_selected
            )
            else -> binding.iconFeedbackYes.setImageResource(
                R.drawable.ic_survey_yes_selected
            )
        }
    }

    /**
     * Paired with setSelected inside the toggle, so exactly one icon, or none for NONE, shows a
     * selected image.
     */
    private fun setUnselected(feedbackRatingType: FeedbackRatingType) {
        when (feedbackRatingType) {
            FeedbackRatingType.YES -> binding.iconFeedbackYes.setImageResource(
                R.drawable.ic_survey_yes
            )
            FeedbackRatingType.NEUTRAL -> binding.iconFeedbackNeutral.setImageResource(
                R.drawable.ic_survey_neutral
            )
            FeedbackRatingType.NO -> binding.iconFeedbackNo.setImageResource(
                R.drawable.ic_survey_no
            )
            else -> binding.iconFeedbackYes.setImageResource(
                R.drawable.ic_survey_yes
            )
        }
    }
}
