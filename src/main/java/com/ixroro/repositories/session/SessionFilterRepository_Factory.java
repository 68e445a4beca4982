/*
 * Creates SessionFilterRepository objects for dependency injection. get() resolves the
 * SessionFilterQueries provider and forwards the result to newInstance(), which calls the
 * constructor, while create() builds the factory around a provider.
 */
package com.ixroro.repositories.session;

import com.ixroro.persistence.SessionFilterQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFilterRepository_Factory implements Factory<SessionFilterRepository> {
  private final Provider<SessionFilterQueries> sessionFilterQueriesProvider;

  public SessionFilterRepository_Factory(Provider<SessionFilterQueries> sessionFilterQueriesProvider) {
    this.sessionFilterQueriesProvider = sessionFilterQueriesProvider;
  }

  @Override
  public SessionFilterRepository get() {
    // Each call builds a new repository. SessionsRepository and GetSessionsUseCase both take this
    // type as a constructor input.
    return newInstance(sessionFilterQueriesProvider.get());
  }

  public static SessionFilterRepository_Factory create(Provider<SessionFilterQueries> sessionFilterQueriesProvider) {
    return new SessionFilterRepository_Factory(sessionFilterQueriesProvider);
  }

  public static SessionFilterRepository newInstance(SessionFilterQueries sessionFilterQueries) {
    return new SessionFilterRepository(sessionFilterQueries);
  }
}
