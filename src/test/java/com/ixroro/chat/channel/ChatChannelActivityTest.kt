/*
 * Follows a chat notification from tap to reply. The notification screen starts home with the
 * channel URL in the chatChannelUrl extra, and home starts the channel screen. There the test
 * reads the received message, sends a reply and reads it back as the channel's last message from
 * Sendbird.
 */
package com.ixroro.chat.channel

import android.view.View
import android.widget.EditText
import com.ixroro.home.HomeActivity
import com.ixroro.notification.result.NotificationResultActivity
import com.ixroro.testing.SignedInTest
import com.ixroro.testing.tap
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatChannelActivityTest : SignedInTest() {

    @Test
    fun aChatNotificationOpensTheChannelThroughHomeWhereMessagesAreShownAndSent() {
        // The channel and its message exist before sign-in; chatMessage returns the channel URL
        // the notification intent carries.
        val url = chatMessage("chat-grace", "Grace Hopper", listOf("chat-ada"), "Are you coming to the keynote?")
        signIn("ada", "lovelace1")

        val tapped = launch(NotificationResultActivity::class.java, NotificationResultActivity.getChatIntent(app, url)).get()
        val homeIntent = nextStarted(tapped)
        assertEquals(url, homeIntent.getStringExtra("chatChannelUrl"))
        val home = launch(HomeActivity::class.java, homeIntent).get()
        val channelIntent = nextStarted(home)
        assertEquals(ChatChannelActivity::class.java.name, channelIntent.component?.className)

        val screen = launch(ChatChannelActivity::class.java, channelIntent).get()
        val content = screen.findViewById<View>(android.R.id.content)
        waitFor { texts(content).any { it.endsWith("Are you coming to the keynote?") } }
        editText(content)!!.setText("On my way")
        viewWithText(content, "Send")!!.tap()
        // A sent message's row text is the sender's name, a line break, then the message.
        waitFor { texts(content).any { it == "Ada Lovelace\nOn my way" } }
        var last: String? = null
        // Sendbird answers through a callback, so the test waits until the callback has set last.
        GroupChannel.getChannel(url) { channel, _ -> last = (channel!!.lastMessage as UserMessage).message }
        waitFor { last == "On my way" }
    }

    private fun editText(view: View): EditText? = findView(view) { it is EditText } as EditText?
}
