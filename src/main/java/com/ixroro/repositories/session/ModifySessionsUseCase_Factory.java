/*
 * Supplies ModifySessionsUseCase objects for dependency injection from a SessionsRepository
 * provider and a UserPreferencesRepository provider. get() resolves both and passes them to
 * newInstance(), which calls the use case constructor.
 */
package com.ixroro.repositories.session;

import com.ixroro.repositories.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifySessionsUseCase_Factory implements Factory<ModifySessionsUseCase> {
  private final Provider<SessionsRepository> sessionsRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public ModifySessionsUseCase_Factory(Provider<SessionsRepository> sessionsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public ModifySessionsUseCase get() {
    // The sessions repository is resolved first. If its provider constructs a new
    // SessionsRepository, that repository's seven dependencies are resolved during this call as
    // well.
    return newInstance(sessionsRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static ModifySessionsUseCase_Factory create(Provider<SessionsRepository> sessionsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new ModifySessionsUseCase_Factory(sessionsRepositoryProvider,
        userPreferencesRepositoryProvider);
  }

  public static ModifySessionsUseCase newInstance(SessionsRepository sessionsRepository,
      UserPreferencesRepository userPreferencesRepository) {
    // Keeps the order with the sessions repository first, then preferences.
    return new ModifySessionsUseCase(sessionsRepository, userPreferencesRepository);
  }
}
