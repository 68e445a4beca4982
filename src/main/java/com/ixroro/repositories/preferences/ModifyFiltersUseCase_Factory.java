/*
 * Supplies ModifyFiltersUseCase objects to Dagger from three repository providers: event config,
 * filter preferences and user preferences. get() resolves all three and passes them to
 * newInstance(), which builds a new use case on each call.
 */
package com.ixroro.repositories.preferences;

import com.ixroro.repositories.config.EventConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyFiltersUseCase_Factory implements Factory<ModifyFiltersUseCase> {
  /**
   * GetFiltersUseCase_Factory takes the event config use case, but this factory depends on
   * EventConfigRepository directly.
   */
  private final Provider<EventConfigRepository> eventConfigRepositoryProvider;

  private final Provider<FilterPreferencesRepository> filterPreferencesRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public ModifyFiltersUseCase_Factory(Provider<EventConfigRepository> eventConfigRepositoryProvider,
      Provider<FilterPreferencesRepository> filterPreferencesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.eventConfigRepositoryProvider = eventConfigRepositoryProvider;
    this.filterPreferencesRepositoryProvider = filterPreferencesRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public ModifyFiltersUseCase get() {
    // Providers are queried in constructor order: event config, filter preferences, user
    // preferences.
    return newInstance(eventConfigRepositoryProvider.get(),
        filterPreferencesRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static ModifyFiltersUseCase_Factory create(Provider<EventConfigRepository> eventConfigRepositoryProvider,
      Provider<FilterPreferencesRepository> filterPreferencesRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new ModifyFiltersUseCase_Factory(eventConfigRepositoryProvider,
        filterPreferencesRepositoryProvider, userPreferencesRepositoryProvider);
  }

  /**
   * The three parameters have distinct types, so a reorder that drifts from the
   * ModifyFiltersUseCase constructor fails to compile instead of wiring the wrong repository.
   */
  public static ModifyFiltersUseCase newInstance(EventConfigRepository eventConfigRepository,
      FilterPreferencesRepository filterPreferencesRepository,
      UserPreferencesRepository userPreferencesRepository) {
    return new ModifyFiltersUseCase(eventConfigRepository, filterPreferencesRepository,
        userPreferencesRepository);
  }
}
