/*
 * Checks the chat button on a speaker's profile while signed in as margaret. The button shows only
 * for someone with a chat id, and repeated taps open the same one-to-one channel. The channel's
 * members are read back through the SendBird client to confirm that it holds exactly the two chat
 * ids.
 */
package com.ixroro.user.detail

import android.view.View
import com.ixroro.R
import com.ixroro.app.AppNavigator
import com.ixroro.chat.channel.ChatChannelActivity
import com.ixroro.models.user.UserType
import com.ixroro.testing.SignedInTest
import com.ixroro.testing.tap
import com.sendbird.android.GroupChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserDetailChatTest : SignedInTest() {

    @Test
    fun theChatButtonOpensTheDistinctChannelWithThePersonAndOnlyForPeopleWithAChatId() {
        openHomeSignedIn("margaret", "apollo11")
        val detail = launch(UserDetailActivity::class.java, AppNavigator().toUserDetailsScreen(app, "u2", UserType.Speaker)).get()
        val fab = detail.findViewById<View>(R.id.fab_chat)
        waitFor { fab.visibility == View.VISIBLE }

        fab.tap()
        val first = nextStarted(detail)
        assertEquals(ChatChannelActivity::class.java.name, first.component?.className)
        Thread.sleep(600) // past the button's click throttle
        // Tapping again after the throttle must reuse the channel, so both intents carry the same
        // KEY_CHANNEL_URL.
        fab.tap()
        val url = first.getStringExtra("KEY_CHANNEL_URL")!!
        assertEquals(url, nextStarted(detail).getStringExtra("KEY_CHANNEL_URL"))

        var members: Set<String>? = null
        GroupChannel.getChannel(url) { channel, _ -> members = channel!!.members.map { it.userId }.toSet() }
        waitFor { members != null }
        assertEquals(setOf("chat-margaret", "chat-grace"), members)

        // Katherine has no chat id: her profile (web button shown after the chat check) offers no chat.
        val noChat = launch(UserDetailActivity::class.java, AppNavigator().toUserDetailsScreen(app, "u5", UserType.Speaker)).get()
        // Waiting on the web button rather than the chat button gives the chat check time to
        // finish before its GONE state is read.
        waitFor { noChat.findViewById<View>(R.id.button_web).visibility == View.VISIBLE }
        assertEquals(View.GONE, noChat.findViewById<View>(R.id.fab_chat).visibility)
    }
}
