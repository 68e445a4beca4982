/*
 * Subscribes to or leaves notification topics by id, and clears notifications.
 */
package com.ixroro.repositories

interface BaseNotificationManager {

    fun subscribeToNotificationTopicWithId(id: String)

    fun unsubscribeFromNotificationTopicWithId(id: String)

    fun dismissAllNotifications()
}
