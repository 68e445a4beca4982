/*
 * Gives Dagger SubtypeQueries created by DatabaseModule from a Database that the stored Provider
 * supplies on demand. The factory stores only its inputs, and every get call performs the lookup
 * and module invocation anew.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.SubtypeQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSubtypeQueriesFactory implements Factory<SubtypeQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideSubtypeQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SubtypeQueries get() {
    return provideSubtypeQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideSubtypeQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideSubtypeQueriesFactory(module, databaseProvider);
  }

  public static SubtypeQueries provideSubtypeQueries(DatabaseModule instance, Database database) {
    // Callable without a factory; a null module result makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubtypeQueries(database));
  }
}
