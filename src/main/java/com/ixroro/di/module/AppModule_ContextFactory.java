/*
 * Exposes a Context binding derived from the Application: get() reads the Application provider and
 * passes it to AppModule.context, which returns the Context to inject.
 */
package com.ixroro.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ContextFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    // The provider is stored, not called, so no Application is needed while the component is being
    // wired.
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return context(module, appProvider.get());
  }

  public static AppModule_ContextFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ContextFactory(module, appProvider);
  }

  public static Context context(AppModule instance, Application app) {
    // A null Context from the module triggers NullPointerException before any dependent binding
    // receives it.
    return Preconditions.checkNotNullFromProvides(instance.context(app));
  }
}
