/*
 * Creates GetSessionCheckInUseCase objects for Dagger's Factory interface from an account manager,
 * a SessionCheckInRepository, a GetEventConfigUseCase and a time builder, each reached through a
 * provider. get() resolves all four left to right and hands them to newInstance. The factory
 * stores only providers and returns a newly built use case on every call.
 */
package com.ixroro.repositories.session.checkin;

import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.utils.TimeBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionCheckInUseCase_Factory implements Factory<GetSessionCheckInUseCase> {
  private final Provider<AccountManager> accountManagerProvider;

  /**
   * SessionCheckInRepository_Factory fits this slot, since Dagger's Factory extends Provider. Its
   * get() builds a repository from a SessionCheckInApi.
   */
  private final Provider<SessionCheckInRepository> sessionCheckInRepositoryProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<TimeBuilder> timeBuilderProvider;

  /**
   * No argument is checked or resolved here; the providers are read only when get() runs.
   */
  public GetSessionCheckInUseCase_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<SessionCheckInRepository> sessionCheckInRepositoryProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.sessionCheckInRepositoryProvider = sessionCheckInRepositoryProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.timeBuilderProvider = timeBuilderProvider;
  }

  @Override
  public GetSessionCheckInUseCase get() {
    // The check-in repository and event-config use case are obtained fresh from their providers on
    // each call, in argument order, before the use case is constructed.
    return newInstance(accountManagerProvider.get(), sessionCheckInRepositoryProvider.get(), getEventConfigUseCaseProvider.get(), timeBuilderProvider.get());
  }

  public static GetSessionCheckInUseCase_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<SessionCheckInRepository> sessionCheckInRepositoryProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    return new GetSessionCheckInUseCase_Factory(accountManagerProvider, sessionCheckInRepositoryProvider, getEventConfigUseCaseProvider, timeBuilderProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies, which also lets callers skip
   * providers entirely.
   */
  public static GetSessionCheckInUseCase newInstance(AccountManager accountManager,
      SessionCheckInRepository sessionCheckInRepository, GetEventConfigUseCase getEventConfigUseCase,
      TimeBuilder timeBuilder) {
    return new GetSessionCheckInUseCase(accountManager, sessionCheckInRepository, getEventConfigUseCase, timeBuilder);
  }
}
