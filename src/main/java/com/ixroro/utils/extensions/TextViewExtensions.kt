package com.ixroro.utils.extensions

import android.view.View
import android.widget.TextView

fun TextView?.setOrHide(text: String?) {
  // Blank text hides the view, but the text is still assigned.
  this?.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
  this?.text = text
}

fun TextView.setTextIfChanged(text: String) {
  // Setting equal text again would reset an EditText's cursor and fire its text watchers.
  if (this.text.toString() != text) this.text = text
}
