/*
 * Builds CustomInfoViewModel instances from nine providers. get reads each provider once and
 * passes the results, in a fixed order, to newInstance, which calls the view model's constructor.
 * create is the static way to wire the providers into a factory, and newInstance lets callers that
 * already hold the nine objects build a view model directly.
 */
package com.ixroro.custom.info;

import com.ixroro.persistence.PrefManager;
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.assets.GetCustomPageUseCase;
import com.ixroro.repositories.config.GetAppTypeFeaturesUseCase;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.data.DeleteEventDataUseCase;
import com.ixroro.repositories.data.FetchEventDataUseCase;
import com.ixroro.utils.BaseChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory it is itself a Provider of CustomInfoViewModel, so it can be passed wherever
 * such a provider is expected.
 */
public final class CustomInfoViewModel_Factory implements Factory<CustomInfoViewModel> {
  /**
   * All nine provider fields are final and set once in the constructor.
   */
  private final Provider<GetAppTypeFeaturesUseCase> getAppTypeFeaturesUseCaseProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider;

  private final Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider;

  private final Provider<GetCustomPageUseCase> getCustomPageUseCaseProvider;

  private final Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  private final Provider<BaseChatManager> chatManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs; a null
   * provider shows up only then, as a NullPointerException at its get call.
   */
  public CustomInfoViewModel_Factory(
      Provider<GetAppTypeFeaturesUseCase> getAppTypeFeaturesUseCaseProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<GetCustomPageUseCase> getCustomPageUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<BaseChatManager> chatManagerProvider, Provider<PrefManager> prefManagerProvider) {
    this.getAppTypeFeaturesUseCaseProvider = getAppTypeFeaturesUseCaseProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.deleteEventDataUseCaseProvider = deleteEventDataUseCaseProvider;
    this.fetchEventDataUseCaseProvider = fetchEventDataUseCaseProvider;
    this.getCustomPageUseCaseProvider = getCustomPageUseCaseProvider;
    this.modifyAnalyticsEventUseCaseProvider = modifyAnalyticsEventUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Each call yields a new CustomInfoViewModel and asks every provider again, so the view model
   * gets shared or fresh dependencies according to each provider's own scoping. The arguments are
   * evaluated left to right before the constructor runs: if, for example, the fifth provider
   * throws, the first four values have already been fetched and no view model is made.
   */
  @Override
  public CustomInfoViewModel get() {
    return newInstance(getAppTypeFeaturesUseCaseProvider.get(), getEventConfigUseCaseProvider.get(), deleteEventDataUseCaseProvider.get(), fetchEventDataUseCaseProvider.get(), getCustomPageUseCaseProvider.get(), modifyAnalyticsEventUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get(), chatManagerProvider.get(), prefManagerProvider.get());
  }

  public static CustomInfoViewModel_Factory create(
      Provider<GetAppTypeFeaturesUseCase> getAppTypeFeaturesUseCaseProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<GetCustomPageUseCase> getCustomPageUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<BaseChatManager> chatManagerProvider, Provider<PrefManager> prefManagerProvider) {
    return new CustomInfoViewModel_Factory(getAppTypeFeaturesUseCaseProvider, getEventConfigUseCaseProvider, deleteEventDataUseCaseProvider, fetchEventDataUseCaseProvider, getCustomPageUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, chatManagerProvider, prefManagerProvider);
  }

  /**
   * Passes its arguments straight through in the order of the CustomInfoViewModel constructor;
   * since all nine parameter types differ, a mismatched order would not compile. No null checks
   * are done here.
   */
  public static CustomInfoViewModel newInstance(GetAppTypeFeaturesUseCase getAppTypeFeaturesUseCase,
      GetEventConfigUseCase getEventConfigUseCase, DeleteEventDataUseCase deleteEventDataUseCase,
      FetchEventDataUseCase fetchEventDataUseCase, GetCustomPageUseCase getCustomPageUseCase,
      ModifyAnalyticsEventUseCase modifyAnalyticsEventUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase, BaseChatManager chatManager,
      PrefManager prefManager) {
    return new CustomInfoViewModel(getAppTypeFeaturesUseCase, getEventConfigUseCase, deleteEventDataUseCase, fetchEventDataUseCase, getCustomPageUseCase, modifyAnalyticsEventUseCase, modifyAnalyticsScreenUseCase, chatManager, prefManager);
  }
}
