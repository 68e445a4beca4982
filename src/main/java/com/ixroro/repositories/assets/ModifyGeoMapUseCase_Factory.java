/*
 * Supplies ModifyGeoMapUseCase for Dagger from an AssetsRepository and a
 * UserPreferencesRepository, both fetched from providers when an instance is asked for.
 */
package com.ixroro.repositories.assets;

import com.ixroro.repositories.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyGeoMapUseCase_Factory implements Factory<ModifyGeoMapUseCase> {
  private final Provider<AssetsRepository> assetsRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public ModifyGeoMapUseCase_Factory(Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    // Only provider references are stored; nothing is resolved while the factory is built.
    this.assetsRepositoryProvider = assetsRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public ModifyGeoMapUseCase get() {
    // Every call resolves the assets provider, then the preferences provider, and constructs a
    // fresh use case from the two.
    return newInstance(assetsRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static ModifyGeoMapUseCase_Factory create(Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new ModifyGeoMapUseCase_Factory(assetsRepositoryProvider,
        userPreferencesRepositoryProvider);
  }

  /**
   * Skips providers entirely and forwards both repositories unchanged to the constructor.
   */
  public static ModifyGeoMapUseCase newInstance(AssetsRepository assetsRepository,
      UserPreferencesRepository userPreferencesRepository) {
    return new ModifyGeoMapUseCase(assetsRepository, userPreferencesRepository);
  }
}
