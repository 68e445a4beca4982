/*
 * Hands FileQueries to Dagger by resolving a Database from its Provider and passing it to
 * DatabaseModule.provideFileQueries. The factory holds no result of its own, so every get call
 * repeats both steps.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.FileQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFileQueriesFactory implements Factory<FileQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideFileQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FileQueries get() {
    return provideFileQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideFileQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideFileQueriesFactory(module, databaseProvider);
  }

  public static FileQueries provideFileQueries(DatabaseModule instance, Database database) {
    // Static, so it can be called without a factory instance; it throws NullPointerException if
    // the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFileQueries(database));
  }
}
