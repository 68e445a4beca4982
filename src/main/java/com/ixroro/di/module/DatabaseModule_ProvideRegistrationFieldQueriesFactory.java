/*
 * Supplies Dagger with RegistrationFieldsQueries by resolving a Database from its Provider and
 * passing it to DatabaseModule.provideRegistrationFieldQueries. The factory only holds the module
 * and provider, so every get call triggers a fresh lookup and module call.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.RegistrationFieldsQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRegistrationFieldQueriesFactory implements Factory<RegistrationFieldsQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideRegistrationFieldQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RegistrationFieldsQueries get() {
    return provideRegistrationFieldQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideRegistrationFieldQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideRegistrationFieldQueriesFactory(module, databaseProvider);
  }

  public static RegistrationFieldsQueries provideRegistrationFieldQueries(DatabaseModule instance,
      Database database) {
    // checkNotNullFromProvides guards the module's return value, throwing NullPointerException if
    // it is null instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationFieldQueries(database));
  }
}
