/*
 * Draws one event search card with an optional rounded image loaded by Glide, a name and a date
 * range. Setting clickAction makes the card clickable and focusable and subscribes to its clicks.
 * Attaching to the window subscribes again, and detaching clears those subscriptions. The name and
 * date properties read and write the bound text views directly.
 */
package com.ixroro.ui.event.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixroro.R
import com.ixroro.databinding.EventSearchViewBinding
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.throttleClicks
import io.reactivex.rxjava3.disposables.CompositeDisposable

class EventSearchView : ConstraintLayout {

    private val disposables = CompositeDisposable()

    private lateinit var binding: EventSearchViewBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        init()
    }

    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(context, attributes, defStyle) {
        init()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeClicks()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unlike dispose, clear leaves the container usable, so clicks can be observed again after
        // the view is reattached.
        disposables.clear()
    }

    var clickAction: (() -> Unit)? = null
        set(value) {
            field = value

            // A null action turns off clickability and focus, so the card stops acting as a
            // button.
            isClickable = value != null
            isFocusable = value != null
            observeClicks()
        }

    var imageUrl: String? = null
        set(value) {
            field = value

            // A null or blank URL hides the image and loads nothing; the name and dates stay.
            val urlAvailable = !value.isNullOrBlank()

            binding.imageEvent.visibility = if (urlAvailable) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (urlAvailable) {
                Glide.with(this)
                    .load(value)
                    .transform(RoundedCorners(resources.getDimensionPixelOffset(R.dimen.event_search_avatar_corner_radius)))
                    .into(binding.imageEvent)
            }
        }

    var eventName: String
        get() = binding.textName.text.toString()
        set(value) { binding.textName.setText(value) }

    var eventDate: String
        get() = binding.textDates.text.toString()
        set(value) { binding.textDates.setText(value) }

    private fun init() {
        // Each constructor runs this before any property setter can, and the setters need binding.
        binding = EventSearchViewBinding.inflate(LayoutInflater.from(context), this)

        // Sets the top and bottom padding to the default margin and keeps the left and right
        // padding.
        resources.getDimensionPixelOffset(R.dimen.default_margin).also { margin ->
            setPadding(paddingLeft, margin, paddingRight, margin)
        }

        setBackgroundResource(R.drawable.button_primary_background)
    }

    private fun observeClicks() {
        // Without an action there is nothing to subscribe to.
        clickAction ?: return

        disposables + binding.root.throttleClicks().subscribe {
            // Reads clickAction when the click arrives, so the action set most recently is the one
            // that runs.
            clickAction?.invoke()
        }
    }

}
