/*
 * Creates the AndroidDbDriver binding by passing a Context to
 * DatabaseModule.provideAndroidDbDriver. get() reads the Context provider, delegates to the static
 * helper and returns the non-null driver.
 */
package com.ixroro.di.module;

import android.content.Context;

import com.ixroro.persistence.AndroidDbDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAndroidDbDriverFactory implements Factory<AndroidDbDriver> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAndroidDbDriverFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidDbDriver get() {
    // Each call repeats the module method; if that method builds a new driver every time, callers
    // get separate drivers unless a scope caches this factory's result.
    return provideAndroidDbDriver(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideAndroidDbDriverFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAndroidDbDriverFactory(module, contextProvider);
  }

  public static AndroidDbDriver provideAndroidDbDriver(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidDbDriver(context));
  }
}
