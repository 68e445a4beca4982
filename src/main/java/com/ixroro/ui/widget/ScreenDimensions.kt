package com.ixroro.ui.widget

import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity

class ScreenDimensions(activity: AppCompatActivity) {
    /**
     * Width of the display in pixels.
     */
    val screenWidth: Int

    init {
        val metrics = DisplayMetrics()
        // Display.getMetrics is deprecated, but it still reports the display width.
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        screenWidth = metrics.widthPixels
    }
}
