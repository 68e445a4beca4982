/*
 * Assembles SessionsRepository objects for dependency injection from seven providers: a
 * SessionsApi, SessionQueries, and the custom field, file, person role, session filter and session
 * type repositories. The constructor and create() store the providers without calling them. get()
 * resolves all seven and hands them to newInstance(), which calls the repository constructor in
 * the same order. Four of these repository types have factories in this package that each take a
 * single queries provider, and the same repository types are also constructor inputs of
 * GetSessionsUseCase.
 */
package com.ixroro.repositories.session;

import com.ixroro.network.schedule.SessionsApi;
import com.ixroro.persistence.SessionQueries;
import com.ixroro.repositories.person.role.PersonRoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionsRepository_Factory implements Factory<SessionsRepository> {
  private final Provider<SessionsApi> sessionsApiProvider;

  private final Provider<SessionQueries> sessionQueriesProvider;

  private final Provider<CustomFieldRepository> customFieldRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<PersonRoleRepository> personRoleRepositoryProvider;

  private final Provider<SessionFilterRepository> sessionFilterRepositoryProvider;

  private final Provider<SessionTypeRepository> sessionTypeRepositoryProvider;

  /**
   * Only keeps the providers, and nothing is resolved until get() runs.
   */
  public SessionsRepository_Factory(Provider<SessionsApi> sessionsApiProvider,
      Provider<SessionQueries> sessionQueriesProvider,
      Provider<CustomFieldRepository> customFieldRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<SessionFilterRepository> sessionFilterRepositoryProvider,
      Provider<SessionTypeRepository> sessionTypeRepositoryProvider) {
    this.sessionsApiProvider = sessionsApiProvider;
    this.sessionQueriesProvider = sessionQueriesProvider;
    this.customFieldRepositoryProvider = customFieldRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.personRoleRepositoryProvider = personRoleRepositoryProvider;
    this.sessionFilterRepositoryProvider = sessionFilterRepositoryProvider;
    this.sessionTypeRepositoryProvider = sessionTypeRepositoryProvider;
  }

  @Override
  public SessionsRepository get() {
    // Resolves the providers left to right: the API, the session queries, custom fields, files,
    // person roles, filters, then types. When the repository providers construct new objects,
    // their own queries are resolved inside this call too.
    return newInstance(sessionsApiProvider.get(), sessionQueriesProvider.get(),
        customFieldRepositoryProvider.get(), fileRepositoryProvider.get(),
        personRoleRepositoryProvider.get(), sessionFilterRepositoryProvider.get(),
        sessionTypeRepositoryProvider.get());
  }

  public static SessionsRepository_Factory create(Provider<SessionsApi> sessionsApiProvider,
      Provider<SessionQueries> sessionQueriesProvider,
      Provider<CustomFieldRepository> customFieldRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<SessionFilterRepository> sessionFilterRepositoryProvider,
      Provider<SessionTypeRepository> sessionTypeRepositoryProvider) {
    return new SessionsRepository_Factory(sessionsApiProvider, sessionQueriesProvider,
        customFieldRepositoryProvider, fileRepositoryProvider, personRoleRepositoryProvider,
        sessionFilterRepositoryProvider, sessionTypeRepositoryProvider);
  }

  /**
   * Builds the repository from ready objects, so no provider is consulted. The API and queries
   * come before the five repositories.
   */
  public static SessionsRepository newInstance(SessionsApi sessionsApi,
      SessionQueries sessionQueries, CustomFieldRepository customFieldRepository,
      FileRepository fileRepository, PersonRoleRepository personRoleRepository,
      SessionFilterRepository sessionFilterRepository,
      SessionTypeRepository sessionTypeRepository) {
    // Arguments are forwarded unchanged in the order they were received.
    return new SessionsRepository(sessionsApi, sessionQueries, customFieldRepository,
        fileRepository, personRoleRepository, sessionFilterRepository, sessionTypeRepository);
  }
}
