/*
 * Feeds FilterPreferencesQueries into Dagger's graph by looking up a Database through its Provider
 * and handing it to DatabaseModule.provideFilterPreferencesQueries. The class only stores its two
 * inputs, and each get call performs a fresh lookup and module call.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.FilterPreferencesQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFilterPreferencesQueriesFactory implements Factory<FilterPreferencesQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideFilterPreferencesQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FilterPreferencesQueries get() {
    return provideFilterPreferencesQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideFilterPreferencesQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideFilterPreferencesQueriesFactory(module, databaseProvider);
  }

  public static FilterPreferencesQueries provideFilterPreferencesQueries(DatabaseModule instance,
      Database database) {
    // This static path performs the same call and null check as get without needing a factory,
    // throwing NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterPreferencesQueries(database));
  }
}
