/*
 * Builds a SessionCheckInApi for injection from a Retrofit instance via ApiModule. get() reads the
 * Retrofit provider and calls the static helper, which rejects a null result.
 */
package com.ixroro.di.module;

import com.ixroro.network.session.SessionCheckInApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSessionCheckInApiFactory implements Factory<SessionCheckInApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideSessionCheckInApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionCheckInApi get() {
    // No caching happens here; whether callers share one SessionCheckInApi depends on the module
    // method or an enclosing scope.
    return provideSessionCheckInApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideSessionCheckInApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideSessionCheckInApiFactory(module, retrofitProvider);
  }

  public static SessionCheckInApi provideSessionCheckInApi(ApiModule instance, Retrofit retrofit) {
    // Null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionCheckInApi(retrofit));
  }
}
