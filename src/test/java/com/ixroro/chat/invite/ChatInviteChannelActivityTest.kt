/*
 * Tests inviting people to an existing Sendbird group channel by walking its screens: the channel,
 * the Info button to settings, the members row to the member list, and Invite to the invite
 * screen. Current members carry a disabled overlay, and tapping them selects nothing. A picked
 * non-member is invited, the channel screen is restarted with FLAG_ACTIVITY_CLEAR_TOP, and
 * Sendbird lists all four members. A two-member channel's list offers no Invite.
 */
package com.ixroro.chat.invite

import android.content.Intent
import android.view.View
import com.ixroro.R
import com.ixroro.app.AppNavigator
import com.ixroro.chat.channel.ChatChannelActivity
import com.ixroro.chat.channel.members.ChatMemberListActivity
import com.ixroro.chat.channel.settings.ChatChannelSettingsActivity
import com.ixroro.testing.SignedInTest
import com.ixroro.testing.tap
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatInviteChannelActivityTest : SignedInTest() {

    @Test
    fun membersCanNotBePickedAgainAndTheInvitedJoinTheGroup() {
        // The sender plus two recipients make three members, the count the settings row label
        // shows.
        val url = chatMessage("chat-grace", "Grace Hopper", listOf("chat-ada", "chat-alan"), "Welcome, both")
        openHomeSignedIn("ada", "lovelace1")
        waitFor { SendBird.getCurrentUser()?.userId == "chat-ada" }

        // Channel -> header button -> settings -> Members -> header button -> invite.
        val members = openMembers(url, "Welcome, both", "Members (3)")
        viewWithText(members.findViewById(android.R.id.content), "Invite")!!.tap()
        val invite = launch(ChatInviteChannelActivity::class.java, nextStarted(members)).get()
        val content = invite.findViewById<View>(android.R.id.content)
        waitFor { listOf("Alan Turing", "Margaret Hamilton").all { viewWithText(content, it) != null } }

        val alanRow = rowOf(viewWithText(content, "Alan Turing")!!)
        // A member's row shows the disabled overlay, and tapping it leaves the header reading
        // Invite, with no count.
        assertEquals(View.VISIBLE, alanRow.findViewById<View>(R.id.view_disabled_overlay).visibility)
        alanRow.tap()
        assertTrue(viewWithText(content, "Invite") != null)
        rowOf(viewWithText(content, "Margaret Hamilton")!!).tap()
        // Only the non-member's tap counts, so the header reads 1 Invited.
        waitFor { viewWithText(content, "1 Invited") != null }
        viewWithText(content, "1 Invited")!!.tap()

        val reopened = nextStarted(invite)
        assertEquals(ChatChannelActivity::class.java.name, reopened.component?.className)
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing channel screen in the task and closes
        // the screens above it.
        assertTrue(reopened.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        var memberIds: Set<String>? = null
        GroupChannel.getChannel(url) { c, _ -> memberIds = c!!.members.map { it.userId }.toSet() }
        waitFor { memberIds != null }
        // The three original members plus the invited one.
        assertEquals(setOf("chat-grace", "chat-ada", "chat-alan", "chat-margaret"), memberIds)
    }

    @Test
    fun aOneToOneChannelsMemberListOffersNoInvite() {
        // One recipient makes a two-member channel, whose list offers no Invite.
        val url = chatMessage("chat-grace", "Grace Hopper", listOf("chat-ada"), "Hello Ada")
        openHomeSignedIn("ada", "lovelace1")
        waitFor { SendBird.getCurrentUser()?.userId == "chat-ada" }
        val members = openMembers(url, "Hello Ada", "Members (2)")
        waitFor { "Grace Hopper" in texts(members.findViewById(android.R.id.content)) }
        assertFalse("Invite" in texts(members.findViewById(android.R.id.content)))
    }

    /** Opens the channel, its settings from the header button, and the member list from [membersRow]. */
    private fun openMembers(url: String, message: String, membersRow: String): ChatMemberListActivity {
        // Each screen must show its content before its button is tapped, and each next screen is
        // launched from the intent the previous one started.
        val channel = launch(ChatChannelActivity::class.java, AppNavigator().toChatChannelScreen(app, url)).get()
        waitFor { texts(channel.findViewById(android.R.id.content)).any { it.endsWith(message) } }
        viewWithText(channel.findViewById(android.R.id.content), "Info")!!.tap()
        val settings = launch(ChatChannelSettingsActivity::class.java, nextStarted(channel)).get()
        waitFor { viewWithText(settings.findViewById(android.R.id.content), membersRow) != null }
        viewWithText(settings.findViewById(android.R.id.content), membersRow)!!.tap()
        val membersIntent = nextStarted(settings)
        assertEquals(ChatMemberListActivity::class.java.name, membersIntent.component?.className)
        return launch(ChatMemberListActivity::class.java, membersIntent).get()
    }
}
