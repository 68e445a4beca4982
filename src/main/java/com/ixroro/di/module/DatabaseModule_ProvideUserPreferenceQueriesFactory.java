/*
 * Makes UserPreferenceQueries available to Dagger by having DatabaseModule build them from a
 * Database pulled from the injected Provider. Construction only keeps the module and provider, and
 * each get call resolves a Database and invokes the module again.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.UserPreferenceQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserPreferenceQueriesFactory implements Factory<UserPreferenceQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideUserPreferenceQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserPreferenceQueries get() {
    return provideUserPreferenceQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserPreferenceQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideUserPreferenceQueriesFactory(module, databaseProvider);
  }

  public static UserPreferenceQueries provideUserPreferenceQueries(DatabaseModule instance,
      Database database) {
    // The static form skips the factory object; if the module returns null,
    // checkNotNullFromProvides throws NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferenceQueries(database));
  }
}
