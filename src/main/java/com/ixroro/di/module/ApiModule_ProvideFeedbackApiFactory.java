/*
 * Produces the FeedbackApi binding: get() resolves Retrofit from its provider and delegates
 * construction to ApiModule.
 */
package com.ixroro.di.module;

import com.ixroro.network.feedback.FeedbackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFeedbackApiFactory implements Factory<FeedbackApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFeedbackApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackApi get() {
    return provideFeedbackApi(module, retrofitProvider.get());
  }

  /**
   * Used by component wiring; it only stores the module and provider, so no Retrofit is requested
   * until get() runs.
   */
  public static ApiModule_ProvideFeedbackApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFeedbackApiFactory(module, retrofitProvider);
  }

  public static FeedbackApi provideFeedbackApi(ApiModule instance, Retrofit retrofit) {
    // Also callable directly with an existing Retrofit; a null module result fails with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackApi(retrofit));
  }
}
