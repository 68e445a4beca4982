/*
 * Supplies ScheduleViewModel objects to Dagger from fifteen providers, one for each constructor
 * argument. get() draws a value from every provider in field order and hands the values to
 * newInstance, which calls the view-model constructor. create only stores providers, so nothing is
 * resolved until get() runs. Dependencies are matched by position, so the constructor, create,
 * newInstance and the ScheduleViewModel constructor must all list them in the same order.
 */
package com.ixroro.schedule;

import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.GetConversionAdRulesUseCase;
import com.ixroro.repositories.GetReviewAppRulesUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.data.DataManager;
import com.ixroro.repositories.data.DeleteEventDataUseCase;
import com.ixroro.repositories.data.FetchEventDataUseCase;
import com.ixroro.repositories.preferences.GetFilterPreferencesUseCase;
import com.ixroro.repositories.session.GetSessionsUseCase;
import com.ixroro.repositories.session.GetUserScheduleUseCase;
import com.ixroro.utils.BaseChatManager;
import com.ixroro.utils.TimeBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Callers use get() for each new view model. The factory keeps no reference to the objects it
 * returns.
 */
public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Typed as BaseChatManager, so the view model receives whatever implementation the component
   * binds to that type.
   */
  private final Provider<BaseChatManager> chatManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The helper arrives through a Provider like the other dependencies. If that provider builds a
   * new helper on every call, as ScheduleDataHelper_Factory.get does, each view model gets its own
   * helper.
   */
  private final Provider<ScheduleDataHelper> scheduleDataHelperProvider;

  /**
   * ScheduleDataHelper also takes a TimeBuilder. When the helper comes from
   * ScheduleDataHelper_Factory, one get() here therefore reaches a time builder provider twice:
   * once for the helper and once for the view model.
   */
  private final Provider<TimeBuilder> timeBuilderProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider;

  private final Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider;

  private final Provider<GetSessionsUseCase> getSessionsUseCaseProvider;

  private final Provider<GetUserScheduleUseCase> getUserScheduleUseCaseProvider;

  private final Provider<GetFilterPreferencesUseCase> getFilterPreferencesUseCaseProvider;

  private final Provider<GetReviewAppRulesUseCase> getReviewAppRulesUseCaseProvider;

  private final Provider<GetConversionAdRulesUseCase> getConversionAdRulesUseCaseProvider;

  private final Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  /**
   * Stores the providers without calling any of them. Building this factory creates none of the
   * fifteen dependencies.
   */
  public ScheduleViewModel_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<BaseChatManager> chatManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ScheduleDataHelper> scheduleDataHelperProvider,
      Provider<TimeBuilder> timeBuilderProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<GetUserScheduleUseCase> getUserScheduleUseCaseProvider,
      Provider<GetFilterPreferencesUseCase> getFilterPreferencesUseCaseProvider,
      Provider<GetReviewAppRulesUseCase> getReviewAppRulesUseCaseProvider,
      Provider<GetConversionAdRulesUseCase> getConversionAdRulesUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.scheduleDataHelperProvider = scheduleDataHelperProvider;
    this.timeBuilderProvider = timeBuilderProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.deleteEventDataUseCaseProvider = deleteEventDataUseCaseProvider;
    this.fetchEventDataUseCaseProvider = fetchEventDataUseCaseProvider;
    this.getSessionsUseCaseProvider = getSessionsUseCaseProvider;
    this.getUserScheduleUseCaseProvider = getUserScheduleUseCaseProvider;
    this.getFilterPreferencesUseCaseProvider = getFilterPreferencesUseCaseProvider;
    this.getReviewAppRulesUseCaseProvider = getReviewAppRulesUseCaseProvider;
    this.getConversionAdRulesUseCaseProvider = getConversionAdRulesUseCaseProvider;
    this.modifyAnalyticsEventUseCaseProvider = modifyAnalyticsEventUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // Resolves all fifteen dependencies in declaration order, then returns a new view model. Java
    // evaluates every argument before the call, so a provider that throws stops the process before
    // the constructor runs.
    return newInstance(
        accountManagerProvider.get(),
        chatManagerProvider.get(),
        dataManagerProvider.get(),
        scheduleDataHelperProvider.get(),
        timeBuilderProvider.get(),
        getEventConfigUseCaseProvider.get(),
        deleteEventDataUseCaseProvider.get(),
        fetchEventDataUseCaseProvider.get(),
        getSessionsUseCaseProvider.get(),
        getUserScheduleUseCaseProvider.get(),
        getFilterPreferencesUseCaseProvider.get(),
        getReviewAppRulesUseCaseProvider.get(),
        getConversionAdRulesUseCaseProvider.get(),
        modifyAnalyticsEventUseCaseProvider.get(),
        modifyAnalyticsScreenUseCaseProvider.get());
  }

  /**
   * Takes the same fifteen providers as the constructor, one for one, and adds no checks. A null
   * provider therefore shows up only later, as a NullPointerException when get() calls it.
   */
  public static ScheduleViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<BaseChatManager> chatManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ScheduleDataHelper> scheduleDataHelperProvider,
      Provider<TimeBuilder> timeBuilderProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<GetUserScheduleUseCase> getUserScheduleUseCaseProvider,
      Provider<GetFilterPreferencesUseCase> getFilterPreferencesUseCaseProvider,
      Provider<GetReviewAppRulesUseCase> getReviewAppRulesUseCaseProvider,
      Provider<GetConversionAdRulesUseCase> getConversionAdRulesUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    return new ScheduleViewModel_Factory(
        accountManagerProvider,
        chatManagerProvider,
        dataManagerProvider,
        scheduleDataHelperProvider,
        timeBuilderProvider,
        getEventConfigUseCaseProvider,
        deleteEventDataUseCaseProvider,
        fetchEventDataUseCaseProvider,
        getSessionsUseCaseProvider,
        getUserScheduleUseCaseProvider,
        getFilterPreferencesUseCaseProvider,
        getReviewAppRulesUseCaseProvider,
        getConversionAdRulesUseCaseProvider,
        modifyAnalyticsEventUseCaseProvider,
        modifyAnalyticsScreenUseCaseProvider);
  }

  /**
   * Builds a view model directly from objects the caller already holds, bypassing the providers.
   * Each value is passed on unchanged.
   */
  public static ScheduleViewModel newInstance(
      AccountManager accountManager,
      BaseChatManager chatManager,
      DataManager dataManager,
      ScheduleDataHelper scheduleDataHelper,
      TimeBuilder timeBuilder,
      GetEventConfigUseCase getEventConfigUseCase,
      DeleteEventDataUseCase deleteEventDataUseCase,
      FetchEventDataUseCase fetchEventDataUseCase,
      GetSessionsUseCase getSessionsUseCase,
      GetUserScheduleUseCase getUserScheduleUseCase,
      GetFilterPreferencesUseCase getFilterPreferencesUseCase,
      GetReviewAppRulesUseCase getReviewAppRulesUseCase,
      GetConversionAdRulesUseCase getConversionAdRulesUseCase,
      ModifyAnalyticsEventUseCase modifyAnalyticsEventUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase) {
    // Arguments go to the constructor strictly by position, in the same order as the fields and
    // create's parameters. If the ScheduleViewModel constructor's parameters are reordered, this
    // call and the one in get() must be reordered to match.
    return new ScheduleViewModel(
        accountManager,
        chatManager,
        dataManager,
        scheduleDataHelper,
        timeBuilder,
        getEventConfigUseCase,
        deleteEventDataUseCase,
        fetchEventDataUseCase,
        getSessionsUseCase,
        getUserScheduleUseCase,
        getFilterPreferencesUseCase,
        getReviewAppRulesUseCase,
        getConversionAdRulesUseCase,
        modifyAnalyticsEventUseCase,
        modifyAnalyticsScreenUseCase);
  }
}
