/*
 * Extension functions on View for a one-shot layout callback, snackbars, throttled click streams,
 * soft keyboard control, a themed ripple background and alpha fades; they keep no shared state.
 */
package com.ixroro.utils.extensions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding4.view.clicks

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

fun View.listenToViewLayout(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action.invoke()
            // The listener removes itself after its first call, so action runs once, on the next
            // global layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

fun View.snackbar(message: String, length: Int = Snackbar.LENGTH_LONG) {
    Snackbar.make(this, message, length).show()
}

fun View.throttleClicks(throttleDuration: Long = 250): Observable<Unit> {
    // With the default 250 ms, taps at 0, 100 and 300 ms emit at 0 and 300.
    return clicks().throttleFirst(throttleDuration, TimeUnit.MILLISECONDS)
}

fun View.showKeyboard(){
    this.requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * A null receiver makes this a no-op.
 */
fun View?.hideKeyboard() {
    this?.let {
        val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

fun View.addSelectableBackground() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/**
 * Visibility changes when the fade starts here, and only when it ends in animateGone, so the view
 * stays laid out during both fades.
 */
fun View.animateVisible(duration: Long = 250) {
    animate().alpha(1f).setDuration(duration)
        .withStartAction { visibility = View.VISIBLE }
        .start()
}

fun View.animateGone(duration: Long = 50) {
    animate().alpha(0f).setDuration(duration)
        .withEndAction { visibility = View.GONE }
        .start()
}

/**
 * Fades from the current alpha, so a partly faded view does not jump; with startAnimation false
 * the caller must start the returned animator.
 */
fun View.fadeIn(duration: Int, listener: Animator.AnimatorListener?, startAnimation: Boolean): ObjectAnimator {
    val oldAlpha = alpha
    visibility = View.VISIBLE
    clearAnimation()
    return ObjectAnimator.ofFloat(this, "alpha", oldAlpha, 1f).apply {
        this.duration = duration.toLong()
        if (listener != null) this.addListener(listener)
        if (startAnimation) start()
    }
}
