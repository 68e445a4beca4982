/*
 * Assembles a BaseChatManager from three inputs, a ChatApi, a GetEventConfigUseCase and a
 * GetUserUseCase, each read from its own provider when get() runs, then delegates to
 * AppModule.provideBaseChatManager. The static helper lets the same construction be done with
 * ready objects, and it rejects a null result.
 */
package com.ixroro.di.module;

import com.ixroro.chat.ChatApi;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.user.GetUserUseCase;
import com.ixroro.utils.BaseChatManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBaseChatManagerFactory implements Factory<BaseChatManager> {
  private final AppModule module;

  /**
   * All three dependencies are Providers, so none is requested until a BaseChatManager is needed.
   */
  private final Provider<ChatApi> chatApiProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public AppModule_ProvideBaseChatManagerFactory(AppModule module, Provider<ChatApi> chatApiProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.module = module;
    this.chatApiProvider = chatApiProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public BaseChatManager get() {
    // Arguments are resolved left to right: chat API, event config use case, then user use case;
    // an exception from any provider aborts before the module is called.
    return provideBaseChatManager(module, chatApiProvider.get(), getEventConfigUseCaseProvider.get(), getUserUseCaseProvider.get());
  }

  public static AppModule_ProvideBaseChatManagerFactory create(AppModule module,
      Provider<ChatApi> chatApiProvider, Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new AppModule_ProvideBaseChatManagerFactory(module, chatApiProvider, getEventConfigUseCaseProvider, getUserUseCaseProvider);
  }

  public static BaseChatManager provideBaseChatManager(AppModule instance, ChatApi chatApi,
      GetEventConfigUseCase getEventConfigUseCase, GetUserUseCase getUserUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseChatManager(chatApi, getEventConfigUseCase, getUserUseCase));
  }
}
