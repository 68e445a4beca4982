/*
 * Supplies GetSessionVideoStreamDataUseCase instances through Dagger's Factory interface from four
 * stored javax.inject providers. get() resolves the account manager, person-role repository,
 * user-preferences repository and time builder, in that order. It passes them to newInstance,
 * which calls the use-case constructor, so a new use case is made on every get().
 */
package com.ixroro.repositories.session;

import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.person.role.PersonRoleRepository;
import com.ixroro.repositories.preferences.UserPreferencesRepository;
import com.ixroro.utils.TimeBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionVideoStreamDataUseCase_Factory implements Factory<GetSessionVideoStreamDataUseCase> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<PersonRoleRepository> personRoleRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<TimeBuilder> timeBuilderProvider;

  /**
   * Keeps the providers without calling them, so nothing is resolved until get() runs and creating
   * the factory does not touch any dependency.
   */
  public GetSessionVideoStreamDataUseCase_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.personRoleRepositoryProvider = personRoleRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.timeBuilderProvider = timeBuilderProvider;
  }

  @Override
  public GetSessionVideoStreamDataUseCase get() {
    // If any provider's get() throws, the exception propagates out of this method and the
    // providers after it are never queried.
    return newInstance(accountManagerProvider.get(), personRoleRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), timeBuilderProvider.get());
  }

  public static GetSessionVideoStreamDataUseCase_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    return new GetSessionVideoStreamDataUseCase_Factory(accountManagerProvider, personRoleRepositoryProvider, userPreferencesRepositoryProvider, timeBuilderProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies. get() also ends
   * here.
   */
  public static GetSessionVideoStreamDataUseCase newInstance(AccountManager accountManager,
      PersonRoleRepository personRoleRepository,
      UserPreferencesRepository userPreferencesRepository, TimeBuilder timeBuilder) {
    return new GetSessionVideoStreamDataUseCase(accountManager, personRoleRepository, userPreferencesRepository, timeBuilder);
  }
}
