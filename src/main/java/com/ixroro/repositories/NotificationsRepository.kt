/*
 * Fetches the user's notifications from the API and maps each network record into the app's
 * Notification model. When the response result is null, it emits an empty list.
 */
package com.ixroro.repositories

import com.ixroro.models.Notification
import com.ixroro.network.notification.NetworkNotification
import com.ixroro.network.notification.NotificationsApi
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class NotificationsRepository @Inject constructor(private val notificationsApi: NotificationsApi) {
    /**
     * Fetch Notifications for the user.
     */
    fun fetchNotifications(): Single<List<Notification>> {
        return notificationsApi.fetchNotifications()
            .map { response ->
                response.result?.map { it.toNotification() } ?: emptyList()
            }
    }

    /**
     * An id that does not parse becomes 0. dateSent is read as seconds and scaled to milliseconds,
     * so "90" becomes 90000, and an unparsable value gives 0.
     */
    private fun NetworkNotification.toNotification() = Notification(
        id = id.toLongOrNull() ?: 0L,
        messageId = messageId,
        sentTime = (dateSent.toLongOrNull() ?: 0L) * 1000,
        title = title,
        body = body
    )
}
