/*
 * Supplies GetGeoMapUseCase for Dagger from an AssetsRepository and a UserPreferencesRepository,
 * resolving both only when an instance is requested.
 */
package com.ixroro.repositories.assets;

import com.ixroro.repositories.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGeoMapUseCase_Factory implements Factory<GetGeoMapUseCase> {
  private final Provider<AssetsRepository> assetsRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetGeoMapUseCase_Factory(Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    // Storing the providers instead of their values puts off resolution until get(), so building
    // the factory needs no dependency to be ready yet.
    this.assetsRepositoryProvider = assetsRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetGeoMapUseCase get() {
    // Resolves the assets provider first and then the preferences one on each call, and returns a
    // new use case every time.
    return newInstance(assetsRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static GetGeoMapUseCase_Factory create(Provider<AssetsRepository> assetsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetGeoMapUseCase_Factory(assetsRepositoryProvider,
        userPreferencesRepositoryProvider);
  }

  /**
   * Direct constructor call for code that already holds both repositories.
   */
  public static GetGeoMapUseCase newInstance(AssetsRepository assetsRepository,
      UserPreferencesRepository userPreferencesRepository) {
    return new GetGeoMapUseCase(assetsRepository, userPreferencesRepository);
  }
}
