/*
 * Provides TimeBuilder by passing a Context, read from its provider on each get(), to
 * AppModule.provideTimeBuilder.
 */
package com.ixroro.di.module;

import android.content.Context;

import com.ixroro.utils.TimeBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTimeBuilderFactory implements Factory<TimeBuilder> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideTimeBuilderFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeBuilder get() {
    // Context is resolved at call time, not in the constructor, so creating this factory never
    // touches the Context binding.
    return provideTimeBuilder(module, contextProvider.get());
  }

  public static AppModule_ProvideTimeBuilderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideTimeBuilderFactory(module, contextProvider);
  }

  public static TimeBuilder provideTimeBuilder(AppModule instance, Context context) {
    // A null from the module fails with NullPointerException rather than reaching injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeBuilder(context));
  }
}
