/*
 * Supplies FilterPreferencesRepository objects to Dagger, each built on the
 * FilterPreferencesQueries that the stored provider returns.
 */
package com.ixroro.repositories.preferences;

import com.ixroro.persistence.FilterPreferencesQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterPreferencesRepository_Factory implements Factory<FilterPreferencesRepository> {
  private final Provider<FilterPreferencesQueries> filterPreferencesQueriesProvider;

  public FilterPreferencesRepository_Factory(Provider<FilterPreferencesQueries> filterPreferencesQueriesProvider) {
    this.filterPreferencesQueriesProvider = filterPreferencesQueriesProvider;
  }

  @Override
  public FilterPreferencesRepository get() {
    // The query object is fetched at call time, not at construction, and a new repository wraps it
    // each time. The factory holds no repository state of its own.
    return newInstance(filterPreferencesQueriesProvider.get());
  }

  /**
   * Only stores the provider; no query object is requested until get() runs.
   */
  public static FilterPreferencesRepository_Factory create(Provider<FilterPreferencesQueries> filterPreferencesQueriesProvider) {
    return new FilterPreferencesRepository_Factory(filterPreferencesQueriesProvider);
  }

  public static FilterPreferencesRepository newInstance(FilterPreferencesQueries filterPreferencesQueries) {
    return new FilterPreferencesRepository(filterPreferencesQueries);
  }
}
