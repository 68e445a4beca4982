/*
 * Builds GetEventConfigUseCase from four providers: the event config repository, user preferences,
 * an analytics recorder and a performance tracker. The providers are stored at construction and
 * read only when get() runs. Each get() therefore builds a new use case from whatever the
 * providers return at that moment. create() and the constructor are interchangeable, and
 * newInstance() is the one place the use case constructor is called.
 */
package com.ixroro.repositories.config;

import com.ixroro.repositories.analytics.BaseAnalyticsRecorder;
import com.ixroro.repositories.preferences.UserPreferencesRepository;
import com.ixroro.utils.BasePerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventConfigUseCase_Factory implements Factory<GetEventConfigUseCase> {
  private final Provider<EventConfigRepository> eventConfigRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<BaseAnalyticsRecorder> analyticsRecorderProvider;

  private final Provider<BasePerformanceTracker> performanceTrackerProvider;

  public GetEventConfigUseCase_Factory(Provider<EventConfigRepository> eventConfigRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<BaseAnalyticsRecorder> analyticsRecorderProvider,
      Provider<BasePerformanceTracker> performanceTrackerProvider) {
    this.eventConfigRepositoryProvider = eventConfigRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.analyticsRecorderProvider = analyticsRecorderProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public GetEventConfigUseCase get() {
    // Calls each provider once per get(), in argument order. If a provider throws, no use case is
    // built and the exception reaches the caller.
    return newInstance(eventConfigRepositoryProvider.get(), userPreferencesRepositoryProvider.get(),
        analyticsRecorderProvider.get(), performanceTrackerProvider.get());
  }

  public static GetEventConfigUseCase_Factory create(Provider<EventConfigRepository> eventConfigRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<BaseAnalyticsRecorder> analyticsRecorderProvider,
      Provider<BasePerformanceTracker> performanceTrackerProvider) {
    return new GetEventConfigUseCase_Factory(eventConfigRepositoryProvider,
        userPreferencesRepositoryProvider, analyticsRecorderProvider, performanceTrackerProvider);
  }

  /**
   * Used by get(), and usable directly when the four dependencies are already at hand. The
   * argument order mirrors the use case constructor.
   */
  public static GetEventConfigUseCase newInstance(EventConfigRepository eventConfigRepository,
      UserPreferencesRepository userPreferencesRepository, BaseAnalyticsRecorder analyticsRecorder,
      BasePerformanceTracker performanceTracker) {
    return new GetEventConfigUseCase(eventConfigRepository, userPreferencesRepository,
        analyticsRecorder, performanceTracker);
  }
}
