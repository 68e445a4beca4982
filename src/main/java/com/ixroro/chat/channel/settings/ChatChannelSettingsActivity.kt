/*
 * Opens a channel's settings screen backed by ChatChannelSettingsFragment, with the header and
 * both header buttons enabled. getIntent builds the intent for the channel url and adds the
 * isGroupChat flag under IS_GROUP_CHAT.
 */
package com.ixroro.chat.channel.settings

import android.content.Context
import android.content.Intent
import com.sendbird.uikit.activities.ChannelSettingsActivity
import com.sendbird.uikit.fragments.ChannelSettingsFragment

class ChatChannelSettingsActivity : ChannelSettingsActivity() {

    override fun createChannelSettingsFragment(channelUrl: String): ChannelSettingsFragment {
        return ChannelSettingsFragment.Builder(channelUrl)
            .setCustomChannelSettingsFragment(ChatChannelSettingsFragment())
            .setUseHeader(true)
            .setUseHeaderLeftButton(true)
            .setUseHeaderRightButton(true)
            .build()
    }

    companion object {
        private const val IS_GROUP_CHAT = "IsGroupChat"

        fun getIntent(
            context: Context,
            channelUrl: String,
            isGroupChat: Boolean
        ): Intent {
            val intent = newIntentFromCustomActivity(
                context,
                ChatChannelSettingsActivity::class.java,
                channelUrl
            )
            intent.putExtra(IS_GROUP_CHAT, isGroupChat)
            return intent
        }
    }
}
