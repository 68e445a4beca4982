/*
 * Provides BaseWorkScheduler by handing a Context to AppModule.provideBaseWorkScheduler; the
 * Context provider is read on each get().
 */
package com.ixroro.di.module;

import android.content.Context;

import com.ixroro.repositories.BaseWorkScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBaseWorkSchedulerFactory implements Factory<BaseWorkScheduler> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBaseWorkSchedulerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseWorkScheduler get() {
    // Nothing is memoized here, so two get() calls mean two module calls; whether they yield one
    // scheduler depends on the module or an enclosing scope.
    return provideBaseWorkScheduler(module, contextProvider.get());
  }

  public static AppModule_ProvideBaseWorkSchedulerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBaseWorkSchedulerFactory(module, contextProvider);
  }

  public static BaseWorkScheduler provideBaseWorkScheduler(AppModule instance, Context context) {
    // A null scheduler fails immediately with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseWorkScheduler(context));
  }
}
