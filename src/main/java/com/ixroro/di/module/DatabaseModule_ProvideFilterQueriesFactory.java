/*
 * Gives Dagger FilterQueries built by DatabaseModule from a Database that the stored Provider
 * yields on demand. Both inputs are kept unchanged, and every get call resolves the Database again
 * before delegating.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.FilterQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFilterQueriesFactory implements Factory<FilterQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideFilterQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FilterQueries get() {
    return provideFilterQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideFilterQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideFilterQueriesFactory(module, databaseProvider);
  }

  public static FilterQueries provideFilterQueries(DatabaseModule instance, Database database) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get
    // returns only non-null FilterQueries.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterQueries(database));
  }
}
