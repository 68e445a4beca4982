/*
 * Decides how a session's video stream should be shown to the current user. It first checks
 * whether the user holds the attendee role in the session, then weighs that with check-in status,
 * the stream URL and the privacy rules. The result is one VideoStreamData state. The private
 * extension functions turn each privacy flag into a yes or no test.
 */
package com.ixroro.repositories.session

import com.ixroro.models.event.VideoStreamPrivacy
import com.ixroro.models.media.VideoStreamData
import com.ixroro.models.session.Session
import com.ixroro.models.session.SessionCheckInStatus
import com.ixroro.models.user.UserType
import com.ixroro.repositories.AccountManager
import com.ixroro.repositories.person.role.PersonRoleRepository
import com.ixroro.repositories.preferences.UserPreferencesRepository
import com.ixroro.utils.TimeBuilder
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetSessionVideoStreamDataUseCase @Inject constructor(
    private val accountManager: AccountManager,
    private val personRoleRepository: PersonRoleRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val timeBuilder: TimeBuilder
) {
    fun getVideoStreamData(
        session: Session,
        videoStreamPrivacy: VideoStreamPrivacy,
        sessionCheckInStatus: SessionCheckInStatus
    ): Single<VideoStreamData> {
        return userPreferencesRepository.getCurrentUserId()
            .flatMap {
                // The trailing 1 is passed as a limit, so at most one matching id is needed to
                // know that the user is registered.
                personRoleRepository.getAllPersonIdsForPersonForRoleForSession(
                    session.id,
                    it,
                    UserType.Attendee.role,
                    1
                )
            }
            .map { it.isNotEmpty() }
            .map private@{ isRegisteredForSession ->
                val hasUrl = session.videoStreamUrl.isNotBlank()
                val signInSatisfied = videoStreamPrivacy.isSignInSatisfied(session)
                val sessionRegisteredSatisfied = videoStreamPrivacy.isSessionRegisteredSatisfied(isRegisteredForSession)
                val timeToShowSatisfied = videoStreamPrivacy.isTimeToShowSatisfied(session.startTime)

                // Check-in status is tested before anything else: any status other than DISABLED
                // or CHECKED_IN hides the stream, even when a URL exists.
                if (sessionCheckInStatus != SessionCheckInStatus.DISABLED && sessionCheckInStatus != SessionCheckInStatus.CHECKED_IN) {
                    return@private VideoStreamData.NoVideoStream
                }

                // The checks run in a fixed order: no URL, then time, then registration, then
                // sign-in. Only the first unmet condition is reported, so an unregistered user who
                // is too early sees LockedByTime.
                return@private if (!hasUrl) {
                    VideoStreamData.NoVideoStream
                } else if (!timeToShowSatisfied) {
                    VideoStreamData.LockedByTime(videoStreamPrivacy.minTimeBeforeSessionStart)
                } else if (!sessionRegisteredSatisfied) {
                    VideoStreamData.LockedByRegistration
                } else if (!signInSatisfied) {
                    VideoStreamData.LockedBySignIn
                } else {
                    VideoStreamData.ShowVideoStream(session.videoStreamUrl)
                }
            }
            .logError()
    }

    private fun VideoStreamPrivacy.isSignInSatisfied(session: Session): Boolean {
        // A pinned session passes the sign-in test even when sign-in is required and the user is
        // signed out.
        return !requireSignIn || accountManager.isSignedIn() || session.isPinned
    }

    private fun VideoStreamPrivacy.isSessionRegisteredSatisfied(isRegisteredForSession: Boolean): Boolean {
        return !requireRegisteredToSession || isRegisteredForSession
    }

    private fun VideoStreamPrivacy.isTimeToShowSatisfied(sessionStartTime: Long): Boolean {
        // A negative minimum turns the time lock off. Otherwise the time left until start must be
        // below the minimum. With start 10,000, now 4,000 and minimum 5,000, 6,000 is not below
        // 5,000, so the stream stays locked by time.
        return minTimeBeforeSessionStart < 0 || sessionStartTime - timeBuilder.currentTimeInMillis < minTimeBeforeSessionStart
    }
}
