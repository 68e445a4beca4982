/*
 * Turns an AndroidDbDriver from its Provider into a SqlDriver by calling
 * DatabaseModule.provideSqlDriver, making the SqlDriver available to Dagger. Each get call
 * resolves the driver and calls the module again.
 */
package com.ixroro.di.module;

import com.ixroro.persistence.AndroidDbDriver;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSqlDriverFactory implements Factory<SqlDriver> {
  private final DatabaseModule module;

  private final Provider<AndroidDbDriver> driverProvider;

  public DatabaseModule_ProvideSqlDriverFactory(DatabaseModule module,
      Provider<AndroidDbDriver> driverProvider) {
    this.module = module;
    this.driverProvider = driverProvider;
  }

  @Override
  public SqlDriver get() {
    return provideSqlDriver(module, driverProvider.get());
  }

  public static DatabaseModule_ProvideSqlDriverFactory create(DatabaseModule module,
      Provider<AndroidDbDriver> driverProvider) {
    return new DatabaseModule_ProvideSqlDriverFactory(module, driverProvider);
  }

  public static SqlDriver provideSqlDriver(DatabaseModule instance, AndroidDbDriver driver) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // SqlDriver is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSqlDriver(driver));
  }
}
