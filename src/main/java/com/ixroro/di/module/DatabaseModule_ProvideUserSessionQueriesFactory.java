/*
 * Supplies UserSessionQueries on demand. get() asks the injected provider for a Database and
 * passes it to the module's provideUserSessionQueries method. The static create and
 * provideUserSessionQueries methods let a caller build the factory, or run the same construction
 * directly with objects it already holds.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.UserSessionQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserSessionQueriesFactory implements Factory<UserSessionQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideUserSessionQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserSessionQueries get() {
    // The Database provider is queried on every call, so whether successive results share one
    // Database depends on the provider passed in.
    return provideUserSessionQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserSessionQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideUserSessionQueriesFactory(module, databaseProvider);
  }

  public static UserSessionQueries provideUserSessionQueries(DatabaseModule instance,
      Database database) {
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null UserSessionQueries.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionQueries(database));
  }
}
