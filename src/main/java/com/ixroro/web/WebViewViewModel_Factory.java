/*
 * Produces WebViewViewModel instances that depend only on the analytics use case. The provider is
 * held and resolved on each get(), and newInstance creates the view model from a resolved value.
 */
package com.ixroro.web;

import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  public WebViewViewModel_Factory(
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
  }

  /**
   * A new view model is returned on every call, and the provider is queried each time, so its
   * scoping decides whether the use case is shared.
   */
  @Override
  public WebViewViewModel get() {
    return newInstance(modifyAnalyticsScreenUseCaseProvider.get());
  }

  public static WebViewViewModel_Factory create(
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    return new WebViewViewModel_Factory(modifyAnalyticsScreenUseCaseProvider);
  }

  public static WebViewViewModel newInstance(
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase) {
    return new WebViewViewModel(modifyAnalyticsScreenUseCase);
  }
}
