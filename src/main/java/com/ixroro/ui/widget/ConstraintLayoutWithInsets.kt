/*
 * A ConstraintLayout that passes the same window insets to every child, whatever each child
 * consumes, and returns them unchanged.
 */
package com.ixroro.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

class ConstraintLayoutWithInsets : ConstraintLayout {
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // As in FrameLayoutWithInsets, every child gets the full insets.
        for (view in children) {
            view.dispatchApplyWindowInsets(insets)
        }

        // The children's results are ignored, so nothing a child consumes is reported upward.
        return insets
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
