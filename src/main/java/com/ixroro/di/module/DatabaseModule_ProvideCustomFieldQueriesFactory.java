/*
 * Provides CustomFieldsQueries from a Database via DatabaseModule; each get() resolves the
 * Database provider and calls the static helper, which rejects null.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.CustomFieldsQueries;
import com.ixroro.persistence.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCustomFieldQueriesFactory implements Factory<CustomFieldsQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideCustomFieldQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CustomFieldsQueries get() {
    // The Database lookup happens per call, and no result is cached here, so sharing one queries
    // object depends on the module or a scope.
    return provideCustomFieldQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCustomFieldQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideCustomFieldQueriesFactory(module, databaseProvider);
  }

  public static CustomFieldsQueries provideCustomFieldQueries(DatabaseModule instance,
      Database db) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomFieldQueries(db));
  }
}
