/*
 * Builds EventTypeRepository from providers of SubtypeQueries and TypeQueries. The constructor and
 * create() only store the providers. Each get() reads both and passes them to newInstance(), so
 * every call yields a new repository, while the query objects inside depend on what the providers
 * return.
 */
package com.ixroro.repositories.event;

import com.ixroro.persistence.SubtypeQueries;
import com.ixroro.persistence.TypeQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTypeRepository_Factory implements Factory<EventTypeRepository> {
  private final Provider<SubtypeQueries> subtypeQueriesProvider;

  private final Provider<TypeQueries> typeQueriesProvider;

  public EventTypeRepository_Factory(Provider<SubtypeQueries> subtypeQueriesProvider,
      Provider<TypeQueries> typeQueriesProvider) {
    this.subtypeQueriesProvider = subtypeQueriesProvider;
    this.typeQueriesProvider = typeQueriesProvider;
  }

  @Override
  public EventTypeRepository get() {
    // Subtype queries are fetched before type queries, matching the order of the repository
    // constructor's parameters.
    return newInstance(subtypeQueriesProvider.get(), typeQueriesProvider.get());
  }

  public static EventTypeRepository_Factory create(Provider<SubtypeQueries> subtypeQueriesProvider,
      Provider<TypeQueries> typeQueriesProvider) {
    return new EventTypeRepository_Factory(subtypeQueriesProvider, typeQueriesProvider);
  }

  public static EventTypeRepository newInstance(SubtypeQueries subtypeQueries,
      TypeQueries typeQueries) {
    return new EventTypeRepository(subtypeQueries, typeQueries);
  }
}
