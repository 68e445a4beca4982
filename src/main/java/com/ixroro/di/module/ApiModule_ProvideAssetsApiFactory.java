/*
 * Builds an AssetsApi for Dagger's object graph by handing a Retrofit instance to
 * ApiModule.provideAssetsApi. The Retrofit is pulled from its provider inside get(), not at
 * construction, so the factory can be wired before Retrofit exists.
 */
package com.ixroro.di.module;

import com.ixroro.network.assets.AssetsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAssetsApiFactory implements Factory<AssetsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAssetsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssetsApi get() {
    return provideAssetsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAssetsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAssetsApiFactory(module, retrofitProvider);
  }

  public static AssetsApi provideAssetsApi(ApiModule instance, Retrofit retrofit) {
    // A null result throws NullPointerException here rather than reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetsApi(retrofit));
  }
}
