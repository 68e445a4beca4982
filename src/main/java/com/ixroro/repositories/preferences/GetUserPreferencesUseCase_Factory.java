/*
 * Supplies GetUserPreferencesUseCase objects to Dagger, each built on the
 * UserPreferencesRepository that the stored provider returns. The use case forwards
 * current-event-id lookups to that repository.
 */
package com.ixroro.repositories.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPreferencesUseCase_Factory implements Factory<GetUserPreferencesUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetUserPreferencesUseCase_Factory(Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetUserPreferencesUseCase get() {
    // Resolves the repository on every call and wraps it in a new use case; nothing is cached in
    // this factory.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static GetUserPreferencesUseCase_Factory create(Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetUserPreferencesUseCase_Factory(userPreferencesRepositoryProvider);
  }

  public static GetUserPreferencesUseCase newInstance(UserPreferencesRepository userPreferencesRepository) {
    return new GetUserPreferencesUseCase(userPreferencesRepository);
  }
}
