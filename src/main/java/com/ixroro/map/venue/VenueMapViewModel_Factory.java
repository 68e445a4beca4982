/*
 * Builds VenueMapViewModel instances from a provider of the analytics-screen use case. get()
 * resolves that provider on every call and hands the result to newInstance, so each call
 * constructs a new view model. newInstance also lets a caller that already holds the use case
 * build one directly.
 */
package com.ixroro.map.venue;

import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueMapViewModel_Factory implements Factory<VenueMapViewModel> {
  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  public VenueMapViewModel_Factory(
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
  }

  @Override
  public VenueMapViewModel get() {
    return newInstance(modifyAnalyticsScreenUseCaseProvider.get());
  }

  public static VenueMapViewModel_Factory create(
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    return new VenueMapViewModel_Factory(modifyAnalyticsScreenUseCaseProvider);
  }

  public static VenueMapViewModel newInstance(
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase) {
    return new VenueMapViewModel(modifyAnalyticsScreenUseCase);
  }
}
