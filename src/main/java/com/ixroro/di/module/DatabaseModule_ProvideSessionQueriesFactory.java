/*
 * Hands SessionQueries to Dagger, built by DatabaseModule from a Database that the injected
 * Provider yields whenever get runs. The class keeps no result, so each call repeats the Database
 * lookup and the module call.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.SessionQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSessionQueriesFactory implements Factory<SessionQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideSessionQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SessionQueries get() {
    return provideSessionQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideSessionQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideSessionQueriesFactory(module, databaseProvider);
  }

  public static SessionQueries provideSessionQueries(DatabaseModule instance, Database database) {
    // A null from the module is rejected by checkNotNullFromProvides, which throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionQueries(database));
  }
}
