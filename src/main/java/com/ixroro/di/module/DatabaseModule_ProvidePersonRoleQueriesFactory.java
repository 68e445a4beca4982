/*
 * Creates PersonRoleQueries for Dagger through DatabaseModule, using a Database pulled from its
 * Provider each time get is called. Nothing is built when the factory is constructed, and the
 * class keeps no result between calls.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.PersonRoleQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePersonRoleQueriesFactory implements Factory<PersonRoleQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvidePersonRoleQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PersonRoleQueries get() {
    return providePersonRoleQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidePersonRoleQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvidePersonRoleQueriesFactory(module, databaseProvider);
  }

  public static PersonRoleQueries providePersonRoleQueries(DatabaseModule instance,
      Database database) {
    // The static form lets callers skip the factory object; a null result from the module makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersonRoleQueries(database));
  }
}
