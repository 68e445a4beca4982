/*
 * Supplies ModifyPersonUseCase objects to Dagger from four providers: PersonRepository,
 * PersonRoleRepository, UserPreferencesRepository and a performance tracker. get() resolves them
 * and passes them to newInstance(), which builds a fresh use case on each call.
 */
package com.ixroro.repositories.person;

import com.ixroro.repositories.person.role.PersonRoleRepository;
import com.ixroro.repositories.preferences.UserPreferencesRepository;
import com.ixroro.utils.BasePerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPersonUseCase_Factory implements Factory<ModifyPersonUseCase> {
  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<PersonRoleRepository> personRoleRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * The tracker is listed last here, while GetPersonUseCase_Factory and
   * GetEventAttendanceUseCase_Factory take it first. The order follows this use case's own
   * constructor.
   */
  private final Provider<BasePerformanceTracker> performanceTrackerProvider;

  public ModifyPersonUseCase_Factory(Provider<PersonRepository> personRepositoryProvider,
      Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<BasePerformanceTracker> performanceTrackerProvider) {
    this.personRepositoryProvider = personRepositoryProvider;
    this.personRoleRepositoryProvider = personRoleRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public ModifyPersonUseCase get() {
    // Providers are queried in parameter order, person repository first and tracker last. With
    // four distinct types, any reordering that drifts from the ModifyPersonUseCase constructor is
    // a compile error.
    return newInstance(personRepositoryProvider.get(), personRoleRepositoryProvider.get(),
        userPreferencesRepositoryProvider.get(), performanceTrackerProvider.get());
  }

  public static ModifyPersonUseCase_Factory create(Provider<PersonRepository> personRepositoryProvider,
      Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<BasePerformanceTracker> performanceTrackerProvider) {
    return new ModifyPersonUseCase_Factory(personRepositoryProvider, personRoleRepositoryProvider,
        userPreferencesRepositoryProvider, performanceTrackerProvider);
  }

  /**
   * Direct construction path: callers that already hold all four dependencies can skip the
   * providers entirely.
   */
  public static ModifyPersonUseCase newInstance(PersonRepository personRepository,
      PersonRoleRepository personRoleRepository,
      UserPreferencesRepository userPreferencesRepository,
      BasePerformanceTracker performanceTracker) {
    return new ModifyPersonUseCase(personRepository, personRoleRepository,
        userPreferencesRepository, performanceTracker);
  }
}
