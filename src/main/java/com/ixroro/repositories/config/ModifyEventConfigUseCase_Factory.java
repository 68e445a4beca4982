/*
 * Builds ModifyEventConfigUseCase from three providers: the event config repository, user
 * preferences and an analytics recorder. Unlike the factory for GetEventConfigUseCase, it takes no
 * performance tracker. The providers stay untouched until get(), which reads each one once and
 * hands the values to newInstance(), so every call yields a new use case.
 */
package com.ixroro.repositories.config;

import com.ixroro.repositories.analytics.BaseAnalyticsRecorder;
import com.ixroro.repositories.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyEventConfigUseCase_Factory implements Factory<ModifyEventConfigUseCase> {
  private final Provider<EventConfigRepository> eventConfigRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<BaseAnalyticsRecorder> analyticsRecorderProvider;

  public ModifyEventConfigUseCase_Factory(Provider<EventConfigRepository> eventConfigRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<BaseAnalyticsRecorder> analyticsRecorderProvider) {
    this.eventConfigRepositoryProvider = eventConfigRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.analyticsRecorderProvider = analyticsRecorderProvider;
  }

  @Override
  public ModifyEventConfigUseCase get() {
    // The values are fetched and passed on in provider order: repository, then preferences, then
    // recorder.
    return newInstance(eventConfigRepositoryProvider.get(), userPreferencesRepositoryProvider.get(),
        analyticsRecorderProvider.get());
  }

  public static ModifyEventConfigUseCase_Factory create(Provider<EventConfigRepository> eventConfigRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<BaseAnalyticsRecorder> analyticsRecorderProvider) {
    return new ModifyEventConfigUseCase_Factory(eventConfigRepositoryProvider,
        userPreferencesRepositoryProvider, analyticsRecorderProvider);
  }

  /**
   * Direct construction path shared with get(). It does no checks of its own on the dependencies
   * it receives.
   */
  public static ModifyEventConfigUseCase newInstance(EventConfigRepository eventConfigRepository,
      UserPreferencesRepository userPreferencesRepository,
      BaseAnalyticsRecorder analyticsRecorder) {
    return new ModifyEventConfigUseCase(eventConfigRepository, userPreferencesRepository,
        analyticsRecorder);
  }
}
