/*
 * Shows a channel's member list and adds an invite button only for group chats. getIntent builds
 * the base intent for the channel url and stores isGroupChat under IS_GROUP_CHAT.
 * createMemberListFragment reads that flag back from the launching intent to decide whether the
 * header's right button appears and opens ChatInviteChannelActivity for the same channel.
 */
package com.ixroro.chat.channel.members

import android.content.Context
import android.content.Intent
import com.ixroro.chat.invite.ChatInviteChannelActivity
import com.sendbird.uikit.activities.InviteChannelActivity
import com.sendbird.uikit.activities.MemberListActivity
import com.sendbird.uikit.fragments.MemberListFragment

class ChatMemberListActivity : MemberListActivity() {

    override fun createMemberListFragment(channelUrl: String): MemberListFragment {
        val builder = MemberListFragment.Builder(channelUrl)
            .setUseHeader(true)
            .setUseHeaderLeftButton(true)

        // A null intent and a missing extra both count as false, so the invite button stays hidden
        // unless the launcher passed true.
        return (if (intent?.getBooleanExtra(IS_GROUP_CHAT, false) == true) {
            builder.setUseHeaderRightButton(true)
                .setHeaderRightButtonListener {
                    startActivity(
                        InviteChannelActivity.newIntentFromCustomActivity(
                            this,
                            ChatInviteChannelActivity::class.java,
                            channelUrl
                        )
                    )
                }
        } else {
            builder.setUseHeaderRightButton(false)
        }).build()
    }

    companion object {
        /**
         * Must match the key written in getIntent; ChatChannelSettingsActivity declares its own
         * constant with the same text.
         */
        private const val IS_GROUP_CHAT = "IsGroupChat"

        fun getIntent(
            context: Context,
            channelUrl: String,
            isGroupChat: Boolean
        ): Intent {
            val intent = newIntentFromCustomActivity(
                context,
                ChatMemberListActivity::class.java,
                channelUrl
            )
            intent.putExtra(IS_GROUP_CHAT, isGroupChat)
            return intent
        }
    }
}
