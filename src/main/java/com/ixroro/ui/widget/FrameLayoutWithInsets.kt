/*
 * Hands each child the same window insets this layout received, rather than what an earlier child
 * left after consuming them, and returns those insets unchanged to the caller.
 */
package com.ixroro.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.children

class FrameLayoutWithInsets : FrameLayout {
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Each dispatch result is discarded, so one child's consumption never changes what the
        // next child sees.
        for (view in children) {
            // Dispatch the insets to our children
            view.dispatchApplyWindowInsets(insets)
        }

        return insets // Always return the insets!
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
