/*
 * Builds GetRemoteConfigUseCase from a BaseRemoteConfig provider and a Moshi provider, reading
 * both anew on each get() and passing them to newInstance(). No use case is cached, so any
 * single-instance behaviour must come from the providers or from whatever holds this factory.
 */
package com.ixroro.repositories.data;

import com.ixroro.utils.BaseRemoteConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRemoteConfigUseCase_Factory implements Factory<GetRemoteConfigUseCase> {
  private final Provider<BaseRemoteConfig> remoteConfigProvider;

  private final Provider<Moshi> moshiProvider;

  public GetRemoteConfigUseCase_Factory(Provider<BaseRemoteConfig> remoteConfigProvider,
      Provider<Moshi> moshiProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public GetRemoteConfigUseCase get() {
    return newInstance(remoteConfigProvider.get(), moshiProvider.get());
  }

  public static GetRemoteConfigUseCase_Factory create(Provider<BaseRemoteConfig> remoteConfigProvider,
      Provider<Moshi> moshiProvider) {
    return new GetRemoteConfigUseCase_Factory(remoteConfigProvider, moshiProvider);
  }

  /**
   * Shared by get(). The remote config comes first and Moshi second, matching the constructor.
   */
  public static GetRemoteConfigUseCase newInstance(BaseRemoteConfig remoteConfig, Moshi moshi) {
    return new GetRemoteConfigUseCase(remoteConfig, moshi);
  }
}
