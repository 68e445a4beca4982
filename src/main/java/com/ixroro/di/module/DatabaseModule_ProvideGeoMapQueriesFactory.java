/*
 * Resolves GeoMapQueries for Dagger by calling DatabaseModule.provideGeoMapQueries with a Database
 * obtained from its Provider at the moment get runs. Creating the factory has no side effects
 * beyond storing the module and provider.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.GeoMapQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideGeoMapQueriesFactory implements Factory<GeoMapQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideGeoMapQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GeoMapQueries get() {
    return provideGeoMapQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideGeoMapQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideGeoMapQueriesFactory(module, databaseProvider);
  }

  public static GeoMapQueries provideGeoMapQueries(DatabaseModule instance, Database database) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoMapQueries(database));
  }
}
