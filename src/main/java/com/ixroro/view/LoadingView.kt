/*
 * A FrameLayout overlay that fills itself with the gray overlay colour and starts hidden. Every
 * constructor runs the same init, so callers must set it visible to show it.
 */
package com.ixroro.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.ixroro.R
import com.ixroro.databinding.LoadingViewBinding
import com.ixroro.utils.extensions.getColorCompat

class LoadingView : FrameLayout {

    private lateinit var binding: LoadingViewBinding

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
        // Passing this as parent attaches the inflated views directly to this layout.
        binding = LoadingViewBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(context.getColorCompat(R.color.gray_overlay))
        isClickable = false
        isFocusable = false
        visibility = View.GONE
    }

}
