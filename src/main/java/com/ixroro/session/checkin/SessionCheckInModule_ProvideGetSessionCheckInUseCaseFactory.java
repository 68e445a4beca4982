/*
 * Supplies a GetSessionCheckInUseCase by delegating to the stored SessionCheckInModule. get()
 * resolves the account manager, check-in repository, event-config use case and time builder from
 * their providers. It hands them, with the module instance, to provideGetSessionCheckInUseCase,
 * which rejects a null result from the module.
 */
package com.ixroro.session.checkin;

import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.session.checkin.GetSessionCheckInUseCase;
import com.ixroro.repositories.session.checkin.SessionCheckInRepository;
import com.ixroro.utils.TimeBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionCheckInModule_ProvideGetSessionCheckInUseCaseFactory implements Factory<GetSessionCheckInUseCase> {
  /**
   * The same module object serves every get() call, so any state it holds is shared by all use
   * cases it builds.
   */
  private final SessionCheckInModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SessionCheckInRepository> sessionCheckInRepositoryProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<TimeBuilder> timeBuilderProvider;

  public SessionCheckInModule_ProvideGetSessionCheckInUseCaseFactory(SessionCheckInModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<SessionCheckInRepository> sessionCheckInRepositoryProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.sessionCheckInRepositoryProvider = sessionCheckInRepositoryProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.timeBuilderProvider = timeBuilderProvider;
  }

  @Override
  public GetSessionCheckInUseCase get() {
    // Each call resolves all four providers afresh and asks the module again. Nothing is cached
    // here, so whether callers get a new use case is decided by the module method.
    return provideGetSessionCheckInUseCase(module, accountManagerProvider.get(), sessionCheckInRepositoryProvider.get(), getEventConfigUseCaseProvider.get(), timeBuilderProvider.get());
  }

  public static SessionCheckInModule_ProvideGetSessionCheckInUseCaseFactory create(
      SessionCheckInModule module, Provider<AccountManager> accountManagerProvider,
      Provider<SessionCheckInRepository> sessionCheckInRepositoryProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    return new SessionCheckInModule_ProvideGetSessionCheckInUseCaseFactory(module, accountManagerProvider, sessionCheckInRepositoryProvider, getEventConfigUseCaseProvider, timeBuilderProvider);
  }

  /**
   * The static form lets the call be made with values already in hand, without going through
   * providers.
   */
  public static GetSessionCheckInUseCase provideGetSessionCheckInUseCase(SessionCheckInModule module,
      AccountManager accountManager, SessionCheckInRepository sessionCheckInRepository,
      GetEventConfigUseCase getEventConfigUseCase, TimeBuilder timeBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(module.provideGetSessionCheckInUseCase(accountManager, sessionCheckInRepository, getEventConfigUseCase, timeBuilder));
  }
}
