/*
 * Decides whether a conversion ad may be shown for an event, and records that it was shown, using
 * one stored entry per event id in ConversionAdEventsRepository. A caller checks
 * shouldShowConversionAdForEvent first and calls saveConversionAdShownForEvent after showing the
 * ad. After that, later checks for the same event return false.
 */
package com.ixroro.repositories

import com.ixroro.models.config.EventConfig
import com.ixroro.repositories.data.GetRemoteConfigUseCase
import com.ixroro.repositories.preferences.InAppMessagingManager
import com.ixroro.utils.TimeBuilder
import com.ixroro.utils.extensions.toInstantMillis
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetConversionAdRulesUseCase @Inject constructor(
    private val conversionAdEventsRepository: ConversionAdEventsRepository,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val inAppMessagingManager: InAppMessagingManager,
    private val timeBuilder: TimeBuilder
) {

    fun shouldShowConversionAdForEvent(eventConfig: EventConfig): Single<Boolean> {
        // In-app messaging and the remote config flag must both be on. Otherwise the answer is
        // false without any date or storage check.
        return if (inAppMessagingManager.enableInAppMessaging && getRemoteConfigUseCase.shouldShowConversionAds()) {
            val eventDateTime = timeBuilder.convertToCurrentTime(eventConfig.endTime)
            val currentDateTime = timeBuilder.currentTime
            // one week in milliseconds after the event end
            val oneWeekFromEnd = eventConfig.endTime + TimeBuilder.MILLIS_WEEK
            // A later calendar year counts, as does a later or equal day in the same year.
            val isOnOrAfterDate =
                currentDateTime.year > eventDateTime.year ||
                    (currentDateTime.year == eventDateTime.year && currentDateTime.dayOfYear >= eventDateTime.dayOfYear)
            val isWithinDateRange = currentDateTime.toInstantMillis() < oneWeekFromEnd

            // Example: the event ends on day 200. On day 199 the answer is false. On day 200 or
            // later, while still before endTime plus one week, the answer is true only if no entry
            // is stored for the event.
            if (isOnOrAfterDate && isWithinDateRange) {
                conversionAdEventsRepository.hasEntryForEvent(eventConfig.eventId).map { !it }
            } else Single.just(false)
        } else Single.just(false)
    }

    fun saveConversionAdShownForEvent(eventId: String): Completable =
        conversionAdEventsRepository.addEntryForEvent(eventId)

}
