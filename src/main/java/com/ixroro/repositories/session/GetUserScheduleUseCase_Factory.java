/*
 * Builds GetUserScheduleUseCase objects for dependency injection from four providers: a
 * UserPreferencesRepository, a UserSessionRepository, a GetSessionsUseCase and a
 * BasePerformanceTracker. The constructor and create() keep the providers untouched. get()
 * resolves them and passes them to newInstance(), which calls the use case constructor. When
 * GetSessionsUseCase_Factory supplies the GetSessionsUseCase, that object is assembled from eleven
 * inputs, so one get() here can build a large object graph.
 */
package com.ixroro.repositories.session;

import com.ixroro.repositories.preferences.UserPreferencesRepository;
import com.ixroro.utils.BasePerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserScheduleUseCase_Factory implements Factory<GetUserScheduleUseCase> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionsRepositoryProvider;

  private final Provider<GetSessionsUseCase> getSessionsUseCaseProvider;

  private final Provider<BasePerformanceTracker> performanceTrackerProvider;

  /**
   * Only stores the four providers, and none of them is called until get() runs.
   */
  public GetUserScheduleUseCase_Factory(Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserSessionRepository> userSessionsRepositoryProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<BasePerformanceTracker> performanceTrackerProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.userSessionsRepositoryProvider = userSessionsRepositoryProvider;
    this.getSessionsUseCaseProvider = getSessionsUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public GetUserScheduleUseCase get() {
    // Resolves the providers in this order: preferences, user sessions, the sessions use case,
    // then the tracker. Each call yields a new schedule use case.
    return newInstance(userPreferencesRepositoryProvider.get(),
        userSessionsRepositoryProvider.get(), getSessionsUseCaseProvider.get(),
        performanceTrackerProvider.get());
  }

  public static GetUserScheduleUseCase_Factory create(Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserSessionRepository> userSessionsRepositoryProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<BasePerformanceTracker> performanceTrackerProvider) {
    return new GetUserScheduleUseCase_Factory(userPreferencesRepositoryProvider,
        userSessionsRepositoryProvider, getSessionsUseCaseProvider, performanceTrackerProvider);
  }

  public static GetUserScheduleUseCase newInstance(UserPreferencesRepository userPreferencesRepository,
      UserSessionRepository userSessionsRepository, GetSessionsUseCase getSessionsUseCase,
      BasePerformanceTracker performanceTracker) {
    // Passes the four objects on in the order newInstance() received them.
    return new GetUserScheduleUseCase(userPreferencesRepository, userSessionsRepository,
        getSessionsUseCase, performanceTracker);
  }
}
