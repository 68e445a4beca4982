/*
 * Checks the chat tab on home. A message to the signed-in user shows as an unread count on the
 * tab, and the tab opens the channel list. There, a row with the sender, count and last message
 * opens that channel, and New opens the create screen.
 */
package com.ixroro.chat.channel.list

import android.view.View
import android.view.ViewGroup
import com.ixroro.R
import com.ixroro.chat.channel.ChatChannelActivity
import com.ixroro.chat.channel.create.ChatCreateChannelActivity
import com.ixroro.home.NavItem
import com.ixroro.testing.SignedInTest
import com.ixroro.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatListActivityTest : SignedInTest() {

    @Test
    fun homesChatTabShowsTheUnreadCountAndOpensTheUsersChannels() {
        val url = chatMessage("chat-margaret", "Margaret Hamilton", listOf("chat-alan"), "Lunch at noon?")
        val home = openHomeSignedIn("alan", "turing123")
        // The tab is found by its index among the bottom navigation's children, so the count is
        // read from that tab alone.
        val chatTab = home.findViewById<ViewGroup>(R.id.navigation_bottom).getChildAt(NavItem.Chat.toIndex(true))
        waitFor { texts(chatTab).contains("1") }

        home.tapTab(NavItem.Chat)
        val list = launch(ChatListActivity::class.java, nextStarted(home)).get()
        val content = list.findViewById<View>(android.R.id.content)
        // A row's text starts with the name, two spaces and the unread count in parentheses, and
        // ends with the last message.
        waitFor { texts(content).any { it.startsWith("Margaret Hamilton  (1)") && it.endsWith("Lunch at noon?") } }

        viewWithText(content, texts(content).first { it.startsWith("Margaret Hamilton") })!!.tap()
        val channel = nextStarted(list)
        assertEquals(ChatChannelActivity::class.java.name, channel.component?.className)
        assertEquals(url, channel.getStringExtra("KEY_CHANNEL_URL"))

        viewWithText(content, "New")!!.tap()
        assertEquals(ChatCreateChannelActivity::class.java.name, nextStarted(list).component?.className)
    }
}
