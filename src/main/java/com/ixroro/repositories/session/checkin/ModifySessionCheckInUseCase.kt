/*
 * Checks the current user into a session by passing the session id straight to
 * SessionCheckInRepository.
 */
package com.ixroro.repositories.session.checkin

import io.reactivex.rxjava3.core.Completable

class ModifySessionCheckInUseCase(
    private val sessionCheckInRepository: SessionCheckInRepository
) {

    fun checkInCurrentUserToSession(
        sessionId: String
    ): Completable =
        sessionCheckInRepository.checkCurrentUserInToSession(sessionId)
}
