/*
 * Intercepts taps on the channel settings menu so that the Members item opens the app's
 * ChatMemberListActivity instead.
 */
package com.ixroro.chat.channel.settings

import com.ixroro.chat.channel.members.ChatMemberListActivity
import com.sendbird.android.GroupChannel
import com.sendbird.uikit.fragments.ChannelSettingsFragment
import com.sendbird.uikit.interfaces.OnMenuItemClickListener
import com.sendbird.uikit.widgets.ChannelSettingsView

class ChatChannelSettingsFragment : ChannelSettingsFragment() {

    override fun setOnMenuItemClickListener(listener: OnMenuItemClickListener<ChannelSettingsView.ChannelSettingMenu, GroupChannel>?) {
        // Registers this lambda in place of the incoming listener, so only the behaviour below
        // applies.
        super.setOnMenuItemClickListener { _, menu, channel ->
            when (menu) {
                ChannelSettingsView.ChannelSettingMenu.MEMBERS -> {
                    // More than two members counts as a group chat: 3 members passes true and
                    // shows the invite button, 2 passes false.
                    startActivity(
                        ChatMemberListActivity.getIntent(
                            requireContext(),
                            channel.url,
                            channel.memberCount > 2
                        )
                    )
                    // true reports the tap as handled; every other menu item returns false,
                    // reporting it as unhandled here.
                    true
                }
                else -> false
            }
        }
    }
}
