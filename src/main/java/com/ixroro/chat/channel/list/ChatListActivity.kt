/*
 * Hosts the Sendbird channel list under a header titled "Channels" and wires its controls to the
 * app's own screens. The header's right button opens ChatCreateChannelActivity for a Normal
 * channel. Tapping a channel opens ChatChannelActivity with that channel's url. getIntent gives
 * callers a plain intent, with no extras, to start this screen.
 */
package com.ixroro.chat.channel.list

import android.content.Context
import android.content.Intent
import com.ixroro.chat.channel.ChatChannelActivity
import com.ixroro.chat.channel.create.ChatCreateChannelActivity
import com.sendbird.uikit.activities.ChannelActivity
import com.sendbird.uikit.activities.ChannelListActivity
import com.sendbird.uikit.activities.CreateChannelActivity
import com.sendbird.uikit.consts.CreateableChannelType
import com.sendbird.uikit.fragments.ChannelListFragment

class ChatListActivity : ChannelListActivity() {

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(
                context,
                ChatListActivity::class.java
            )
        }
    }

    override fun createChannelListFragment(): ChannelListFragment {
        // The builder is not given ChatChannelListFragment, so on this screen channel creation
        // goes only through the header right-button listener below.
        return ChannelListFragment.Builder()
            .setUseHeader(true)
            .setHeaderTitle("Channels")
            .setUseHeaderLeftButton(true)
            .setUseHeaderLeftButton(true)
            .setHeaderRightButtonListener {
                startActivity(
                    CreateChannelActivity.newIntentFromCustomActivity(
                        this,
                        ChatCreateChannelActivity::class.java,
                        CreateableChannelType.Normal
                    )
                )
            }
            .setItemClickListener { _, _, channel ->
                startActivity(
                    ChannelActivity.newIntentFromCustomActivity(
                        this,
                        ChatChannelActivity::class.java,
                        channel.url
                    )
                )
            }
            .build()
    }
}
