/*
 * Builds a UserSessionRepository for Dagger from two providers, one for the sessions API and one
 * for the session queries. The providers are kept from construction. Each get reads both providers
 * and passes the values to newInstance, which creates a new repository every time, so the factory
 * itself holds no repository.
 */
package com.ixroro.repositories.session;

import com.ixroro.network.schedule.SessionsApi;
import com.ixroro.persistence.UserSessionQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionRepository_Factory implements Factory<UserSessionRepository> {
  private final Provider<SessionsApi> sessionsApiProvider;

  private final Provider<UserSessionQueries> userSessionQueriesProvider;

  public UserSessionRepository_Factory(Provider<SessionsApi> sessionsApiProvider,
      Provider<UserSessionQueries> userSessionQueriesProvider) {
    this.sessionsApiProvider = sessionsApiProvider;
    this.userSessionQueriesProvider = userSessionQueriesProvider;
  }

  @Override
  public UserSessionRepository get() {
    // Both providers are read on every call, in constructor order.
    return newInstance(sessionsApiProvider.get(), userSessionQueriesProvider.get());
  }

  public static UserSessionRepository_Factory create(Provider<SessionsApi> sessionsApiProvider,
      Provider<UserSessionQueries> userSessionQueriesProvider) {
    return new UserSessionRepository_Factory(sessionsApiProvider, userSessionQueriesProvider);
  }

  public static UserSessionRepository newInstance(SessionsApi sessionsApi,
      UserSessionQueries userSessionQueries) {
    return new UserSessionRepository(sessionsApi, userSessionQueries);
  }
}
