/*
 * Builds GetSessionAttendanceUseCase objects for dependency injection from four providers: a
 * BasePerformanceTracker, a PersonRepository, a PersonRoleRepository and a
 * UserPreferencesRepository. The constructor and create() only store the providers. get() resolves
 * all four and passes them to newInstance(), which calls the use case constructor in that same
 * order.
 */
package com.ixroro.repositories.session;

import com.ixroro.repositories.person.PersonRepository;
import com.ixroro.repositories.person.role.PersonRoleRepository;
import com.ixroro.repositories.preferences.UserPreferencesRepository;
import com.ixroro.utils.BasePerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionAttendanceUseCase_Factory implements Factory<GetSessionAttendanceUseCase> {
  private final Provider<BasePerformanceTracker> performanceTrackerProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<PersonRoleRepository> personRoleRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * Only stores the providers, and none of them is called until get() runs.
   */
  public GetSessionAttendanceUseCase_Factory(Provider<BasePerformanceTracker> performanceTrackerProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.personRoleRepositoryProvider = personRoleRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public GetSessionAttendanceUseCase get() {
    // Resolves the providers left to right: the tracker, the person repository, the person role
    // repository, then the user preferences repository. Each call builds a new use case.
    return newInstance(performanceTrackerProvider.get(), personRepositoryProvider.get(),
        personRoleRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static GetSessionAttendanceUseCase_Factory create(Provider<BasePerformanceTracker> performanceTrackerProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new GetSessionAttendanceUseCase_Factory(performanceTrackerProvider,
        personRepositoryProvider, personRoleRepositoryProvider, userPreferencesRepositoryProvider);
  }

  public static GetSessionAttendanceUseCase newInstance(BasePerformanceTracker performanceTracker,
      PersonRepository personRepository, PersonRoleRepository personRoleRepository,
      UserPreferencesRepository userPreferencesRepository) {
    // The tracker comes first here, unlike GetSessionsUseCase, whose constructor takes it last, so
    // the two argument lists cannot be copied between factories.
    return new GetSessionAttendanceUseCase(performanceTracker, personRepository,
        personRoleRepository, userPreferencesRepository);
  }
}
