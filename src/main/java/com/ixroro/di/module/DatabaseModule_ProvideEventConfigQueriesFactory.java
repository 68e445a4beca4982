/*
 * Supplies EventConfigQueries to Dagger by having DatabaseModule derive them from a Database taken
 * from the injected Provider. Construction only stores the module and provider, and each get call
 * resolves a Database and runs the module method again, with no caching in this class.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.EventConfigQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideEventConfigQueriesFactory implements Factory<EventConfigQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideEventConfigQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EventConfigQueries get() {
    return provideEventConfigQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideEventConfigQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideEventConfigQueriesFactory(module, databaseProvider);
  }

  public static EventConfigQueries provideEventConfigQueries(DatabaseModule instance,
      Database database) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException rather than pass null on.
    return Preconditions.checkNotNullFromProvides(instance.provideEventConfigQueries(database));
  }
}
