package com.ixroro.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Method

class CollapseOnlyTextInputLayout : TextInputLayout {
    constructor(context: Context) : super(context) {
        // Disables the layout's own hint animation, so no animated expand can run between forced
        // collapses.
        isHintAnimationEnabled = false
        try {
            // The private method may be absent or renamed; the catch then leaves the field null
            // and invalidate() only calls super.
            collapseHintMethod = TextInputLayout::class.java.getDeclaredMethod("collapseHint", Boolean::class.javaPrimitiveType)
            collapseHintMethod?.isAccessible = true
            isHintExpandedMethod = TextInputLayout::class.java.getDeclaredMethod("isHintExpanded").apply { isAccessible = true }
        } catch (_: Throwable) {
        }

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isHintAnimationEnabled = false
        try {
            collapseHintMethod = TextInputLayout::class.java.getDeclaredMethod("collapseHint", Boolean::class.javaPrimitiveType)
            collapseHintMethod?.isAccessible = true
            isHintExpandedMethod = TextInputLayout::class.java.getDeclaredMethod("isHintExpanded").apply { isAccessible = true }
        } catch (_: Throwable) {
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isHintAnimationEnabled = false
        try {
            collapseHintMethod = TextInputLayout::class.java.getDeclaredMethod("collapseHint", Boolean::class.javaPrimitiveType)
            collapseHintMethod?.isAccessible = true
            isHintExpandedMethod = TextInputLayout::class.java.getDeclaredMethod("isHintExpanded").apply { isAccessible = true }
        } catch (_: Throwable) {
        }
    }

    // TextInputLayout's private collapseHint(boolean), reached through reflection
    private var collapseHintMethod : Method? = null

    // TextInputLayout's private isHintExpanded(), reached through reflection
    private var isHintExpandedMethod : Method? = null

    // Collapses the hint without animation on every invalidation, so it never expands
    override fun invalidate() {
        super.invalidate()
        // The field is null until this constructor body runs, including during any invalidate()
        // reached from the superclass constructor; the safe call covers that.
        // Only an expanded hint is collapsed: collapsing shows the placeholder again, which lays the
        // field out and invalidates it anew, so an unconditional collapse never stops.
        if (isHintExpandedMethod?.invoke(this) == true) collapseHintMethod?.invoke(this, false)
    }
}
