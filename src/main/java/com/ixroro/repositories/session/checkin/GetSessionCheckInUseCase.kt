/*
 * Works out which check-in state and message to show the current user for a session. It first
 * loads the current event's config, then returns DISABLED at once when the session has a blank
 * video stream URL or nobody is signed in. Otherwise it asks SessionCheckInRepository whether the
 * user already checked in and compares the clock from TimeBuilder with the session's start and
 * end, each widened by the event's selfCheckInMargin. The second value of each pair is a message;
 * only WAITING carries text.
 */
package com.ixroro.repositories.session.checkin

import com.ixroro.models.config.EventConfig
import com.ixroro.models.session.Session
import com.ixroro.models.session.SessionCheckInStatus
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.utils.TimeBuilder
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetSessionCheckInUseCase @Inject constructor(
    private val accountManager: AccountManager,
    private val sessionCheckInRepository: SessionCheckInRepository,
    private val getEventConfigUseCase: GetEventConfigUseCase,
    private val timeBuilder: TimeBuilder
) {

    /**
     * Gets the check-in status of a session for the current user
     */
    fun getCheckInStatus(session: Session): Single<Pair<SessionCheckInStatus, String>> =
        getEventConfigUseCase.getEventConfigForCurrentEvent()
            .flatMap { eventConfig ->
                // Check-in is disabled for sessions without a video stream and for signed-out users
                if (session.videoStreamUrl.isBlank() || !accountManager.isSignedIn()) {
                    Single.just(SessionCheckInStatus.DISABLED to "")
                } else {
                    sessionCheckInRepository.isCurrentUserCheckedInForSession(session.id)
                        .flatMap { isCheckedIn ->
                            val currentlyInCheckInTime = isCurrentlyInCheckInTime(eventConfig, session)
                            // Order matters: an existing check-in wins even outside the window,
                            // and the window test runs before the "too early" test. Example: start
                            // 10:00, margin 15 minutes: at 9:50 the result is SHOW, at 9:40
                            // WAITING, and after end plus 15 minutes DISABLED unless already
                            // checked in.
                            when {
                                isCheckedIn -> Single.just(SessionCheckInStatus.CHECKED_IN to "")
                                currentlyInCheckInTime -> Single.just(SessionCheckInStatus.SHOW to "")
                                isBeforeCheckInTime(eventConfig, session) -> Single.just(SessionCheckInStatus.WAITING to "Check-in will become available when the session starts")
                                // Past the end of the check-in window
                                else -> Single.just(SessionCheckInStatus.DISABLED to "")
                            }
                        }
                }
            }

    private fun isCurrentlyInCheckInTime(
        eventConfig: EventConfig,
        session: Session
    ): Boolean {
        val now = timeBuilder.currentTimeInMillis
        // Both bounds are inclusive, and the comparison holds only if the margin and session times
        // use the same unit as currentTimeInMillis.
        return session.startTime - eventConfig.selfCheckInMargin <= now &&
            now <= session.endTime + eventConfig.selfCheckInMargin
    }

    /**
     * Strictly earlier than the widened start, so the exact instant start minus margin counts as
     * inside the window, not before it.
     */
    private fun isBeforeCheckInTime(
        eventConfig: EventConfig,
        session: Session
    ): Boolean =
        timeBuilder.currentTimeInMillis < (session.startTime - eventConfig.selfCheckInMargin)
}
