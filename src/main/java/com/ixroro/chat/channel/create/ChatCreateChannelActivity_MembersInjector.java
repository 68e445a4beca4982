/*
 * Fills the two injectable fields of a ChatCreateChannelActivity: its Android injector and its
 * ChatQueryHandler. create or the constructor stores the providers. injectMembers then fetches one
 * value from each provider and writes it through the matching static method. Both fields are
 * written directly in this class, so both must be reachable from this package.
 */
package com.ixroro.chat.channel.create;

import com.ixroro.chat.ChatQueryHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatCreateChannelActivity_MembersInjector implements MembersInjector<ChatCreateChannelActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChatQueryHandler> chatQueryHandlerProvider;

  public ChatCreateChannelActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChatQueryHandler> chatQueryHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.chatQueryHandlerProvider = chatQueryHandlerProvider;
  }

  public static MembersInjector<ChatCreateChannelActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChatQueryHandler> chatQueryHandlerProvider) {
    return new ChatCreateChannelActivity_MembersInjector(androidInjectorProvider, chatQueryHandlerProvider);
  }

  @Override
  public void injectMembers(ChatCreateChannelActivity instance) {
    // The Android injector is set before the query handler, and each provider is asked exactly
    // once per injectMembers call.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectChatQueryHandler(instance, chatQueryHandlerProvider.get());
  }

  /**
   * Static, so it can be called with a ready value and no injector instance. A null value is
   * stored as given.
   */
  public static void injectAndroidInjector(ChatCreateChannelActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Assigns the handler field directly, with no check on the value.
   */
  public static void injectChatQueryHandler(ChatCreateChannelActivity instance,
      ChatQueryHandler chatQueryHandler) {
    instance.chatQueryHandler = chatQueryHandler;
  }
}
