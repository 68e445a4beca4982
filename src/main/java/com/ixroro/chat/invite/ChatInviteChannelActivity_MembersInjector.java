/*
 * Fills the two injectable fields of a ChatInviteChannelActivity from providers. injectMembers
 * takes one value from each provider and hands it to the matching static setter, which writes the
 * field directly. The static setters also let other code set a single field without building this
 * injector.
 */
package com.ixroro.chat.invite;

import com.ixroro.chat.ChatQueryHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatInviteChannelActivity_MembersInjector implements MembersInjector<ChatInviteChannelActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChatQueryHandler> chatQueryHandlerProvider;

  public ChatInviteChannelActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChatQueryHandler> chatQueryHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.chatQueryHandlerProvider = chatQueryHandlerProvider;
  }

  public static MembersInjector<ChatInviteChannelActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChatQueryHandler> chatQueryHandlerProvider) {
    return new ChatInviteChannelActivity_MembersInjector(androidInjectorProvider, chatQueryHandlerProvider);
  }

  /**
   * Each call asks both providers again, so whether the activity receives a shared or a fresh
   * object depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(ChatInviteChannelActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectChatQueryHandler(instance, chatQueryHandlerProvider.get());
  }

  public static void injectAndroidInjector(ChatInviteChannelActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectChatQueryHandler(ChatInviteChannelActivity instance,
      ChatQueryHandler chatQueryHandler) {
    instance.chatQueryHandler = chatQueryHandler;
  }
}
