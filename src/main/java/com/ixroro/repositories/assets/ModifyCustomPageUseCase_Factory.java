/*
 * Supplies ModifyCustomPageUseCase for Dagger, built from the AssetsRepository and
 * UserPreferencesRepository its two providers return at request time.
 */
package com.ixroro.repositories.assets;

import com.ixroro.repositories.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyCustomPageUseCase_Factory implements Factory<ModifyCustomPageUseCase> {
  private final Provider<AssetsRepository> assetsRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public ModifyCustomPageUseCase_Factory(Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    // The constructor keeps both providers without calling them, so neither dependency is created
    // until get() runs.
    this.assetsRepositoryProvider = assetsRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public ModifyCustomPageUseCase get() {
    // Builds a new use case on each call; both providers are queried again each time, assets
    // before preferences.
    return newInstance(assetsRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static ModifyCustomPageUseCase_Factory create(Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new ModifyCustomPageUseCase_Factory(assetsRepositoryProvider,
        userPreferencesRepositoryProvider);
  }

  /**
   * Builds the use case directly from two repositories already in hand, passing them in the
   * constructor's order.
   */
  public static ModifyCustomPageUseCase newInstance(AssetsRepository assetsRepository,
      UserPreferencesRepository userPreferencesRepository) {
    return new ModifyCustomPageUseCase(assetsRepository, userPreferencesRepository);
  }
}
