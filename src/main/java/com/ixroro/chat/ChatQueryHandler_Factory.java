/*
 * Supplies ChatQueryHandler objects built from a person use case and a user use case. Callers
 * obtain the factory through create. Each get() then reads both providers and passes the results
 * to newInstance, which runs the handler's constructor, and no instance is kept between calls.
 */
package com.ixroro.chat;

import com.ixroro.repositories.person.GetPersonUseCase;
import com.ixroro.repositories.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatQueryHandler_Factory implements Factory<ChatQueryHandler> {
  private final Provider<GetPersonUseCase> getPersonUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public ChatQueryHandler_Factory(Provider<GetPersonUseCase> getPersonUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.getPersonUseCaseProvider = getPersonUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public ChatQueryHandler get() {
    // The person use case comes first and the user use case second, matching newInstance's
    // parameters. Swapping them would not compile because the two types differ.
    return newInstance(getPersonUseCaseProvider.get(), getUserUseCaseProvider.get());
  }

  public static ChatQueryHandler_Factory create(Provider<GetPersonUseCase> getPersonUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new ChatQueryHandler_Factory(getPersonUseCaseProvider, getUserUseCaseProvider);
  }

  public static ChatQueryHandler newInstance(GetPersonUseCase getPersonUseCase,
      GetUserUseCase getUserUseCase) {
    return new ChatQueryHandler(getPersonUseCase, getUserUseCase);
  }
}
