/*
 * Supplies FilterRepository objects to Dagger from two query providers, one for filters and one
 * for filter options. get() resolves both and hands them to newInstance(), which builds a fresh
 * repository on each call.
 */
package com.ixroro.repositories.filter;

import com.ixroro.persistence.FilterOptionQueries;
import com.ixroro.persistence.FilterQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterRepository_Factory implements Factory<FilterRepository> {
  private final Provider<FilterQueries> filterQueriesProvider;

  private final Provider<FilterOptionQueries> filterOptionQueriesProvider;

  public FilterRepository_Factory(Provider<FilterQueries> filterQueriesProvider,
      Provider<FilterOptionQueries> filterOptionQueriesProvider) {
    this.filterQueriesProvider = filterQueriesProvider;
    this.filterOptionQueriesProvider = filterOptionQueriesProvider;
  }

  @Override
  public FilterRepository get() {
    // Filter queries come first and option queries second, which is the order the FilterRepository
    // constructor takes them. Their distinct types make a swap fail to compile.
    return newInstance(filterQueriesProvider.get(), filterOptionQueriesProvider.get());
  }

  public static FilterRepository_Factory create(Provider<FilterQueries> filterQueriesProvider,
      Provider<FilterOptionQueries> filterOptionQueriesProvider) {
    return new FilterRepository_Factory(filterQueriesProvider, filterOptionQueriesProvider);
  }

  public static FilterRepository newInstance(FilterQueries filterQueries,
      FilterOptionQueries filterOptionQueries) {
    return new FilterRepository(filterQueries, filterOptionQueries);
  }
}
