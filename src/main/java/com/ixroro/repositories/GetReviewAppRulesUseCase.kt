/*
 * Decides whether to show an in-app review prompt, and records that it was shown. The prompt is
 * allowed only when three checks pass: the stored last-prompted version code is below the current
 * version code, today has the same day-of-year as the event's end time, and the hour fields of now
 * and the end time differ by at most the threshold. When all three pass, the current version code
 * is saved, so later calls on the same version return false.
 */
package com.ixroro.repositories

import com.ixroro.models.config.EventConfig
import com.ixroro.persistence.PrefManager
import com.ixroro.repositories.app.BaseAppHelper
import com.ixroro.utils.TimeBuilder
import javax.inject.Inject
import kotlin.math.abs
import org.threeten.bp.ZonedDateTime

class GetReviewAppRulesUseCase @Inject constructor(
    private val appHelper: BaseAppHelper,
    private val prefManager: PrefManager,
    private val timeBuilder: TimeBuilder
) {

    companion object {
        /** Max hours between the current time and the event end time */
        private const val EVENT_END_TIME_THRESHOLD_HOURS = 2
    }

    /**
     * The event end time is converted with timeBuilder so that both values are in the same zone
     * before their day and hour fields are compared. A true result has a side effect, because it
     * persists the version code.
     */
    fun shouldShowReviewApp(eventConfig: EventConfig): Boolean {
        val currentTime = timeBuilder.currentTime
        val eventEndTime = timeBuilder.convertToCurrentTime(eventConfig.endTime)
        // The && chain stops at the first failed check. When the version check fails, neither date
        // check runs.
        return if (shouldShowForCurrentAppVersion() && isLastDayOfEvent(currentTime, eventEndTime) && isWithinEventEndTimeThreshold(currentTime, eventEndTime)) {
            // The version is saved before true is returned, so each true result uses up the prompt
            // for this version code.
            saveShownForCurrentAppVersion()
            true
        } else {
            false
        }
    }

    private fun shouldShowForCurrentAppVersion(): Boolean {
        // Strict less-than means that once the current code is saved, this check stays false until
        // versionCode increases.
        return prefManager.getLastAppReviewVersion() < appHelper.versionCode
    }

    private fun saveShownForCurrentAppVersion() {
        prefManager.setLastAppReviewVersion(appHelper.versionCode)
    }

    private fun isLastDayOfEvent(currentDate: ZonedDateTime, eventEndDate: ZonedDateTime): Boolean {
        // Only day-of-year is compared, so the year does not take part in this check.
        return currentDate.dayOfYear == eventEndDate.dayOfYear
    }

    private fun isWithinEventEndTimeThreshold(currentDate: ZonedDateTime, eventEndDate: ZonedDateTime): Boolean {
        // For example, now 10:59 and end 13:00 gives |10-13| = 3, which fails, while 11:00 and
        // 13:59 gives 2, which passes.
        return abs(currentDate.hour - eventEndDate.hour) <= EVENT_END_TIME_THRESHOLD_HOURS
    }
}
