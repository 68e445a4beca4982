/*
 * Builds UserDetailViewModel instances for the dependency graph from eleven providers, one per
 * constructor argument. The constructor stores the providers, get resolves each one and passes the
 * results to newInstance, and newInstance calls the view model constructor. create is a static way
 * to wrap the same eleven providers. No instance is cached, so each call to get produces a
 * separate view model.
 */
package com.ixroro.user.detail;

import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.person.GetPersonUseCase;
import com.ixroro.repositories.preferences.GetFilterPreferencesUseCase;
import com.ixroro.repositories.session.GetSessionAttendanceUseCase;
import com.ixroro.repositories.session.GetSessionsUseCase;
import com.ixroro.repositories.user.GetUserDetailDisplayDataUseCase;
import com.ixroro.repositories.user.GetUserUseCase;
import com.ixroro.schedule.ScheduleDataHelper;
import com.ixroro.utils.BaseChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends Provider, so this object can be passed
 * wherever a Provider of UserDetailViewModel is expected.
 */
public final class UserDetailViewModel_Factory implements Factory<UserDetailViewModel> {
  /**
   * Each field holds a provider rather than an instance, so no dependency is created until get
   * runs. A provider may hand back a new or a shared object on every call.
   */
  private final Provider<BaseChatManager> chatManagerProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<GetFilterPreferencesUseCase> getFilterPreferencesUseCaseProvider;

  private final Provider<GetPersonUseCase> getPersonUseCaseProvider;

  private final Provider<GetSessionAttendanceUseCase> getSessionAttendanceUseCaseProvider;

  private final Provider<GetSessionsUseCase> getSessionsUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetUserDetailDisplayDataUseCase> getUserDetailDisplayDataUseCaseProvider;

  private final Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  private final Provider<ScheduleDataHelper> scheduleDataHelperProvider;

  /**
   * Only stores the providers and resolves nothing, so building the factory does not touch the use
   * cases, the chat manager or the schedule helper.
   */
  public UserDetailViewModel_Factory(Provider<BaseChatManager> chatManagerProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetFilterPreferencesUseCase> getFilterPreferencesUseCaseProvider,
      Provider<GetPersonUseCase> getPersonUseCaseProvider,
      Provider<GetSessionAttendanceUseCase> getSessionAttendanceUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserDetailDisplayDataUseCase> getUserDetailDisplayDataUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<ScheduleDataHelper> scheduleDataHelperProvider) {
    this.chatManagerProvider = chatManagerProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.getFilterPreferencesUseCaseProvider = getFilterPreferencesUseCaseProvider;
    this.getPersonUseCaseProvider = getPersonUseCaseProvider;
    this.getSessionAttendanceUseCaseProvider = getSessionAttendanceUseCaseProvider;
    this.getSessionsUseCaseProvider = getSessionsUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUserDetailDisplayDataUseCaseProvider = getUserDetailDisplayDataUseCaseProvider;
    this.modifyAnalyticsEventUseCaseProvider = modifyAnalyticsEventUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
    this.scheduleDataHelperProvider = scheduleDataHelperProvider;
  }

  /**
   * Resolves all eleven providers in constructor order on every call, then delegates to
   * newInstance. Because each parameter type is distinct, a misordered argument fails to compile
   * rather than wiring the wrong dependency. A provider that throws aborts the whole call before
   * any view model is made.
   */
  @Override
  public UserDetailViewModel get() {
    return newInstance(chatManagerProvider.get(), getEventConfigUseCaseProvider.get(), getFilterPreferencesUseCaseProvider.get(), getPersonUseCaseProvider.get(), getSessionAttendanceUseCaseProvider.get(), getSessionsUseCaseProvider.get(), getUserUseCaseProvider.get(), getUserDetailDisplayDataUseCaseProvider.get(), modifyAnalyticsEventUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get(), scheduleDataHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a factory that stores the given providers
   * unchanged.
   */
  public static UserDetailViewModel_Factory create(
      Provider<BaseChatManager> chatManagerProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetFilterPreferencesUseCase> getFilterPreferencesUseCaseProvider,
      Provider<GetPersonUseCase> getPersonUseCaseProvider,
      Provider<GetSessionAttendanceUseCase> getSessionAttendanceUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserDetailDisplayDataUseCase> getUserDetailDisplayDataUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<ScheduleDataHelper> scheduleDataHelperProvider) {
    return new UserDetailViewModel_Factory(chatManagerProvider, getEventConfigUseCaseProvider, getFilterPreferencesUseCaseProvider, getPersonUseCaseProvider, getSessionAttendanceUseCaseProvider, getSessionsUseCaseProvider, getUserUseCaseProvider, getUserDetailDisplayDataUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, scheduleDataHelperProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, so a caller holding
   * instances rather than providers can skip get. The argument order mirrors the
   * UserDetailViewModel constructor, so any change to that constructor needs the same change here,
   * in get and in create.
   */
  public static UserDetailViewModel newInstance(BaseChatManager chatManager,
      GetEventConfigUseCase getEventConfigUseCase,
      GetFilterPreferencesUseCase getFilterPreferencesUseCase, GetPersonUseCase getPersonUseCase,
      GetSessionAttendanceUseCase getSessionAttendanceUseCase,
      GetSessionsUseCase getSessionsUseCase, GetUserUseCase getUserUseCase,
      GetUserDetailDisplayDataUseCase getUserDetailDisplayDataUseCase,
      ModifyAnalyticsEventUseCase modifyAnalyticsEventUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase,
      ScheduleDataHelper scheduleDataHelper) {
    return new UserDetailViewModel(chatManager, getEventConfigUseCase, getFilterPreferencesUseCase, getPersonUseCase, getSessionAttendanceUseCase, getSessionsUseCase, getUserUseCase, getUserDetailDisplayDataUseCase, modifyAnalyticsEventUseCase, modifyAnalyticsScreenUseCase, scheduleDataHelper);
  }
}
