/*
 * Exposes MapFeatureQueries to Dagger by letting DatabaseModule build them from a Database that
 * the injected Provider supplies. The factory keeps no instance of its own, so each get call
 * resolves the Database and invokes the module again.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.MapFeatureQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMapFeatureQueriesFactory implements Factory<MapFeatureQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideMapFeatureQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MapFeatureQueries get() {
    return provideMapFeatureQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideMapFeatureQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideMapFeatureQueriesFactory(module, databaseProvider);
  }

  public static MapFeatureQueries provideMapFeatureQueries(DatabaseModule instance,
      Database database) {
    // Callable statically without a factory; checkNotNullFromProvides throws NullPointerException
    // if the module produces null, so a null never escapes.
    return Preconditions.checkNotNullFromProvides(instance.provideMapFeatureQueries(database));
  }
}
