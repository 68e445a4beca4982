/*
 * Tests the create-channel screen built on Sendbird's UI kit. Each test signs in, waits until
 * Sendbird's current user has the signed-in attendee's chat id, then launches the screen through
 * the kit's custom-activity intent. The list offers the event's people who have chat ids, leaving
 * out the user and attendees in privacy mode, and the search bar narrows it by name. Selecting
 * people and tapping the create button starts the new channel, whose members are read back from
 * Sendbird.
 */
package com.ixroro.chat.channel.create

import android.view.View
import android.widget.EditText
import com.ixroro.R
import com.ixroro.testing.SignedInTest
import com.ixroro.testing.tap
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.uikit.activities.CreateChannelActivity
import com.sendbird.uikit.consts.CreateableChannelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatCreateChannelActivityTest : SignedInTest() {

    @Test
    fun listsTheEventsChatPeopleWithoutTheUserSearchesByNameAndMakesTheSelectedMembers() {
        openHomeSignedIn("ada", "lovelace1")
        waitFor { SendBird.getCurrentUser()?.userId == "chat-ada" }
        val screen = launch(ChatCreateChannelActivity::class.java, CreateChannelActivity.newIntentFromCustomActivity(
            app, ChatCreateChannelActivity::class.java, CreateableChannelType.Normal)).get()
        val content = screen.findViewById<View>(android.R.id.content)
        // Keeps only the four known names among the texts, so other labels don't affect the
        // comparisons.
        fun names() = texts(content).filter { it in setOf("Ada Lovelace", "Grace Hopper", "Alan Turing", "Margaret Hamilton") }.toSet()
        // Of the people with chat ids, the signed-in Ada is left out.
        waitFor { names() == setOf("Grace Hopper", "Alan Turing", "Margaret Hamilton") }

        // Lowercase "hop" leaves only the name containing "Hop", so the search ignores case.
        content.findViewById<View>(R.id.input_search_bar).let { it as EditText }.setText("hop")
        waitFor { names() == setOf("Grace Hopper") }
        rowOf(viewWithText(content, "Grace Hopper")!!).tap()
        // The button's label counts the selection, here one person.
        waitFor { viewWithText(content, "1 Create") != null }
        viewWithText(content, "1 Create")!!.tap()

        val channelUrl = nextStarted(screen).getStringExtra("KEY_CHANNEL_URL")!!
        var members: Set<String>? = null
        GroupChannel.getChannel(channelUrl) { channel, _ -> members = channel!!.members.map { it.userId }.toSet() }
        waitFor { members != null }
        // The new channel holds the creator and the one selected person.
        assertEquals(setOf("chat-ada", "chat-grace"), members)
    }

    @Test
    fun aNameTypedBeforeThePeopleArriveFiltersThemAndLaterNamesToo() {
        openHomeSignedIn("ada", "lovelace1")
        waitFor { SendBird.getCurrentUser()?.userId == "chat-ada" }
        val content: View
        // The stand-in answers no call while its lock is held, so the people stay on their way.
        synchronized(server) {
            content = launch(ChatCreateChannelActivity::class.java, CreateChannelActivity.newIntentFromCustomActivity(
                app, ChatCreateChannelActivity::class.java, CreateableChannelType.Normal)).get().findViewById(android.R.id.content)
            content.findViewById<View>(R.id.input_search_bar).let { it as EditText }.setText("hop")
            // The wait counts wall-clock time while the lock is still held, so the typed text
            // settles before any people arrive; they must then be filtered as they come.
            val typed = System.currentTimeMillis()
            waitFor { System.currentTimeMillis() - typed > 600 } // past the search bar's debounce
        }
        waitFor { "Grace Hopper" in texts(content) }
        assertFalse("Alan Turing" in texts(content))

        // After clearing, the clear icon hides, and a new query filters the full list again rather
        // than the earlier result.
        val clear = content.findViewById<View>(R.id.icon_clear)
        clear.tap()
        waitFor { !clear.isShown }
        content.findViewById<View>(R.id.input_search_bar).let { it as EditText }.setText("tur")
        waitFor { "Alan Turing" in texts(content) && "Grace Hopper" !in texts(content) }
    }

    @Test
    fun aPrivateAttendeeWithAChatIdIsNotOffered() {
        // The privacy setting stays on the server across tests, so the finally block resets it
        // even when an assertion fails.
        modifyOnServer("alan", "turing123", mapOf("privacy_mode" to "1"))
        try {
            openHomeSignedIn("ada", "lovelace1")
            waitFor { SendBird.getCurrentUser()?.userId == "chat-ada" }
            val content = launch(ChatCreateChannelActivity::class.java, CreateChannelActivity.newIntentFromCustomActivity(
                app, ChatCreateChannelActivity::class.java, CreateableChannelType.Normal)).get().findViewById<View>(android.R.id.content)
            waitFor { "Grace Hopper" in texts(content) }
            assertFalse("Alan Turing" in texts(content))
        } finally {
            modifyOnServer("alan", "turing123", mapOf("privacy_mode" to "0")) // the other test lists him
        }
    }
}
