/*
 * Formats epoch-millisecond times and ranges into English display strings and parses yyyy-MM-dd
 * dates, converting through ZonedDateTime in a given zone or the system zone. Each public builder
 * maps a zero time to TBA, resolves a zone, then switches on Format; formats a builder does not
 * handle give an empty string. The Context is used only to read the device's 24-hour setting,
 * which chooses between the HH:mm and h:mm a patterns on every call. Formatters are created lazily
 * and reused by the instance.
 */
package com.ixroro.utils

import android.content.Context
import android.text.format.DateFormat

import com.ixroro.utils.TimeBuilder.Format.DATE_LONG
import com.ixroro.utils.TimeBuilder.Format.DATE_LONG_WITH_TIME
import com.ixroro.utils.TimeBuilder.Format.HOUR_MINUTE
import com.ixroro.utils.TimeBuilder.Format.RANGE
import com.ixroro.utils.TimeBuilder.Format.RANGE_SHORT_DATE
import com.ixroro.utils.TimeBuilder.Format.YEAR_DATE
import com.ixroro.utils.extensions.toDateTime

import java.util.Locale
import java.util.TimeZone

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class TimeBuilder(private val context: Context) {

    enum class Format {
        DATE_LONG, DATE_LONG_WITH_TIME, HOUR_MINUTE, YEAR_DATE, RANGE, RANGE_SHORT_DATE
    }

    val currentTimeInMillis: Long
        get() = System.currentTimeMillis()

    val currentTime: ZonedDateTime
        get() = System.currentTimeMillis().toDateTime()

    fun convertToCurrentTime(timeInMillis: Long): ZonedDateTime {
        return timeInMillis.toDateTime()
    }

    /**
     * Compares zone ids, not offsets, so two ids sharing the same rules still compare unequal;
     * ZoneId.of throws on an unknown id.
     */
    fun isLocalTimeZone(timeZoneId: String): Boolean = ZoneId.systemDefault() == ZoneId.of(timeZoneId)

    fun convertToLocalTime(time: Long, timeZoneId: String): LocalDateTime {
        // Gives the wall-clock time in that zone with the zone dropped, e.g. epoch 0 with "UTC"
        // gives 1970-01-01T00:00.
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.of(timeZoneId))
    }

    /**
     * Anchors the date at the first valid instant of that day; withLaterOffsetAtOverlap picks the
     * later offset if midnight falls in a DST overlap. A null zone means the system default.
     */
    fun parseDate(dateString: String, timeZoneId: String?): ZonedDateTime = LocalDate.parse(dateString, dateParser)
        .atStartOfDay(if (timeZoneId == null) ZoneId.systemDefault() else ZoneId.of(timeZoneId))
        .withLaterOffsetAtOverlap()

    fun buildDisplayTimeForTimeRange(
        startTime: Long,
        endTime: Long,
        timeZoneId: String? = null,
        format: Format = HOUR_MINUTE,
        appendTimeZone: Boolean = false
    ): String {
        // A zero at either end marks the range as unknown, so the whole range shows as TBA.
        return if (startTime == 0L || endTime == 0L) {
            TBA
        }
        else {
            // The system zone fallback satisfies formatTimeForDisplay's non-null zone parameter.
            val displayTimeZoneId: String = timeZoneId ?: ZoneId.systemDefault().id

            formatTimeForDisplay(startTime, endTime, displayTimeZoneId, format, appendTimeZone)
        }
    }

    fun buildDisplayDateFromTime(time: Long, timeZoneId: String?, format: Format = DATE_LONG): String {
        if (time == 0L) {
            return TBA
        }

        val zonedDateTime = if (timeZoneId == null) time.toDateTime() else time.toDateTime(timeZoneId)

        // Only these three formats are handled here; RANGE, RANGE_SHORT_DATE and HOUR_MINUTE fall
        // through to an empty string.
        return when (format) {
            DATE_LONG_WITH_TIME -> if (is24HourFormat()) longDateWithTime24HourFormatter.format(zonedDateTime) else longDateWithTimeAmPmFormatter.format(zonedDateTime)
            DATE_LONG -> longDateFormatter.format(zonedDateTime)
            YEAR_DATE -> yearDateFormatter.format(zonedDateTime)
            else -> ""
        }
    }

    private fun formatTimeForDisplay(
        startTime: Long,
        endTime: Long,
        timeZoneId: String,
        format: Format,
        appendTimeZone: Boolean
    ): String {
        // The 24-hour setting is read on each call, so a change in device settings applies to the
        // next string built.
        val formatter = if (is24HourFormat()) hourMinute24HourFormatter else hourMinuteAmPmFormatter
        val start = startTime.toDateTime(timeZoneId)
        val end = endTime.toDateTime(timeZoneId)

        return when (format) {
            // RANGE appends the zone name bare and judges daylight saving by the end time, e.g.
            // "9:00 AM - 5:00 PM PDT".
            RANGE -> {
                val timeRange = "${formatter.format(start)} - ${formatter.format(end)}"
                if (appendTimeZone) {
                    "$timeRange ${getTimeZoneDisplayNameFromId(timeZoneId, end.zone.rules.isDaylightSavings(end.toInstant()))}"
                } else {
                    timeRange
                }
            }
            // Shows dates only, e.g. "Mar 3 - Mar 5", ignoring appendTimeZone and the 24-hour
            // setting.
            RANGE_SHORT_DATE -> {
                "${shortDateFormatter.format(start)} - ${shortDateFormatter.format(end)}"
            }
            // HOUR_MINUTE wraps the zone name in parentheses and judges daylight saving by the
            // start time, so across a DST change its label can differ from RANGE's.
            HOUR_MINUTE -> {
                val timeRange = "${formatter.format(start)} - ${formatter.format(end)}"
                if (appendTimeZone) {
                    "$timeRange (${getTimeZoneDisplayNameFromId(timeZoneId, start.zone.rules.isDaylightSavings(start.toInstant()))})"
                } else {
                    timeRange
                }
            }
            else -> ""
        }
    }

    private fun getTimeZoneDisplayNameFromId(timeZoneId: String, isDaylightSavings: Boolean): String {
        // TimeZone.getTimeZone falls back to GMT for an unknown id instead of throwing, so a bad
        // id gives a GMT label here.
        return TimeZone.getTimeZone(timeZoneId).getDisplayName(isDaylightSavings, TimeZone.SHORT, Locale.ENGLISH)
    }

    private fun is24HourFormat(): Boolean {
        return DateFormat.is24HourFormat(context)
    }

    companion object {
        /**
         * Int arithmetic: a week is 604,800,000 ms, which fits in Int. Each constant is built from
         * the one declared before it.
         */
        const val MILLIS_MINUTE = 1000 * 60
        const val MILLIS_HOUR = MILLIS_MINUTE * 60
        const val MILLIS_DAY = MILLIS_HOUR * 24
        const val MILLIS_WEEK = MILLIS_DAY * 7
        /**
         * Returned by both public builders whenever a required time is zero.
         */
        const val TBA = "TBA"
    }

    /**
     * Every pattern is fixed to Locale.ENGLISH, so month names, weekday names and AM/PM stay
     * English whatever the device locale.
     */
    private val dateParser: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH) }
    private val hourMinute24HourFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH) }
    private val hourMinuteAmPmFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH) }
    private val yearDateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH) }
    private val shortDateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM d", Locale.ENGLISH) }
    private val longDateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.ENGLISH) }
    private val longDateWithTime24HourFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("EEEE, MMMM d, HH:mm", Locale.ENGLISH) }
    private val longDateWithTimeAmPmFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("EEEE, MMMM d, h:mm a", Locale.ENGLISH) }
}
