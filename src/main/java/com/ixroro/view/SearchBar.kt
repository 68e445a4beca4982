/*
 * A search field view that reports text changes to inputChangeAction, optionally debounced, and
 * shows a clear icon only while there is text. Rx subscriptions are made in onAttachedToWindow and
 * cleared in onDetachedFromWindow through one CompositeDisposable, so callbacks run only while the
 * view is attached.
 */
package com.ixroro.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.jakewharton.rxbinding4.widget.textChanges
import com.ixroro.R
import com.ixroro.databinding.SearchBarBinding
import com.ixroro.utils.extensions.animateGone
import com.ixroro.utils.extensions.animateVisible
import com.ixroro.utils.extensions.plus
import com.ixroro.utils.extensions.showKeyboard
import com.ixroro.utils.extensions.throttleClicks

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

class SearchBar : ConstraintLayout {

    private lateinit var binding: SearchBarBinding
    private val disposables = CompositeDisposable()
    /**
     * Holds the current text-change subscription so observeInputChanges can remove, and so
     * dispose, it before subscribing again.
     */
    private var inputChangesDisposable: Disposable? = null
    var addDebounce = true
        set(value) {
            field = value
            observeInputChanges()
        }
    var inputChangeAction: ((String) -> Unit)? = null

    var input: String
        get() = binding.inputSearchBar.text.toString()
        set(value) {
            // Skipping equal values avoids setText, which would emit a text change and call
            // inputChangeAction.
            if (input == value) return
            binding.inputSearchBar.setText(value)
        }
    var hint: String
        get() = binding.inputSearchBar.hint?.toString().orEmpty()
        set(value) {
            if (hint == value) return
            binding.inputSearchBar.hint = value
        }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        init(context, attributes)
    }

    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(context, attributes, defStyle) {
        init(context, attributes)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeInputChanges()
        observeClearInputSearchClicks()
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun init(context: Context, attributes: AttributeSet?) {
        binding = SearchBarBinding.inflate(LayoutInflater.from(context), this)

        context.obtainStyledAttributes(
            attributes,
            R.styleable.SearchBar,
        ).apply {
            // Index 0 of the SearchBar styleable defaults to true; the keyboard is then shown 100
            // ms later.
            val requestFocus = getBoolean(0, true)
            if (requestFocus) binding.inputSearchBar.postDelayed({
                binding.inputSearchBar.showKeyboard()
            }, 100)
            val leftPadding = this@SearchBar.resources.getDimensionPixelOffset(R.dimen.default_margin)
            // These calls act on the SearchBar itself: its own padding is cleared and only the
            // text field keeps a left inset.
            setBackgroundResource(R.drawable.search_bar_background)
            setPadding(0, 0, 0, 0)
            binding.inputSearchBar.setPadding(leftPadding, 0, 0, 0)
            recycle()
        }
    }

    private fun observeInputChanges() {
        inputChangesDisposable?.let { disposables.remove(it) }
        // skipInitialValue ignores the text present at subscription, so reattaching does not fire
        // inputChangeAction; with debounce on, typing two letters quickly emits once, 300 ms after
        // the last. Debounce delivers off the main thread, hence observeOn.
        disposables + binding.inputSearchBar.textChanges()
            .skipInitialValue()
            .debounce(if (addDebounce) DEBOUNCE_TIME else 0, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { sequence ->
                handleClearSearchVisibility(sequence.isNotEmpty())
                inputChangeAction?.invoke(sequence.toString())
            }
            .also { inputChangesDisposable = it }
    }

    private fun observeClearInputSearchClicks() {
        disposables + binding.iconClear.throttleClicks().subscribe {
            // Clearing the text also emits an empty change, which passes an empty string to
            // inputChangeAction.
            binding.inputSearchBar.setText("")
            handleClearSearchVisibility(false)
        }
    }

    private fun handleClearSearchVisibility(visible: Boolean) {
        // Animates only when the state changes, so further typing does not restart the fade.
        val isVisible = binding.iconClear.isVisible
        if (visible && !isVisible) binding.iconClear.animateVisible()
        else if (!visible && isVisible) binding.iconClear.animateGone()
    }

    companion object {
        private const val DEBOUNCE_TIME = 300L
    }

}
