package com.ixroro.utils.extensions

import android.content.res.Resources
import android.util.TypedValue

/**
 * Takes this number as dp and returns the matching size in pixels for the screen density.
 */
fun Number.toDp(resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), resources.displayMetrics)
