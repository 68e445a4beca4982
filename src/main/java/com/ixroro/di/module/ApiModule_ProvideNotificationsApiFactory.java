/*
 * Creates the NotificationsApi dependency by feeding Retrofit into
 * ApiModule.provideNotificationsApi, checking the result for null before returning it.
 */
package com.ixroro.di.module;

import com.ixroro.network.notification.NotificationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideNotificationsApiFactory implements Factory<NotificationsApi> {
  /**
   * Held for the factory's lifetime; every get() calls this same module instance, so any state
   * kept in the module is shared across calls.
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNotificationsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApi get() {
    // The provider is consulted per call rather than once, so Retrofit is not requested until a
    // NotificationsApi is actually needed.
    return provideNotificationsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideNotificationsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNotificationsApiFactory(module, retrofitProvider);
  }

  public static NotificationsApi provideNotificationsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsApi(retrofit));
  }
}
