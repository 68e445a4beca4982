/*
 * Sends channel creation from the Sendbird channel list to the app's ChatCreateChannelActivity.
 * Any options-menu tap first starts creation of a Normal channel, and the channel-type callback
 * opens the same custom screen for whatever type is chosen, both through showChatCreateChannel.
 */
package com.ixroro.chat.channel.list

import android.view.MenuItem
import com.ixroro.chat.channel.create.ChatCreateChannelActivity
import com.sendbird.uikit.activities.CreateChannelActivity
import com.sendbird.uikit.consts.CreateableChannelType
import com.sendbird.uikit.fragments.ChannelListFragment

class ChatChannelListFragment : ChannelListFragment() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, whatever its id, triggers this launch before the superclass handles it.
        onSelectedChannelType(CreateableChannelType.Normal)

        return super.onOptionsItemSelected(item)
    }

    override fun onSelectedChannelType(channelType: CreateableChannelType) {
        showChatCreateChannel(channelType)
    }

    private fun showChatCreateChannel(channelType: CreateableChannelType) {
        startActivity(
            CreateChannelActivity.newIntentFromCustomActivity(
                requireContext(),
                ChatCreateChannelActivity::class.java,
                channelType
            )
        )
    }
}
