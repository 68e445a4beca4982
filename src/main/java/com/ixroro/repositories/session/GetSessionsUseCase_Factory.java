/*
 * Assembles GetSessionsUseCase objects for dependency injection from eleven providers. These cover
 * the custom field, file, person role, sessions, session filter, session type, user preferences
 * and user session repositories, plus the event config use case, the person use case and a
 * performance tracker. The constructor and create() store the providers without calling them.
 * get() resolves all eleven and forwards them to newInstance(), which calls the use case
 * constructor in the same order. The custom field, file, person role, filter and type repositories
 * are also constructor inputs of SessionsRepository, so whether the two share those objects
 * depends on how the providers are scoped.
 */
package com.ixroro.repositories.session;

import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.person.GetPersonUseCase;
import com.ixroro.repositories.person.role.PersonRoleRepository;
import com.ixroro.repositories.preferences.UserPreferencesRepository;
import com.ixroro.utils.BasePerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionsUseCase_Factory implements Factory<GetSessionsUseCase> {
  /**
   * Providers are kept in constructor order, which is also the order in which get() resolves them
   * and newInstance() receives them.
   */
  private final Provider<CustomFieldRepository> customFieldRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<PersonRoleRepository> personRoleRepositoryProvider;

  private final Provider<SessionsRepository> sessionsRepositoryProvider;

  private final Provider<SessionFilterRepository> sessionFilterRepositoryProvider;

  private final Provider<SessionTypeRepository> sessionTypeRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<GetPersonUseCase> getPersonUseCaseProvider;

  private final Provider<BasePerformanceTracker> performanceTrackerProvider;

  /**
   * Each parameter has its own distinct type, so the compiler checks every position. Reordering
   * parameters here means reordering create() and the calls in get() and newInstance() together.
   */
  public GetSessionsUseCase_Factory(Provider<CustomFieldRepository> customFieldRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<SessionsRepository> sessionsRepositoryProvider,
      Provider<SessionFilterRepository> sessionFilterRepositoryProvider,
      Provider<SessionTypeRepository> sessionTypeRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetPersonUseCase> getPersonUseCaseProvider,
      Provider<BasePerformanceTracker> performanceTrackerProvider) {
    this.customFieldRepositoryProvider = customFieldRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.personRoleRepositoryProvider = personRoleRepositoryProvider;
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
    this.sessionFilterRepositoryProvider = sessionFilterRepositoryProvider;
    this.sessionTypeRepositoryProvider = sessionTypeRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.getPersonUseCaseProvider = getPersonUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public GetSessionsUseCase get() {
    // Each call resolves the eleven providers left to right, from custom fields to the tracker,
    // and then builds a new use case. If the sessions repository provider constructs a new
    // SessionsRepository, that object's seven dependencies are resolved inside this call as well.
    return newInstance(customFieldRepositoryProvider.get(), fileRepositoryProvider.get(),
        personRoleRepositoryProvider.get(), sessionsRepositoryProvider.get(),
        sessionFilterRepositoryProvider.get(), sessionTypeRepositoryProvider.get(),
        userPreferencesRepositoryProvider.get(), userSessionRepositoryProvider.get(),
        getEventConfigUseCaseProvider.get(), getPersonUseCaseProvider.get(),
        performanceTrackerProvider.get());
  }

  /**
   * Static way to build the factory, and it only wraps the providers.
   */
  public static GetSessionsUseCase_Factory create(Provider<CustomFieldRepository> customFieldRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<SessionsRepository> sessionsRepositoryProvider,
      Provider<SessionFilterRepository> sessionFilterRepositoryProvider,
      Provider<SessionTypeRepository> sessionTypeRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetPersonUseCase> getPersonUseCaseProvider,
      Provider<BasePerformanceTracker> performanceTrackerProvider) {
    return new GetSessionsUseCase_Factory(customFieldRepositoryProvider, fileRepositoryProvider,
        personRoleRepositoryProvider, sessionsRepositoryProvider, sessionFilterRepositoryProvider,
        sessionTypeRepositoryProvider, userPreferencesRepositoryProvider,
        userSessionRepositoryProvider, getEventConfigUseCaseProvider, getPersonUseCaseProvider,
        performanceTrackerProvider);
  }

  /**
   * Builds the use case from objects the caller already holds, so no provider is consulted.
   */
  public static GetSessionsUseCase newInstance(CustomFieldRepository customFieldRepository,
      FileRepository fileRepository, PersonRoleRepository personRoleRepository,
      SessionsRepository sessionsRepository, SessionFilterRepository sessionFilterRepository,
      SessionTypeRepository sessionTypeRepository,
      UserPreferencesRepository userPreferencesRepository,
      UserSessionRepository userSessionRepository, GetEventConfigUseCase getEventConfigUseCase,
      GetPersonUseCase getPersonUseCase, BasePerformanceTracker performanceTracker) {
    // The tracker is the last constructor argument here, while GetSessionAttendanceUseCase takes
    // it first.
    return new GetSessionsUseCase(customFieldRepository, fileRepository, personRoleRepository,
        sessionsRepository, sessionFilterRepository, sessionTypeRepository,
        userPreferencesRepository, userSessionRepository, getEventConfigUseCase, getPersonUseCase,
        performanceTracker);
  }
}
