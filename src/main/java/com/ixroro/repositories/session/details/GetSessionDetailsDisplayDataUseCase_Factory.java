/*
 * Supplies GetSessionDetailsDisplayDataUseCase instances via Dagger's Factory interface. It keeps
 * three providers, for the account manager, GetConfigDisplayMessageUseCase and time builder. get()
 * resolves them in that order and forwards them to newInstance, which runs the use-case
 * constructor, so each get() yields a separate use case. The static create mirrors the
 * constructor.
 */
package com.ixroro.repositories.session.details;

import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.config.GetConfigDisplayMessageUseCase;
import com.ixroro.utils.TimeBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionDetailsDisplayDataUseCase_Factory implements Factory<GetSessionDetailsDisplayDataUseCase> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<GetConfigDisplayMessageUseCase> getConfigDisplayMessageUseCaseProvider;

  private final Provider<TimeBuilder> timeBuilderProvider;

  /**
   * Stores the three providers as they are; they are neither called nor checked for null until
   * get().
   */
  public GetSessionDetailsDisplayDataUseCase_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<GetConfigDisplayMessageUseCase> getConfigDisplayMessageUseCaseProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.getConfigDisplayMessageUseCaseProvider = getConfigDisplayMessageUseCaseProvider;
    this.timeBuilderProvider = timeBuilderProvider;
  }

  @Override
  public GetSessionDetailsDisplayDataUseCase get() {
    // Arguments are evaluated left to right, so the account manager is resolved first. A failure
    // in any provider stops the call before the use case exists.
    return newInstance(accountManagerProvider.get(), getConfigDisplayMessageUseCaseProvider.get(), timeBuilderProvider.get());
  }

  public static GetSessionDetailsDisplayDataUseCase_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<GetConfigDisplayMessageUseCase> getConfigDisplayMessageUseCaseProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    return new GetSessionDetailsDisplayDataUseCase_Factory(accountManagerProvider, getConfigDisplayMessageUseCaseProvider, timeBuilderProvider);
  }

  /**
   * Shared construction path used by get(), and callable directly with already built dependencies.
   */
  public static GetSessionDetailsDisplayDataUseCase newInstance(AccountManager accountManager,
      GetConfigDisplayMessageUseCase getConfigDisplayMessageUseCase, TimeBuilder timeBuilder) {
    return new GetSessionDetailsDisplayDataUseCase(accountManager, getConfigDisplayMessageUseCase, timeBuilder);
  }
}
