/*
 * Supplies GetFeedbackSurveyUseCase objects to Dagger, each built on the FeedbackRepository that
 * the stored provider returns.
 */
package com.ixroro.repositories.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeedbackSurveyUseCase_Factory implements Factory<GetFeedbackSurveyUseCase> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public GetFeedbackSurveyUseCase_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public GetFeedbackSurveyUseCase get() {
    // The repository is requested from the provider on every call, and a new use case wraps it
    // each time. Whether that repository is shared is up to the provider.
    return newInstance(feedbackRepositoryProvider.get());
  }

  public static GetFeedbackSurveyUseCase_Factory create(Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new GetFeedbackSurveyUseCase_Factory(feedbackRepositoryProvider);
  }

  public static GetFeedbackSurveyUseCase newInstance(FeedbackRepository feedbackRepository) {
    return new GetFeedbackSurveyUseCase(feedbackRepository);
  }
}
