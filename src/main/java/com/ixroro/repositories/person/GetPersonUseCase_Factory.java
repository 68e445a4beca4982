/*
 * Supplies GetPersonUseCase objects to Dagger, built from a performance tracker, PersonRepository,
 * PersonRoleRepository, UserPreferencesRepository and GetEventConfigUseCase. Five providers are
 * stored at construction. get() resolves each of them in argument order and forwards the results
 * to newInstance(), which calls the use case constructor. Nothing is cached, so each get() yields
 * a new use case.
 */
package com.ixroro.repositories.person;

import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.person.role.PersonRoleRepository;
import com.ixroro.repositories.preferences.UserPreferencesRepository;
import com.ixroro.utils.BasePerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonUseCase_Factory implements Factory<GetPersonUseCase> {
  private final Provider<BasePerformanceTracker> performanceTrackerProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  private final Provider<PersonRoleRepository> personRoleRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * Unlike the repository providers, this one hands over another use case. Building a
   * GetPersonUseCase therefore also asks for a GetEventConfigUseCase.
   */
  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  public GetPersonUseCase_Factory(Provider<BasePerformanceTracker> performanceTrackerProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider) {
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.personRepositoryProvider = personRepositoryProvider;
    this.personRoleRepositoryProvider = personRoleRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
  }

  @Override
  public GetPersonUseCase get() {
    // All five providers are called on every invocation, tracker first and event config use case
    // last, before the constructor runs.
    return newInstance(performanceTrackerProvider.get(), personRepositoryProvider.get(),
        personRoleRepositoryProvider.get(), userPreferencesRepositoryProvider.get(),
        getEventConfigUseCaseProvider.get());
  }

  /**
   * Wraps the five providers without resolving any of them, so no dependency is built when the
   * factory is made.
   */
  public static GetPersonUseCase_Factory create(Provider<BasePerformanceTracker> performanceTrackerProvider,
      Provider<PersonRepository> personRepositoryProvider,
      Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider) {
    return new GetPersonUseCase_Factory(performanceTrackerProvider, personRepositoryProvider,
        personRoleRepositoryProvider, userPreferencesRepositoryProvider,
        getEventConfigUseCaseProvider);
  }

  /**
   * The parameter list matches the GetPersonUseCase constructor one to one. PersonRepository is in
   * this package, which is why only the other types are imported.
   */
  public static GetPersonUseCase newInstance(BasePerformanceTracker performanceTracker,
      PersonRepository personRepository, PersonRoleRepository personRoleRepository,
      UserPreferencesRepository userPreferencesRepository,
      GetEventConfigUseCase getEventConfigUseCase) {
    return new GetPersonUseCase(performanceTracker, personRepository, personRoleRepository,
        userPreferencesRepository, getEventConfigUseCase);
  }
}
