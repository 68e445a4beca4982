package com.ixroro.chat.channel

import android.view.View
import com.ixroro.chat.channel.settings.ChatChannelSettingsActivity
import com.sendbird.uikit.activities.ChannelActivity
import com.sendbird.uikit.activities.ChannelSettingsActivity
import com.sendbird.uikit.fragments.ChannelFragment

class ChatChannelActivity : ChannelActivity(), View.OnClickListener {

  /** Whether the open channel has more than two members, set by [ChatChannelFragment] */
  private var isGroupChat = false
  fun setIsGroupChat(isGroupChat: Boolean) {
    this.isGroupChat = isGroupChat
  }

  /** Builds the channel screen with a [ChatChannelFragment] and a settings button in the header */
  private var channelUrl: String = ""
  /**
   * Kept so the header's settings button opens settings for this same channel.
   */
  override fun createChannelFragment(channelUrl: String): ChannelFragment {
    this.channelUrl = channelUrl
    return ChannelFragment
        .Builder(channelUrl)
        .setCustomChannelFragment(ChatChannelFragment())
        .setUseHeader(true)
        .setUseHeaderLeftButton(true)
        .setUseHeaderRightButton(true)
        .setHeaderRightButtonListener(this)
        .build()
  }

  override fun onClick(v: View?) {
    // Opens the custom settings screen through the library's intent factory, using the URL
    // captured above.
    startActivity(ChannelSettingsActivity.newIntentFromCustomActivity(this, ChatChannelSettingsActivity::class.java, channelUrl))
  }
}
