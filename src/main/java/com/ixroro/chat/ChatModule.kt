/*
 * Lets dagger-android inject ChatCreateChannelActivity and ChatInviteChannelActivity, each through
 * its own subcomponent built from the return type declared below.
 */
package com.ixroro.chat

import com.ixroro.chat.channel.create.ChatCreateChannelActivity
import com.ixroro.chat.invite.ChatInviteChannelActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ChatModule {

    @ContributesAndroidInjector
    abstract fun contributeChatCreateChannelActivity(): ChatCreateChannelActivity

    @ContributesAndroidInjector
    abstract fun contributeChatInviteChannelActivity(): ChatInviteChannelActivity
}
