/*
 * Builds ModifyUserPreferencesUseCase objects for dependency injection. It takes a
 * UserPreferencesRepository from a provider and passes it to the use case's constructor. get()
 * does the lookup, while create() and newInstance() let callers wire up the factory or build a use
 * case directly.
 */
package com.ixroro.repositories.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyUserPreferencesUseCase_Factory implements Factory<ModifyUserPreferencesUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public ModifyUserPreferencesUseCase_Factory(Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public ModifyUserPreferencesUseCase get() {
    // Each call asks the provider again and builds a new use case.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static ModifyUserPreferencesUseCase_Factory create(Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new ModifyUserPreferencesUseCase_Factory(userPreferencesRepositoryProvider);
  }

  public static ModifyUserPreferencesUseCase newInstance(UserPreferencesRepository userPreferencesRepository) {
    return new ModifyUserPreferencesUseCase(userPreferencesRepository);
  }
}
