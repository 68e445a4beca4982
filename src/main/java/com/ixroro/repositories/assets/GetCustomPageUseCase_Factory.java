/*
 * Supplies GetCustomPageUseCase for Dagger, pairing an AssetsRepository with a
 * UserPreferencesRepository taken from their providers at request time.
 */
package com.ixroro.repositories.assets;

import com.ixroro.repositories.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomPageUseCase_Factory implements Factory<GetCustomPageUseCase> {
  private final Provider<AssetsRepository> assetsRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetCustomPageUseCase_Factory(Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    // Only references are kept; neither provider is called while the factory is being wired.
    this.assetsRepositoryProvider = assetsRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetCustomPageUseCase get() {
    // The assets provider is asked before the preferences provider, and both are asked on every
    // call, so each call builds a new use case.
    return newInstance(assetsRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static GetCustomPageUseCase_Factory create(Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetCustomPageUseCase_Factory(assetsRepositoryProvider,
        userPreferencesRepositoryProvider);
  }

  /**
   * Hands both arguments straight to the constructor in the same order; no provider is involved.
   */
  public static GetCustomPageUseCase newInstance(AssetsRepository assetsRepository,
      UserPreferencesRepository userPreferencesRepository) {
    return new GetCustomPageUseCase(assetsRepository, userPreferencesRepository);
  }
}
