/*
 * Supplies ConversionAdEventsRepository instances for Dagger, each built from the
 * ConversionAdEventsQueries its provider returns when get() runs.
 */
package com.ixroro.repositories;

import com.ixroro.persistence.ConversionAdEventsQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversionAdEventsRepository_Factory implements Factory<ConversionAdEventsRepository> {
  private final Provider<ConversionAdEventsQueries> queriesProvider;

  public ConversionAdEventsRepository_Factory(Provider<ConversionAdEventsQueries> queriesProvider) {
    this.queriesProvider = queriesProvider;
  }

  @Override
  public ConversionAdEventsRepository get() {
    // The provider is asked afresh on every call, so each get() returns a new repository; whether
    // the queries object is shared depends on that provider.
    return newInstance(queriesProvider.get());
  }

  public static ConversionAdEventsRepository_Factory create(Provider<ConversionAdEventsQueries> queriesProvider) {
    return new ConversionAdEventsRepository_Factory(queriesProvider);
  }

  public static ConversionAdEventsRepository newInstance(ConversionAdEventsQueries queries) {
    return new ConversionAdEventsRepository(queries);
  }
}
