package com.ixroro.testing

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixroro.R
import com.ixroro.home.HomeActivity
import com.ixroro.home.NavItem
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird

/** EventAppTest that opens Home signed in, and reads or changes what the stand-in holds. */
abstract class SignedInTest : EventAppTest() {

    protected fun openHomeSignedIn(username: String, password: String): HomeActivity =
        launch(HomeActivity::class.java, signIn(username, password)).get()

    /** The list row that holds [view]. */
    protected fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    /** Taps [item] in Home's bottom bar, where chat is on for the current event. */
    protected fun HomeActivity.tapTab(item: NavItem) {
        findViewById<ViewGroup>(R.id.navigation_bottom).getChildAt(item.toIndex(true)).tap()
    }

    /**
     * Another attendee's chat client in this process (call it before the app connects): [from] makes a channel
     * with [to] (distinct for one other member) and says [text]. Returns the channel's url.
     */
    protected fun chatMessage(from: String, nickname: String, to: List<String>, text: String): String {
        var url: String? = null
        SendBird.init("ixroro-demo-chat", app, false, null)
        SendBird.connect(from, null) { _, _ ->
            SendBird.updateCurrentUserInfo(nickname, "", null)
            GroupChannel.createChannelWithUserIds(to, to.size == 1) { channel, _ ->
                channel!!.sendUserMessage(text) { _, _ -> url = channel.url }
            }
        }
        waitFor { url != null }
        return url!!
    }

    /** The user as the stand-in holds it, read with their own sign-in. */
    @Suppress("UNCHECKED_CAST")
    protected fun serverUser(username: String, password: String): Map<String, Any?> = callStandIn(server.eventUrl("demo-2026"),
        "api/v2.0/user/get", "by" to "user_token", "term" to standInToken(server.mainUrl, username, password)) as Map<String, Any?>

    /** Changes the user on the stand-in as another client would. */
    protected fun modifyOnServer(username: String, password: String, fields: Map<String, String>) {
        callStandIn(server.eventUrl("demo-2026"), "api/v2.0/user/mod",
            "token" to standInToken(server.mainUrl, username, password), *fields.toList().toTypedArray())
    }
}
