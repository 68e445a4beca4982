/*
 * Supplies GetFilterPreferencesUseCase objects to Dagger, combining a FilterPreferencesRepository
 * with a UserPreferencesRepository. get() resolves both providers and passes them to
 * newInstance(), which builds a new use case on every call.
 */
package com.ixroro.repositories.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFilterPreferencesUseCase_Factory implements Factory<GetFilterPreferencesUseCase> {
  private final Provider<FilterPreferencesRepository> filterPreferencesRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public GetFilterPreferencesUseCase_Factory(Provider<FilterPreferencesRepository> filterPreferencesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.filterPreferencesRepositoryProvider = filterPreferencesRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetFilterPreferencesUseCase get() {
    // The filter preferences repository is requested before the user preferences repository, which
    // is the order the use case constructor takes them.
    return newInstance(filterPreferencesRepositoryProvider.get(),
        userPreferencesRepositoryProvider.get());
  }

  public static GetFilterPreferencesUseCase_Factory create(Provider<FilterPreferencesRepository> filterPreferencesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetFilterPreferencesUseCase_Factory(filterPreferencesRepositoryProvider,
        userPreferencesRepositoryProvider);
  }

  /**
   * Both types live in this package, so no imports are needed. Their distinct types make a swapped
   * argument a compile error rather than a silent mix-up.
   */
  public static GetFilterPreferencesUseCase newInstance(FilterPreferencesRepository filterPreferencesRepository,
      UserPreferencesRepository userPreferencesRepository) {
    return new GetFilterPreferencesUseCase(filterPreferencesRepository, userPreferencesRepository);
  }
}
