/*
 * Builds a UserRepository for Dagger from a provider of the user API and a provider of the user
 * queries. Each get reads both providers and creates a new repository through newInstance. create
 * wraps the two providers in a new factory.
 */
package com.ixroro.repositories.user;

import com.ixroro.network.user.UserApi;
import com.ixroro.persistence.UserQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<UserQueries> userQueriesProvider;

  public UserRepository_Factory(Provider<UserApi> userApiProvider,
      Provider<UserQueries> userQueriesProvider) {
    this.userApiProvider = userApiProvider;
    this.userQueriesProvider = userQueriesProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(userApiProvider.get(), userQueriesProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserApi> userApiProvider,
      Provider<UserQueries> userQueriesProvider) {
    return new UserRepository_Factory(userApiProvider, userQueriesProvider);
  }

  /**
   * Lets a caller build the repository directly when both dependencies are already at hand.
   */
  public static UserRepository newInstance(UserApi userApi, UserQueries userQueries) {
    return new UserRepository(userApi, userQueries);
  }
}
