/*
 * Creates BaseNotificationManager for injection by passing a Context to
 * AppModule.provideBaseNotificationManager. The Context is taken from its provider inside get(),
 * and the module's return value is checked for null.
 */
package com.ixroro.di.module;

import android.content.Context;

import com.ixroro.repositories.BaseNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBaseNotificationManagerFactory implements Factory<BaseNotificationManager> {
  private final AppModule module;

  /**
   * Provider indirection delays the Context lookup until the first request, so this factory can be
   * created during component setup.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideBaseNotificationManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseNotificationManager get() {
    return provideBaseNotificationManager(module, contextProvider.get());
  }

  public static AppModule_ProvideBaseNotificationManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBaseNotificationManagerFactory(module, contextProvider);
  }

  public static BaseNotificationManager provideBaseNotificationManager(AppModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseNotificationManager(context));
  }
}
