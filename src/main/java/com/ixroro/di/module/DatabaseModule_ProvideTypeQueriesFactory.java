/*
 * Supplies TypeQueries to Dagger by resolving a Database through its Provider and handing it to
 * DatabaseModule.provideTypeQueries. Nothing is cached here, so each get call repeats both steps.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.Database;
import com.ixroro.persistence.TypeQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTypeQueriesFactory implements Factory<TypeQueries> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideTypeQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TypeQueries get() {
    return provideTypeQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideTypeQueriesFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideTypeQueriesFactory(module, databaseProvider);
  }

  public static TypeQueries provideTypeQueries(DatabaseModule instance, Database database) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // returns only non-null values.
    return Preconditions.checkNotNullFromProvides(instance.provideTypeQueries(database));
  }
}
