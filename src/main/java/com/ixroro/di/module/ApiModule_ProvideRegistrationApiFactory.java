/*
 * Supplies RegistrationApi to the injector: Retrofit is fetched lazily from its provider and
 * passed to ApiModule, whose return value must be non-null.
 */
package com.ixroro.di.module;

import com.ixroro.network.registration.RegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRegistrationApiFactory implements Factory<RegistrationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideRegistrationApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationApi get() {
    // Two steps: resolve Retrofit, then delegate to the static helper, which get() and direct
    // callers share.
    return provideRegistrationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideRegistrationApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideRegistrationApiFactory(module, retrofitProvider);
  }

  public static RegistrationApi provideRegistrationApi(ApiModule instance, Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationApi(retrofit));
  }
}
