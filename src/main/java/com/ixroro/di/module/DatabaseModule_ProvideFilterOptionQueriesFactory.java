/*
 * Produces FilterOptionQueries for Dagger from a Database supplied through a Provider, delegating
 * the actual construction to DatabaseModule. Only the module and provider are kept, and each get
 * call fetches the Database and invokes the module method anew.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.FilterOptionQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFilterOptionQueriesFactory implements Factory<FilterOptionQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideFilterOptionQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FilterOptionQueries get() {
    return provideFilterOptionQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideFilterOptionQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideFilterOptionQueriesFactory(module, databaseProvider);
  }

  public static FilterOptionQueries provideFilterOptionQueries(DatabaseModule instance,
      Database database) {
    // The module's result is checked by checkNotNullFromProvides, which throws
    // NullPointerException on null so injection fails at this point instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterOptionQueries(database));
  }
}
