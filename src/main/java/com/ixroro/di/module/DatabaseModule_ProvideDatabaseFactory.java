/*
 * Builds a Database for Dagger's object graph by passing an AndroidDbDriver and a SqlDriver to
 * DatabaseModule.provideDatabase. The constructor and create only store the module and the two
 * providers, and nothing is resolved until get runs.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.AndroidDbDriver;
import com.ixroro.persistence.Database;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<Database> {
  private final DatabaseModule module;

  private final Provider<AndroidDbDriver> driverProvider;

  private final Provider<SqlDriver> sqlDriverProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<AndroidDbDriver> driverProvider, Provider<SqlDriver> sqlDriverProvider) {
    this.module = module;
    this.driverProvider = driverProvider;
    this.sqlDriverProvider = sqlDriverProvider;
  }

  @Override
  public Database get() {
    // Each call pulls both dependencies afresh; Java evaluates arguments left to right, so the
    // AndroidDbDriver provider is queried before the SqlDriver provider.
    return provideDatabase(module, driverProvider.get(), sqlDriverProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<AndroidDbDriver> driverProvider, Provider<SqlDriver> sqlDriverProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, driverProvider, sqlDriverProvider);
  }

  public static Database provideDatabase(DatabaseModule instance, AndroidDbDriver driver,
      SqlDriver sqlDriver) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // Database never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(driver, sqlDriver));
  }
}
