/*
 * Creates GetUserSessionsUseCase objects for dependency injection from a UserPreferencesRepository
 * provider and a UserSessionRepository provider. get() resolves both and passes them to
 * newInstance(), which calls the constructor, while create() builds the factory from the
 * providers.
 */
package com.ixroro.repositories.session;

import com.ixroro.repositories.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserSessionsUseCase_Factory implements Factory<GetUserSessionsUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionsRepositoryProvider;

  public GetUserSessionsUseCase_Factory(Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserSessionRepository> userSessionsRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.userSessionsRepositoryProvider = userSessionsRepositoryProvider;
  }

  @Override
  public GetUserSessionsUseCase get() {
    // Preferences are resolved before user sessions, and every call returns a new use case.
    // Whether the repositories are shared between calls depends on the providers.
    return newInstance(userPreferencesRepositoryProvider.get(),
        userSessionsRepositoryProvider.get());
  }

  public static GetUserSessionsUseCase_Factory create(Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserSessionRepository> userSessionsRepositoryProvider) {
    return new GetUserSessionsUseCase_Factory(userPreferencesRepositoryProvider,
        userSessionsRepositoryProvider);
  }

  public static GetUserSessionsUseCase newInstance(UserPreferencesRepository userPreferencesRepository,
      UserSessionRepository userSessionsRepository) {
    // Argument order follows the use case constructor, with preferences first.
    return new GetUserSessionsUseCase(userPreferencesRepository, userSessionsRepository);
  }
}
