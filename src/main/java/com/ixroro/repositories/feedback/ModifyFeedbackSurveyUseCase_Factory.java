/*
 * Supplies ModifyFeedbackSurveyUseCase objects to Dagger, built on a FeedbackRepository. Apart
 * from the target type, it has the same shape as GetFeedbackSurveyUseCase_Factory.
 */
package com.ixroro.repositories.feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyFeedbackSurveyUseCase_Factory implements Factory<ModifyFeedbackSurveyUseCase> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public ModifyFeedbackSurveyUseCase_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public ModifyFeedbackSurveyUseCase get() {
    return newInstance(feedbackRepositoryProvider.get());
  }

  /**
   * Only stores the provider. Nothing is resolved until get() is called, so building the factory
   * never touches the repository.
   */
  public static ModifyFeedbackSurveyUseCase_Factory create(Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new ModifyFeedbackSurveyUseCase_Factory(feedbackRepositoryProvider);
  }

  public static ModifyFeedbackSurveyUseCase newInstance(FeedbackRepository feedbackRepository) {
    return new ModifyFeedbackSurveyUseCase(feedbackRepository);
  }
}
