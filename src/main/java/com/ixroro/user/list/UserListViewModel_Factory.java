/*
 * Builds UserListViewModel instances from five use-case dependencies. A caller can hold a factory,
 * whose get() resolves each provider at call time, or can call newInstance directly with objects
 * it already has. create is a static alternative to the constructor. Every get() yields a new view
 * model, because newInstance always calls the constructor.
 */
package com.ixroro.user.list;

import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.config.GetConfigDisplayMessageUseCase;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.event.GetEventAttendanceUseCase;
import com.ixroro.repositories.session.GetSessionAttendanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserListViewModel_Factory implements Factory<UserListViewModel> {
  /**
   * Providers are stored rather than their values, so each use case is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<GetEventAttendanceUseCase> getEventAttendanceUseCaseProvider;

  private final Provider<GetSessionAttendanceUseCase> getSessionAttendanceUseCaseProvider;

  private final Provider<GetConfigDisplayMessageUseCase> getConfigDisplayMessageUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  public UserListViewModel_Factory(
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetEventAttendanceUseCase> getEventAttendanceUseCaseProvider,
      Provider<GetSessionAttendanceUseCase> getSessionAttendanceUseCaseProvider,
      Provider<GetConfigDisplayMessageUseCase> getConfigDisplayMessageUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.getEventAttendanceUseCaseProvider = getEventAttendanceUseCaseProvider;
    this.getSessionAttendanceUseCaseProvider = getSessionAttendanceUseCaseProvider;
    this.getConfigDisplayMessageUseCaseProvider = getConfigDisplayMessageUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
  }

  /**
   * Each call makes five provider lookups, one per constructor argument, in the constructor's
   * order: event config, event attendance, session attendance, display message, analytics. If any
   * provider throws, no view model is created.
   */
  @Override
  public UserListViewModel get() {
    return newInstance(getEventConfigUseCaseProvider.get(), getEventAttendanceUseCaseProvider.get(), getSessionAttendanceUseCaseProvider.get(), getConfigDisplayMessageUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static method so callers can build the factory
   * without using new.
   */
  public static UserListViewModel_Factory create(
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetEventAttendanceUseCase> getEventAttendanceUseCaseProvider,
      Provider<GetSessionAttendanceUseCase> getSessionAttendanceUseCaseProvider,
      Provider<GetConfigDisplayMessageUseCase> getConfigDisplayMessageUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    return new UserListViewModel_Factory(getEventConfigUseCaseProvider, getEventAttendanceUseCaseProvider, getSessionAttendanceUseCaseProvider, getConfigDisplayMessageUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so it suits callers that already hold resolved use cases. The
   * constructor call here is the one place that fixes the argument order.
   */
  public static UserListViewModel newInstance(GetEventConfigUseCase getEventConfigUseCase,
      GetEventAttendanceUseCase getEventAttendanceUseCase,
      GetSessionAttendanceUseCase getSessionAttendanceUseCase,
      GetConfigDisplayMessageUseCase getConfigDisplayMessageUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase) {
    return new UserListViewModel(getEventConfigUseCase, getEventAttendanceUseCase, getSessionAttendanceUseCase, getConfigDisplayMessageUseCase, modifyAnalyticsScreenUseCase);
  }
}
