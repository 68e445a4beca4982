/*
 * Builds ScheduleDataHelper objects for Dagger. The factory holds one Provider for each of the
 * helper's three constructor arguments. Each get() call asks every provider for a value and passes
 * the results to newInstance, which calls the constructor. create only wraps providers, and
 * newInstance lets a caller that already holds the objects skip the providers.
 */
package com.ixroro.schedule;

import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.config.GetConfigDisplayMessageUseCase;
import com.ixroro.utils.TimeBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleDataHelper_Factory implements Factory<ScheduleDataHelper> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<TimeBuilder> timeBuilderProvider;

  private final Provider<GetConfigDisplayMessageUseCase> getConfigDisplayMessageUseCaseProvider;

  public ScheduleDataHelper_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<TimeBuilder> timeBuilderProvider,
      Provider<GetConfigDisplayMessageUseCase> getConfigDisplayMessageUseCaseProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.timeBuilderProvider = timeBuilderProvider;
    this.getConfigDisplayMessageUseCaseProvider = getConfigDisplayMessageUseCaseProvider;
  }

  @Override
  public ScheduleDataHelper get() {
    // Each call returns a new helper. The three dependencies are drawn in argument order, and
    // whether they are shared or fresh depends on how each provider is bound.
    return newInstance(
        accountManagerProvider.get(),
        timeBuilderProvider.get(),
        getConfigDisplayMessageUseCaseProvider.get());
  }

  public static ScheduleDataHelper_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<TimeBuilder> timeBuilderProvider,
      Provider<GetConfigDisplayMessageUseCase> getConfigDisplayMessageUseCaseProvider) {
    return new ScheduleDataHelper_Factory(
        accountManagerProvider, timeBuilderProvider, getConfigDisplayMessageUseCaseProvider);
  }

  /**
   * Arguments pass to the constructor by position: the account manager, then the time builder,
   * then the display-message use case.
   */
  public static ScheduleDataHelper newInstance(
      AccountManager accountManager,
      TimeBuilder timeBuilder,
      GetConfigDisplayMessageUseCase getConfigDisplayMessageUseCase) {
    return new ScheduleDataHelper(accountManager, timeBuilder, getConfigDisplayMessageUseCase);
  }
}
