/*
 * Builds the Retrofit instance by fetching an OkHttpClient and a Moshi from their providers and
 * passing both to the module's retrofit method. In a full graph these providers would typically be
 * the HTTP client and Moshi factories, so a single get() can cascade into building the
 * interceptors and plugin as well.
 */
package com.ixroro.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_RetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The HTTP client is resolved before Moshi. Both are fetched again on every call unless their
    // providers cache results.
    return retrofit(module, httpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_RetrofitFactory(module, httpClientProvider, moshiProvider);
  }

  public static Retrofit retrofit(NetworkModule instance, OkHttpClient httpClient, Moshi moshi) {
    // Throws a NullPointerException if the module returns a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.retrofit(httpClient, moshi));
  }
}
