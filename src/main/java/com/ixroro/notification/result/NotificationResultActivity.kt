/*
 * A screenless activity that receives intents built by the companion factories and forwards the
 * user to the home screen. It either opens a chat channel or opens the Info tab with notifications
 * shown, and then finishes. onCreate routes through onNewIntent, so a first launch and a relaunch
 * take the same path.
 */
package com.ixroro.notification.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixroro.app.AppNavigator
import com.ixroro.home.NavItem
import com.ixroro.persistence.PrefManager
import com.ixroro.ui.base.BaseDaggerActivity
import javax.inject.Inject

class NotificationResultActivity : BaseDaggerActivity() {

    companion object {
        const val REQUEST_CODE = "request:code"
        const val CHAT_REQUEST_CODE = 537

        private const val CHAT_CHANNEL_URL_KEY = "chatChannelUrl"

        /**
         * The default code 0 leads to the notifications branch.
         */
        fun getIntent(context: Context, requestCode: Int = 0): Intent =
                Intent(context, NotificationResultActivity::class.java)
                        .apply { putExtra(REQUEST_CODE, requestCode) }

        fun getChatIntent(context: Context, channelUrl: String): Intent =
                Intent(context, NotificationResultActivity::class.java)
                        .apply {
                            putExtra(REQUEST_CODE, CHAT_REQUEST_CODE)
                            putExtra(CHAT_CHANNEL_URL_KEY, channelUrl)
                        }
    }

    @Inject lateinit var prefManager: PrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.extras?.run {
            // Any code other than CHAT_REQUEST_CODE, including a missing extra that reads as 0,
            // takes the notifications branch.
            if (getInt(REQUEST_CODE, 0) == CHAT_REQUEST_CODE) {
                startActivity(appNavigator.toHomeScreen(
                        context = this@NotificationResultActivity,
                        chatChannelUrl = getString(CHAT_CHANNEL_URL_KEY) ?: ""
                ))
            } else {
                // The list ViewModel clears this flag again after it loads successfully.
                prefManager.setHasNotification(true)
                startActivity(appNavigator.toHomeScreen(
                        context = this@NotificationResultActivity,
                        navItem = NavItem.Info,
                        showNotifications = true
                ))
            }
        }

        // This runs even when the intent or its extras are null, so the activity never stays open.
        finish()
    }
}
