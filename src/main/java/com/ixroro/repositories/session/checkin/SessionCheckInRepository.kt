/*
 * Wraps SessionCheckInApi: reads whether the current user is checked in for a session and sends a
 * check-in request for it.
 */
package com.ixroro.repositories.session.checkin

import com.ixroro.network.session.SessionCheckInApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SessionCheckInRepository @Inject constructor(
    private val sessionCheckInApi: SessionCheckInApi
) {

    fun isCurrentUserCheckedInForSession(sessionId: String): Single<Boolean> {
        return sessionCheckInApi.getCheckInStatus(sessionId)
            .map {
                // A null result, or any value other than "y", counts as not checked in.
                it.result?.checkin == "y"
            }
    }

    /**
     * ignoreElement drops the API response, so callers see only success or the error.
     */
    fun checkCurrentUserInToSession(sessionId: String): Completable =
        sessionCheckInApi.checkInToSession(sessionId)
            .ignoreElement()
}
