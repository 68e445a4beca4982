/*
 * Supplies FeedbackRepository objects to Dagger, each wrapping the FeedbackApi fetched from the
 * stored provider at get() time.
 */
package com.ixroro.repositories.feedback;

import com.ixroro.network.feedback.FeedbackApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  private final Provider<FeedbackApi> feedbackApiProvider;

  public FeedbackRepository_Factory(Provider<FeedbackApi> feedbackApiProvider) {
    this.feedbackApiProvider = feedbackApiProvider;
  }

  @Override
  public FeedbackRepository get() {
    return newInstance(feedbackApiProvider.get());
  }

  public static FeedbackRepository_Factory create(Provider<FeedbackApi> feedbackApiProvider) {
    return new FeedbackRepository_Factory(feedbackApiProvider);
  }

  /**
   * Builds directly, bypassing the provider. get() routes through here, so both paths build the
   * repository the same way.
   */
  public static FeedbackRepository newInstance(FeedbackApi feedbackApi) {
    return new FeedbackRepository(feedbackApi);
  }
}
