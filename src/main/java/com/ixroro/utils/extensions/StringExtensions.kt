/*
 * Parses and formats strings: HTML into styled text, comma-separated lists, word initials,
 * pipe-separated session values, and change checks that return null when nothing changed. Session
 * strings are split on '|', with timestamps read from the first two parts and display times from
 * the last two.
 */
package com.ixroro.utils.extensions

import android.os.Build
import android.text.Html
import android.util.Patterns

fun String.isEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String?.fromHtml(): CharSequence {
  return if (this.isNullOrBlank()) {
    ""
  } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    // FROM_HTML_MODE_COMPACT needs API 24, so older devices use the single-argument overload.
    Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
  } else {
    Html.fromHtml(this)
  }
}

fun List<String>.toCsvString() = if (isEmpty()) "" else joinToString(",")

/**
 * Entries are not trimmed: "a,,b" gives [a, b] but "a, b" gives [a, " b"].
 */
fun String?.csvToList(): List<String> = this?.takeIf { it.isNotBlank() }
    ?.split(',')
    ?.filter { it.isNotBlank() }
    ?: emptyList()

fun String?.getInitials(): String {
  if (this.isNullOrBlank()) {
    return "Sched"
  }

  var initials = StringBuilder()
  this.split(" ")
      .forEach {
        if (!it.isNullOrBlank() && it.get(0).isLetter()) {
          initials.append(it.get(0))
        }
        // Stops at three letters, so "red green blue gray" gives "rgb"; words starting with a
        // non-letter add nothing.
        if (initials.length > 2) {
          return initials.toString()
        }
      }

  return initials.toString()
}

fun String.getSessionTime(): String {
  val time = this.split('|')
  // For "x|9:00|10:00" this yields "9:00-10:00"; a TBA in either of the last two parts gives
  // "TBA".
  val startTime = if (time.size < 2 || time[time.size - 2] == "TBA" || time[time.size - 1] == "TBA") {
    "TBA"
  } else {
    "${time[time.size - 2]}-${time[time.size - 1]}"
  }
  return startTime
}

/**
 * An unparsable first part gives Long.MIN_VALUE, which toDateTime maps to epoch 0.
 */
fun String.getStartTimeStamp() = this.split("|")[0].toLongOrNull() ?: Long.MIN_VALUE

fun String.getEndTimeStamp() = if (this.isBlank()) Long.MIN_VALUE else this.split("|").getOrNull(1)?.toLongOrNull() ?: Long.MIN_VALUE

fun String?.getOrDefault(default: String = ""): String = if (this.isNullOrBlank()) default else this

fun changedValueOrNull(currentValue: String, changedValue: String) =
    if (currentValue == changedValue) {
      null
    } else {
      changedValue
    }

// The JvmName keeps this getter from clashing with getInitials() above in the same file class.
@get:JvmName("initials")
val String.initials: String
  get() = getInitials()

fun changedValueOrNull(currentValue: Boolean, changedValue: Boolean) =
    if (currentValue == changedValue) {
      null
    } else {
      changedValue
    }

fun <T> T.changedValueOrNull(changedValue: T): T? =
    if (this == changedValue) {
      null
    } else {
      changedValue
    }
