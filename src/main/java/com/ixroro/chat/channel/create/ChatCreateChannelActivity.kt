/*
 * Builds the create-channel screen with ChatCreateChannelFragment and wires the injected
 * ChatQueryHandler into it as the source of the user list. onCreate injects fields before the base
 * setup runs, and onDestroy disposes the handler's subscriptions.
 */
package com.ixroro.chat.channel.create

import android.os.Bundle
import com.ixroro.chat.ChatQueryHandler
import com.sendbird.uikit.activities.CreateChannelActivity
import com.sendbird.uikit.consts.CreateableChannelType
import com.sendbird.uikit.fragments.CreateChannelFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class ChatCreateChannelActivity : CreateChannelActivity(), HasAndroidInjector {

  @Inject
  lateinit var androidInjector: DispatchingAndroidInjector<Any>
  @Inject
  lateinit var chatQueryHandler: ChatQueryHandler

  override fun androidInjector(): AndroidInjector<Any> = androidInjector

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate so that code reached from the base onCreate already sees
    // chatQueryHandler.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onDestroy() {
    chatQueryHandler.dispose()
    super.onDestroy()
  }

  override fun createCreateChannelFragment(type: CreateableChannelType?): CreateChannelFragment {
    // One query object goes to both the fragment, for reloads after a search, and the builder, for
    // the first load, so both move the same page counter.
    val queryHandler = chatQueryHandler.generateUserListQuery()

    return CreateChannelFragment.Builder(type!!)
        .setCustomCreateChannelFragment(ChatCreateChannelFragment().apply {
          this.chatQueryHandler = this@ChatCreateChannelActivity.chatQueryHandler
          this.queryHandler = queryHandler
        })
        .setUseHeader(true)
        .setUseHeaderLeftButton(true)
        .setUseHeaderRightButton(true)
        .setIsDistinct(true)
        .setCustomUserListQueryHandler(queryHandler)
        .build()
  }
}
