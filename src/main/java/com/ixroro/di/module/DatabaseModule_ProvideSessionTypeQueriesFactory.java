/*
 * Provides SessionTypeQueries to Dagger by passing a Database, resolved through its Provider, to
 * DatabaseModule.provideSessionTypeQueries. Creating the factory only records the module and
 * provider, and the real work happens on each get call.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.SessionTypeQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSessionTypeQueriesFactory implements Factory<SessionTypeQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideSessionTypeQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SessionTypeQueries get() {
    return provideSessionTypeQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideSessionTypeQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideSessionTypeQueriesFactory(module, databaseProvider);
  }

  public static SessionTypeQueries provideSessionTypeQueries(DatabaseModule instance,
      Database database) {
    // The static entry point runs the module method and checkNotNullFromProvides, which throws
    // NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionTypeQueries(database));
  }
}
