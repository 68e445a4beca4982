/*
 * Builds a SessionMapViewModel from its single analytics dependency. get() resolves the Provider
 * and hands the value to newInstance, which calls the view-model constructor.
 */
package com.ixroro.map.session;

import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionMapViewModel_Factory implements Factory<SessionMapViewModel> {
  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  public SessionMapViewModel_Factory(
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
  }

  /**
   * Each call resolves the Provider again and returns a new SessionMapViewModel; this factory
   * keeps no instance between calls.
   */
  @Override
  public SessionMapViewModel get() {
    return newInstance(modifyAnalyticsScreenUseCaseProvider.get());
  }

  public static SessionMapViewModel_Factory create(
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    return new SessionMapViewModel_Factory(modifyAnalyticsScreenUseCaseProvider);
  }

  public static SessionMapViewModel newInstance(
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase) {
    return new SessionMapViewModel(modifyAnalyticsScreenUseCase);
  }
}
