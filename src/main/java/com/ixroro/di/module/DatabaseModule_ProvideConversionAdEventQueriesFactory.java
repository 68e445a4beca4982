/*
 * Supplies ConversionAdEventsQueries by passing the Database from its provider to
 * DatabaseModule.provideConversionAdEventQueries. The Database is resolved inside get(), not when
 * the factory is built, and the module's result is checked for null.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.ConversionAdEventsQueries;
import com.ixroro.persistence.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideConversionAdEventQueriesFactory implements Factory<ConversionAdEventsQueries> {
  private final DatabaseModule module;

  /**
   * A Provider rather than a Database, so this factory can exist before the database is ready.
   */
  private final Provider<Database> databaseProvider;

  public DatabaseModule_ProvideConversionAdEventQueriesFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConversionAdEventsQueries get() {
    return provideConversionAdEventQueries(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideConversionAdEventQueriesFactory create(
      DatabaseModule module, Provider<Database> databaseProvider) {
    return new DatabaseModule_ProvideConversionAdEventQueriesFactory(module, databaseProvider);
  }

  public static ConversionAdEventsQueries provideConversionAdEventQueries(DatabaseModule instance,
      Database db) {
    // The parameter is named db here; a null query object from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConversionAdEventQueries(db));
  }
}
