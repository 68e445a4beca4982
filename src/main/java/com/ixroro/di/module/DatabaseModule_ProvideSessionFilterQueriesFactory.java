/*
 * Obtains SessionFilterQueries for Dagger by delegating to DatabaseModule with a Database fetched
 * from the stored Provider. Construction just keeps both references, and each get call resolves
 * the Database and invokes the module method again.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.SessionFilterQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSessionFilterQueriesFactory implements Factory<SessionFilterQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideSessionFilterQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SessionFilterQueries get() {
    return provideSessionFilterQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideSessionFilterQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideSessionFilterQueriesFactory(module, databaseProvider);
  }

  public static SessionFilterQueries provideSessionFilterQueries(DatabaseModule instance,
      Database database) {
    // Usable without a factory instance; if the module returns null, checkNotNullFromProvides
    // throws NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionFilterQueries(database));
  }
}
