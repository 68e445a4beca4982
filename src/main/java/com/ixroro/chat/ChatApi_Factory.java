/*
 * Supplies ChatApi objects built from an Android Context and a user use case. get() reads both
 * providers on each call and hands the values to newInstance, which runs the ChatApi constructor,
 * and nothing is kept between calls.
 */
package com.ixroro.chat;

import android.content.Context;

import com.ixroro.repositories.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatApi_Factory implements Factory<ChatApi> {
  private final Provider<Context> contextProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public ChatApi_Factory(Provider<Context> contextProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public ChatApi get() {
    return newInstance(contextProvider.get(), getUserUseCaseProvider.get());
  }

  public static ChatApi_Factory create(Provider<Context> contextProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new ChatApi_Factory(contextProvider, getUserUseCaseProvider);
  }

  /**
   * Usable without any providers when the Context and the use case are already at hand.
   */
  public static ChatApi newInstance(Context context, GetUserUseCase getUserUseCase) {
    return new ChatApi(context, getUserUseCase);
  }
}
