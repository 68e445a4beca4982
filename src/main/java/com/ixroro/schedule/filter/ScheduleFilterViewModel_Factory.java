/*
 * Builds a ScheduleFilterViewModel from four use cases. The constructor stores one provider per
 * dependency, and get() asks each provider for a value. It passes the values to newInstance, which
 * calls the view model's constructor with them. Nothing is cached, so every get() returns a new
 * view model.
 */
package com.ixroro.schedule.filter;

import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.preferences.GetFiltersUseCase;
import com.ixroro.repositories.preferences.ModifyFiltersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleFilterViewModel_Factory implements Factory<ScheduleFilterViewModel> {
  /**
   * Providers are read only inside get(), never in the constructor, so building this factory
   * creates no use case at all.
   */
  private final Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  private final Provider<ModifyFiltersUseCase> modifyFiltersUseCaseProvider;

  private final Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  public ScheduleFilterViewModel_Factory(
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<ModifyFiltersUseCase> modifyFiltersUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    this.getFiltersUseCaseProvider = getFiltersUseCaseProvider;
    this.modifyFiltersUseCaseProvider = modifyFiltersUseCaseProvider;
    this.modifyAnalyticsEventUseCaseProvider = modifyAnalyticsEventUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
  }

  @Override
  public ScheduleFilterViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in the listed
    // order. If one throws, the later providers are not called and no view model is built.
    return newInstance(getFiltersUseCaseProvider.get(), modifyFiltersUseCaseProvider.get(), modifyAnalyticsEventUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get());
  }

  public static ScheduleFilterViewModel_Factory create(
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<ModifyFiltersUseCase> modifyFiltersUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    return new ScheduleFilterViewModel_Factory(getFiltersUseCaseProvider, modifyFiltersUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
  }

  /**
   * Mirrors the view model's constructor position by position. The four parameter types all
   * differ, so two swapped arguments fail to compile rather than wiring the wrong use case into a
   * slot.
   */
  public static ScheduleFilterViewModel newInstance(GetFiltersUseCase getFiltersUseCase,
      ModifyFiltersUseCase modifyFiltersUseCase,
      ModifyAnalyticsEventUseCase modifyAnalyticsEventUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase) {
    return new ScheduleFilterViewModel(getFiltersUseCase, modifyFiltersUseCase, modifyAnalyticsEventUseCase, modifyAnalyticsScreenUseCase);
  }
}
