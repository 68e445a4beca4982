/*
 * Supplies the App binding by passing the Application from its provider to AppModule.app, which
 * determines how the App value is obtained from it.
 */
package com.ixroro.di.module;

import android.app.Application;

import com.ixroro.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AppFactory implements Factory<App> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_AppFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public App get() {
    // The Application is fetched per call, and the result is whatever AppModule.app returns,
    // checked for null before it is handed out.
    return app(module, appProvider.get());
  }

  public static AppModule_AppFactory create(AppModule module, Provider<Application> appProvider) {
    return new AppModule_AppFactory(module, appProvider);
  }

  public static App app(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.app(application));
  }
}
