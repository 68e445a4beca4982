/*
 * Builds ModifyUserSessionsUseCase objects for dependency injection from four providers: a
 * UserSessionRepository, a UserPreferencesRepository, a ModifySessionAttendanceUseCase and a
 * BasePerformanceTracker. The constructor and create() only store the providers. get() resolves
 * all four and passes them to newInstance(), which calls the use case constructor in the same
 * order. Both this use case and the attendance use case it receives take a
 * UserPreferencesRepository, so whether they see the same one depends on that provider's scope.
 */
package com.ixroro.repositories.session;

import com.ixroro.repositories.preferences.UserPreferencesRepository;
import com.ixroro.utils.BasePerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyUserSessionsUseCase_Factory implements Factory<ModifyUserSessionsUseCase> {
  private final Provider<UserSessionRepository> userSessionsRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<ModifySessionAttendanceUseCase> modifySessionAttendanceUseCaseProvider;

  private final Provider<BasePerformanceTracker> performanceTrackerProvider;

  /**
   * No provider is called here, so the factory can be created before any of its dependencies has
   * been built.
   */
  public ModifyUserSessionsUseCase_Factory(Provider<UserSessionRepository> userSessionsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ModifySessionAttendanceUseCase> modifySessionAttendanceUseCaseProvider,
      Provider<BasePerformanceTracker> performanceTrackerProvider) {
    this.userSessionsRepositoryProvider = userSessionsRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.modifySessionAttendanceUseCaseProvider = modifySessionAttendanceUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public ModifyUserSessionsUseCase get() {
    // Resolves the providers in this order: user sessions, preferences, the attendance use case,
    // then the tracker. A new use case is built each time.
    return newInstance(userSessionsRepositoryProvider.get(),
        userPreferencesRepositoryProvider.get(), modifySessionAttendanceUseCaseProvider.get(),
        performanceTrackerProvider.get());
  }

  public static ModifyUserSessionsUseCase_Factory create(Provider<UserSessionRepository> userSessionsRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ModifySessionAttendanceUseCase> modifySessionAttendanceUseCaseProvider,
      Provider<BasePerformanceTracker> performanceTrackerProvider) {
    return new ModifyUserSessionsUseCase_Factory(userSessionsRepositoryProvider,
        userPreferencesRepositoryProvider, modifySessionAttendanceUseCaseProvider,
        performanceTrackerProvider);
  }

  public static ModifyUserSessionsUseCase newInstance(UserSessionRepository userSessionsRepository,
      UserPreferencesRepository userPreferencesRepository,
      ModifySessionAttendanceUseCase modifySessionAttendanceUseCase,
      BasePerformanceTracker performanceTracker) {
    // The user session repository is the first constructor argument, ahead of preferences and the
    // attendance use case.
    return new ModifyUserSessionsUseCase(userSessionsRepository, userPreferencesRepository,
        modifySessionAttendanceUseCase, performanceTracker);
  }
}
