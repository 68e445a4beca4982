/*
 * Turns nullable epoch milliseconds into a zoned date-time and scales seconds to milliseconds.
 */
package com.ixroro.utils.extensions

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

fun Long?.toDateTime(timeZoneId: String = ZoneId.systemDefault().id): ZonedDateTime {
  // Null and the two Long extremes map to epoch 0; any other value, negative included, is used as
  // given.
  val instant: Instant = if (this != null && this < Long.MAX_VALUE && this > Long.MIN_VALUE) {
    Instant.ofEpochMilli(this)
  } else {
    Instant.ofEpochMilli(0)
  }
  return ZonedDateTime.ofInstant(instant, ZoneId.of(timeZoneId))
}

fun Long.secondsToMillis() = this * 1000
