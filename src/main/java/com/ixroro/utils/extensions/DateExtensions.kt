/*
 * Converts a ThreeTenBP ZonedDateTime to epoch milliseconds through its Instant.
 */
package com.ixroro.utils.extensions

import org.threeten.bp.ZonedDateTime

fun ZonedDateTime.toInstantMillis() = toInstant().toEpochMilli()
