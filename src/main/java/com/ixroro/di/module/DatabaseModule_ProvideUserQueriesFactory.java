/*
 * Delivers UserQueries to Dagger by passing a Database, obtained from the stored Provider at call
 * time, to DatabaseModule.provideUserQueries. The class keeps no result, so every get call repeats
 * the lookup.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.UserQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserQueriesFactory implements Factory<UserQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideUserQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserQueries get() {
    return provideUserQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideUserQueriesFactory(module, databaseProvider);
  }

  public static UserQueries provideUserQueries(DatabaseModule instance, Database database) {
    // checkNotNullFromProvides rejects a null module result by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserQueries(database));
  }
}
