/*
 * Supplies UserPreferencesRepository objects for dependency injection. The factory keeps a
 * provider of UserPreferenceQueries, and on each get() it resolves that provider and hands the
 * result to newInstance(), which calls the repository constructor.
 */
package com.ixroro.repositories.preferences;

import com.ixroro.persistence.UserPreferenceQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesRepository_Factory implements Factory<UserPreferencesRepository> {
  private final Provider<UserPreferenceQueries> userPreferenceQueriesProvider;

  public UserPreferencesRepository_Factory(Provider<UserPreferenceQueries> userPreferenceQueriesProvider) {
    this.userPreferenceQueriesProvider = userPreferenceQueriesProvider;
  }

  @Override
  public UserPreferencesRepository get() {
    // The queries object is fetched when get() runs, not when the factory is built, so get() uses
    // whatever the provider returns at that moment.
    return newInstance(userPreferenceQueriesProvider.get());
  }

  public static UserPreferencesRepository_Factory create(Provider<UserPreferenceQueries> userPreferenceQueriesProvider) {
    return new UserPreferencesRepository_Factory(userPreferenceQueriesProvider);
  }

  public static UserPreferencesRepository newInstance(UserPreferenceQueries userPreferenceQueries) {
    return new UserPreferencesRepository(userPreferenceQueries);
  }
}
