package com.ixroro.manager

import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging
import com.ixroro.BuildConfig
import com.ixroro.R
import com.ixroro.models.config.AppType
import com.ixroro.repositories.BaseNotificationManager
import timber.log.Timber

/**
 * This NotificationManager manages notifications for the app.
 * This application handles:
 * * Push notification topic subscription/unsubscription
 * * Notification channel creation on API 26 and above
 *
 * This application does NOT handle:
 * * Updating of the badge count on the app icon
 * * Transmission of push notifications when a notification is received
 */

class NotificationManager(private val context: Context) : BaseNotificationManager {

    /**
     * The channel is created when the manager is constructed, before any topic subscription.
     */
    init {
        // only create the notification channel if this is an all-in-one app
        if (supportsNotifications()) {
            createNotificationChannel()
        }
    }

    override fun subscribeToNotificationTopicWithId(id: String) {
        if (supportsNotifications()) {
            FirebaseMessaging.getInstance().isAutoInitEnabled = true
            // Topic names follow event_announcement_<id>, so id "42" gives
            // "event_announcement_42".
            subscribeToNotificationTopic("event_announcement_$id")
        }
    }

    override fun unsubscribeFromNotificationTopicWithId(id: String) {
        if (supportsNotifications()) {
            FirebaseMessaging.getInstance().isAutoInitEnabled = true
            unsubscribeFromNotificationTopic("event_announcement_$id")
        }
    }

    /**
     * Not gated by supportsNotifications; it clears every notification this app has posted.
     */
    override fun dismissAllNotifications() {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? android.app.NotificationManager)?.cancelAll()
    }

    /**
     * Un-subscribe from a notification topic on Firebase
     * @param topic : String
     */
    private fun unsubscribeFromNotificationTopic(
        topic: String
    ) {
        // The outcome is only logged; the caller is never told whether it failed.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnCompleteListener {
                Timber.d("Unsubscribe to $topic topic had result: ${it.isSuccessful}")
            }
    }

    /**
     * Subscribe to a notification topic on Firebase
     * @param topic : String
     */
    private fun subscribeToNotificationTopic(
        topic: String
    ) {
        // The outcome is only logged; a failed subscription is not retried.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener {
                Timber.d("Subscription to $topic topic had result: ${it.isSuccessful}")
            }
    }

    /**
     * Perform the notification channel creation in Android 8.0 and above
     */
    private fun createNotificationChannel() {
        // Create channel to show notifications on these devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = context.getString(R.string.default_notification_channel_id)
            val channelName = context.getString(R.string.default_notification_channel_name)
            val notificationManager =
                context.getSystemService(android.app.NotificationManager::class.java)
            // Creating a channel whose ID already exists does not change its importance, so
            // running this on every construction is harmless.
            notificationManager?.createNotificationChannel(
                NotificationChannel(channelId, channelName, android.app.NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    /**
     *  This implementation of the notification manager will only support notifications if the application is built
     *  as an all-in-one app
     */
    private fun supportsNotifications(): Boolean {
        return BuildConfig.APP_TYPE == AppType.SINGLE.type || BuildConfig.APP_TYPE == AppType.MULTI.type
    }
}
