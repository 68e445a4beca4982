/*
 * Fetches notifications from NotificationsRepository. Any failure is logged and then passed
 * through transformErrorToMessage with a fixed message asking the user to try again.
 */
package com.ixroro.repositories

import com.ixroro.models.Notification
import com.ixroro.repositories.utils.transformErrorToMessage
import com.ixroro.utils.extensions.logError
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetNotificationsUseCase @Inject constructor(
    private val notificationsRepository: NotificationsRepository
) {

    fun getAllNotificationsForCurrentEvent(): Single<List<Notification>> {
        return notificationsRepository.fetchNotifications()
            .logError()
            .transformErrorToMessage("There was an error fetching notifications. Please try again")
    }

}
