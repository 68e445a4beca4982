/*
 * Supplies ChatManager objects built from a ChatApi, an event configuration use case and a user
 * use case. get() asks each provider in turn and passes the values to newInstance, which runs the
 * manager's constructor. Whatever each provider returns, whether a new object per call or a shared
 * one, is exactly what the manager receives.
 */
package com.ixroro.chat;

import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatManager_Factory implements Factory<ChatManager> {
  private final Provider<ChatApi> chatApiProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public ChatManager_Factory(Provider<ChatApi> chatApiProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.chatApiProvider = chatApiProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public ChatManager get() {
    // Providers are read in argument order, so if one throws, the later ones are never called and
    // no manager is built.
    return newInstance(chatApiProvider.get(), getEventConfigUseCaseProvider.get(), getUserUseCaseProvider.get());
  }

  public static ChatManager_Factory create(Provider<ChatApi> chatApiProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new ChatManager_Factory(chatApiProvider, getEventConfigUseCaseProvider, getUserUseCaseProvider);
  }

  public static ChatManager newInstance(ChatApi chatApi,
      GetEventConfigUseCase getEventConfigUseCase, GetUserUseCase getUserUseCase) {
    return new ChatManager(chatApi, getEventConfigUseCase, getUserUseCase);
  }
}
