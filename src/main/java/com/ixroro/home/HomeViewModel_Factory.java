/*
 * Creates HomeViewModel instances by resolving a BaseChatManager, a GetEventConfigUseCase and a
 * GetUserUseCase from their providers and passing them to the HomeViewModel constructor. Unlike
 * the module-backed factories, it calls the constructor directly, so no null check wraps the
 * result, because a constructor call cannot return null. The static newInstance method gives the
 * same construction to callers that already hold the three dependencies.
 */
package com.ixroro.home;

import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.user.GetUserUseCase;
import com.ixroro.utils.BaseChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<BaseChatManager> chatManagerProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public HomeViewModel_Factory(Provider<BaseChatManager> chatManagerProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call builds a new HomeViewModel and resolves all three dependencies again, in
    // constructor parameter order.
    return newInstance(chatManagerProvider.get(), getEventConfigUseCaseProvider.get(), getUserUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<BaseChatManager> chatManagerProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    // Stores the providers only. No dependency is resolved until get() runs.
    return new HomeViewModel_Factory(chatManagerProvider, getEventConfigUseCaseProvider, getUserUseCaseProvider);
  }

  public static HomeViewModel newInstance(BaseChatManager chatManager,
      GetEventConfigUseCase getEventConfigUseCase, GetUserUseCase getUserUseCase) {
    // Argument order must match the HomeViewModel constructor: chat manager, event-config use
    // case, then user use case.
    return new HomeViewModel(chatManager, getEventConfigUseCase, getUserUseCase);
  }
}
