/*
 * Carries a date and a time as separate ready-to-display strings.
 */
package com.ixroro.models.session.details

data class SessionDetailsDateTimeData(val displayDate: String, val displayTime: String)
