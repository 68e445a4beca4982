/*
 * Creates CustomPageViewModel instances from one provider of ModifyAnalyticsScreenUseCase. get
 * asks that provider for a value on every call and hands it to newInstance, which calls the
 * constructor. The constructor and create only store the provider, so nothing is built until get
 * runs.
 */
package com.ixroro.custom.page;

import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomPageViewModel_Factory implements Factory<CustomPageViewModel> {
  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  public CustomPageViewModel_Factory(
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
  }

  @Override
  public CustomPageViewModel get() {
    return newInstance(modifyAnalyticsScreenUseCaseProvider.get());
  }

  public static CustomPageViewModel_Factory create(
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    return new CustomPageViewModel_Factory(modifyAnalyticsScreenUseCaseProvider);
  }

  public static CustomPageViewModel newInstance(
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase) {
    return new CustomPageViewModel(modifyAnalyticsScreenUseCase);
  }
}
