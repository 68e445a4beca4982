package com.ixroro.utils.extensions

/**
 * Append to a [StringBuilder] a [value] if it's not blank, if needed with a line separator
 */
fun StringBuilder.appendLineIfNeeded(value: String): StringBuilder {
  if (value.isNotBlank()) {
    // The separator goes only between kept values, so blank values leave no empty lines.
    if (this.isNotEmpty()) {
      this.appendLine()
    }
    this.append(value)
  }
  return this
}
