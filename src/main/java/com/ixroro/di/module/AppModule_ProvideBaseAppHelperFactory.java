/*
 * Provides BaseAppHelper from AppModule with no inputs; get() calls the module method and rejects
 * a null result.
 */
package com.ixroro.di.module;

import com.ixroro.repositories.app.BaseAppHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBaseAppHelperFactory implements Factory<BaseAppHelper> {
  private final AppModule module;

  public AppModule_ProvideBaseAppHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseAppHelper get() {
    // No providers are involved, so every call reruns provideBaseAppHelper; sharing one helper
    // requires scoping outside this class.
    return provideBaseAppHelper(module);
  }

  public static AppModule_ProvideBaseAppHelperFactory create(AppModule module) {
    return new AppModule_ProvideBaseAppHelperFactory(module);
  }

  public static BaseAppHelper provideBaseAppHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseAppHelper());
  }
}
