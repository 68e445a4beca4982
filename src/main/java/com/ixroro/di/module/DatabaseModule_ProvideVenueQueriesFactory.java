/*
 * Supplies VenueQueries on demand. get() fetches a Database from the injected provider and hands
 * it to the module's provideVenueQueries method. The static helpers let a caller build the
 * factory, or perform the same construction with a Database it already has.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.VenueQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideVenueQueriesFactory implements Factory<VenueQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideVenueQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VenueQueries get() {
    // A Database is requested from the provider on every get(), not cached here.
    return provideVenueQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideVenueQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideVenueQueriesFactory(module, databaseProvider);
  }

  public static VenueQueries provideVenueQueries(DatabaseModule instance, Database database) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVenueQueries(database));
  }
}
