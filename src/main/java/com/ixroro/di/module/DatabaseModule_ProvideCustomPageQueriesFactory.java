/*
 * Supplies CustomPageQueries to injection by passing the Database obtained from its provider to
 * DatabaseModule.provideCustomPageQueries.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.CustomPageQueries;
import com.ixroro.persistence.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCustomPageQueriesFactory implements Factory<CustomPageQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideCustomPageQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CustomPageQueries get() {
    // Two steps in order: fetch the Database from the provider, then let the module build the
    // queries; a failing provider stops before the module runs.
    return provideCustomPageQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCustomPageQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideCustomPageQueriesFactory(module, databaseProvider);
  }

  public static CustomPageQueries provideCustomPageQueries(DatabaseModule instance, Database db) {
    // Usable directly with a Database already in hand; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomPageQueries(db));
  }
}
