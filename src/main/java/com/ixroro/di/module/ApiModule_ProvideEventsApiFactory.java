/*
 * Supplies EventsApi instances to Dagger by passing Retrofit to the matching ApiModule method.
 */
package com.ixroro.di.module;

import com.ixroro.network.event.EventsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideEventsApiFactory implements Factory<EventsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideEventsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventsApi get() {
    // Retrofit is resolved on every call, and nothing here caches the result, so repeated get()
    // calls rerun the module method unless a scope wraps this factory.
    return provideEventsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideEventsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideEventsApiFactory(module, retrofitProvider);
  }

  public static EventsApi provideEventsApi(ApiModule instance, Retrofit retrofit) {
    // Turns a null from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsApi(retrofit));
  }
}
