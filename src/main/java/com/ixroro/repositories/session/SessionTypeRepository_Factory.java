/*
 * Supplies SessionTypeRepository objects for dependency injection. get() resolves a
 * SessionTypeQueries provider and passes it to newInstance(), which calls the constructor.
 */
package com.ixroro.repositories.session;

import com.ixroro.persistence.SessionTypeQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionTypeRepository_Factory implements Factory<SessionTypeRepository> {
  private final Provider<SessionTypeQueries> sessionTypeQueriesProvider;

  public SessionTypeRepository_Factory(Provider<SessionTypeQueries> sessionTypeQueriesProvider) {
    this.sessionTypeQueriesProvider = sessionTypeQueriesProvider;
  }

  @Override
  public SessionTypeRepository get() {
    // The queries are fetched on every call and a new repository is built each time, rather than
    // once when the factory is made.
    return newInstance(sessionTypeQueriesProvider.get());
  }

  public static SessionTypeRepository_Factory create(Provider<SessionTypeQueries> sessionTypeQueriesProvider) {
    return new SessionTypeRepository_Factory(sessionTypeQueriesProvider);
  }

  public static SessionTypeRepository newInstance(SessionTypeQueries sessionTypeQueries) {
    return new SessionTypeRepository(sessionTypeQueries);
  }
}
