/*
 * Supplies BaseRemoteConfig from AppModule with no dependencies; get() delegates to the static
 * helper, which forbids null.
 */
package com.ixroro.di.module;

import com.ixroro.utils.BaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRemoteConfigFactory implements Factory<BaseRemoteConfig> {
  private final AppModule module;

  public AppModule_ProvideRemoteConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseRemoteConfig get() {
    return provideRemoteConfig(module);
  }

  /**
   * Only wraps the module; no remote config is created until get().
   */
  public static AppModule_ProvideRemoteConfigFactory create(AppModule module) {
    return new AppModule_ProvideRemoteConfigFactory(module);
  }

  public static BaseRemoteConfig provideRemoteConfig(AppModule instance) {
    // Null here throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig());
  }
}
