/*
 * Supplies an AppReviewer binding by calling AppModule.provideBaseAppReviewer, which needs no
 * other dependencies.
 */
package com.ixroro.di.module;

import com.ixroro.app.AppReviewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBaseAppReviewerFactory implements Factory<AppReviewer> {
  private final AppModule module;

  /**
   * The module is the only state; it must be non-null because the static helper dereferences it on
   * every get().
   */
  public AppModule_ProvideBaseAppReviewerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppReviewer get() {
    return provideBaseAppReviewer(module);
  }

  public static AppModule_ProvideBaseAppReviewerFactory create(AppModule module) {
    return new AppModule_ProvideBaseAppReviewerFactory(module);
  }

  public static AppReviewer provideBaseAppReviewer(AppModule instance) {
    // A null result becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseAppReviewer());
  }
}
