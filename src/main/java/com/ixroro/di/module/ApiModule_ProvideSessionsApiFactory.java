/*
 * Binds SessionsApi by delegating to ApiModule with a Retrofit taken from its provider at each
 * get() call.
 */
package com.ixroro.di.module;

import com.ixroro.network.schedule.SessionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSessionsApiFactory implements Factory<SessionsApi> {
  private final ApiModule module;

  /**
   * A Provider rather than a Retrofit, so obtaining Retrofit is deferred until this factory is
   * first asked for a SessionsApi.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSessionsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionsApi get() {
    return provideSessionsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSessionsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSessionsApiFactory(module, retrofitProvider);
  }

  public static SessionsApi provideSessionsApi(ApiModule instance, Retrofit retrofit) {
    // Fails fast with NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionsApi(retrofit));
  }
}
