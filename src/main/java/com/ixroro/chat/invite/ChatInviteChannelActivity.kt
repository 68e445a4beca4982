/*
 * Opens the Sendbird invite screen with user lookup served by an injected ChatQueryHandler. Dagger
 * fills the fields in onCreate before the superclass runs. createInviteChannelFragment asks the
 * handler for a user-list query handler and gives both objects to ChatInviteChannelFragment and
 * the builder. onDestroy disposes the handler before the superclass tears down.
 */
package com.ixroro.chat.invite

import android.os.Bundle
import com.ixroro.chat.ChatQueryHandler
import com.sendbird.uikit.activities.InviteChannelActivity
import com.sendbird.uikit.fragments.InviteChannelFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class ChatInviteChannelActivity : InviteChannelActivity(), HasAndroidInjector {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that chatQueryHandler is already set if the
        // superclass builds the fragment during creation; reading a lateinit field earlier would
        // throw.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        chatQueryHandler.dispose()

        super.onDestroy()
    }

    override fun createInviteChannelFragment(channelUrl: String): InviteChannelFragment {
        // One query handler goes to both the fragment and the builder, so the search reload and
        // the list's own loading share the same query.
        val queryHandler = chatQueryHandler.generateUserListQuery()
        return InviteChannelFragment.Builder(channelUrl)
            .setCustomInviteChannelFragment(ChatInviteChannelFragment().apply {
                this.chatQueryHandler = this@ChatInviteChannelActivity.chatQueryHandler
                this.queryHandler = queryHandler
            })
            .setUseHeader(true)
            .setUseHeaderLeftButton(true)
            .setUseHeaderRightButton(true)
            .setCustomUserListQueryHandler(queryHandler)
            .build()
    }

    @Inject
    lateinit var chatQueryHandler: ChatQueryHandler

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
