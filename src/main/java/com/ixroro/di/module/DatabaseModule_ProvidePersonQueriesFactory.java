/*
 * Delivers PersonQueries to Dagger's graph by handing a Database from the stored Provider to
 * DatabaseModule.providePersonQueries. Construction stores only the two references, and lookup and
 * module invocation repeat on each get call.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.PersonQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePersonQueriesFactory implements Factory<PersonQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvidePersonQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PersonQueries get() {
    return providePersonQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidePersonQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvidePersonQueriesFactory(module, databaseProvider);
  }

  public static PersonQueries providePersonQueries(DatabaseModule instance, Database database) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, stopping
    // injection with a clear failure.
    return Preconditions.checkNotNullFromProvides(instance.providePersonQueries(database));
  }
}
