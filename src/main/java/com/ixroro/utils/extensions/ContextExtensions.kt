/*
 * Wraps Context calls for compat resource lookup, intent resolution and toasts; each helper stands
 * alone and keeps no state.
 */
package com.ixroro.utils.extensions

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Context.canResolveActivity(
  intent: Intent,
  resolutionAction: () -> Unit,
  noResolutionAction: () -> Unit
) {
  // resolveActivity returns null when no installed activity can handle the intent, so exactly one
  // of the two callbacks runs.
  if (intent.resolveActivity(packageManager) != null) {
    resolutionAction()
  } else {
    noResolutionAction()
  }
}

fun Context.showShortToast(message: String?) {
  // A null message shows no toast.
  message?.let { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
}

fun Context.showLongToast(message: String?) {
  message?.let { Toast.makeText(this, message, Toast.LENGTH_LONG).show() }
}
