/*
 * Tells the hosting ChatChannelActivity whether the channel has more than two members.
 */
package com.ixroro.chat.channel

import com.sendbird.uikit.fragments.ChannelFragment

class ChatChannelFragment : ChannelFragment() {

  override fun onConfigure() {
    super.onConfigure()
    (activity as? ChatChannelActivity)?.setIsGroupChat((channel?.memberCount ?: 0) > 2)
  }

}
