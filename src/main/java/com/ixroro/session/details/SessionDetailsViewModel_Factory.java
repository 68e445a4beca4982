/*
 * Builds a SessionDetailsViewModel from fifteen dependencies. The constructor stores one provider
 * per dependency, and get() reads every provider. It passes the values to newInstance, which calls
 * the view model's constructor with them in the same positions. Nothing is cached, so each get()
 * yields a new view model and a fresh read of every provider. create is a static route to the same
 * constructor.
 */
package com.ixroro.session.details;

import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.data.DeleteEventDataUseCase;
import com.ixroro.repositories.feedback.GetFeedbackSurveyUseCase;
import com.ixroro.repositories.feedback.ModifyFeedbackSurveyUseCase;
import com.ixroro.repositories.session.GetSessionAttendanceUseCase;
import com.ixroro.repositories.session.GetSessionVideoStreamDataUseCase;
import com.ixroro.repositories.session.GetSessionsUseCase;
import com.ixroro.repositories.session.GetUserSessionsUseCase;
import com.ixroro.repositories.session.ModifyUserSessionsUseCase;
import com.ixroro.repositories.session.checkin.GetSessionCheckInUseCase;
import com.ixroro.repositories.session.checkin.ModifySessionCheckInUseCase;
import com.ixroro.repositories.session.details.GetSessionDetailsDisplayDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionDetailsViewModel_Factory implements Factory<SessionDetailsViewModel> {
  /**
   * The fields hold providers rather than values, so constructing this factory creates none of the
   * fifteen dependencies; they are resolved only inside get().
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<GetFeedbackSurveyUseCase> getFeedbackSurveyUseCaseProvider;

  private final Provider<GetSessionAttendanceUseCase> getSessionAttendanceUseCaseProvider;

  /**
   * The slot is typed as a Provider, and Dagger's Factory extends Provider. A
   * Factory<GetSessionCheckInUseCase>, such as
   * SessionCheckInModule_ProvideGetSessionCheckInUseCaseFactory, can therefore fill it.
   */
  private final Provider<GetSessionCheckInUseCase> getSessionCheckInUseCaseProvider;

  private final Provider<GetSessionDetailsDisplayDataUseCase> getSessionDetailsDisplayDataUseCaseProvider;

  private final Provider<GetSessionsUseCase> getSessionsUseCaseProvider;

  private final Provider<GetSessionVideoStreamDataUseCase> getSessionVideoStreamDataUseCaseProvider;

  private final Provider<GetUserSessionsUseCase> getUserSessionsUseCaseProvider;

  /**
   * The two analytics slots take the same types as the analytics providers in
   * ScheduleFilterViewModel_Factory, so one binding of each type can feed both view models.
   */
  private final Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  private final Provider<ModifyFeedbackSurveyUseCase> modifyFeedbackSurveyUseCaseProvider;

  /**
   * Likewise, SessionCheckInModule_ProvideModifySessionCheckInUseCaseFactory has the matching
   * Factory type for this slot.
   */
  private final Provider<ModifySessionCheckInUseCase> modifySessionCheckInUseCaseProvider;

  private final Provider<ModifyUserSessionsUseCase> modifyUserSessionsUseCaseProvider;

  /**
   * The constructor only stores the references and calls no provider. A null provider therefore
   * fails only later, with a NullPointerException on the first get().
   */
  public SessionDetailsViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetFeedbackSurveyUseCase> getFeedbackSurveyUseCaseProvider,
      Provider<GetSessionAttendanceUseCase> getSessionAttendanceUseCaseProvider,
      Provider<GetSessionCheckInUseCase> getSessionCheckInUseCaseProvider,
      Provider<GetSessionDetailsDisplayDataUseCase> getSessionDetailsDisplayDataUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<GetSessionVideoStreamDataUseCase> getSessionVideoStreamDataUseCaseProvider,
      Provider<GetUserSessionsUseCase> getUserSessionsUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<ModifyFeedbackSurveyUseCase> modifyFeedbackSurveyUseCaseProvider,
      Provider<ModifySessionCheckInUseCase> modifySessionCheckInUseCaseProvider,
      Provider<ModifyUserSessionsUseCase> modifyUserSessionsUseCaseProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.deleteEventDataUseCaseProvider = deleteEventDataUseCaseProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.getFeedbackSurveyUseCaseProvider = getFeedbackSurveyUseCaseProvider;
    this.getSessionAttendanceUseCaseProvider = getSessionAttendanceUseCaseProvider;
    this.getSessionCheckInUseCaseProvider = getSessionCheckInUseCaseProvider;
    this.getSessionDetailsDisplayDataUseCaseProvider = getSessionDetailsDisplayDataUseCaseProvider;
    this.getSessionsUseCaseProvider = getSessionsUseCaseProvider;
    this.getSessionVideoStreamDataUseCaseProvider = getSessionVideoStreamDataUseCaseProvider;
    this.getUserSessionsUseCaseProvider = getUserSessionsUseCaseProvider;
    this.modifyAnalyticsEventUseCaseProvider = modifyAnalyticsEventUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
    this.modifyFeedbackSurveyUseCaseProvider = modifyFeedbackSurveyUseCaseProvider;
    this.modifySessionCheckInUseCaseProvider = modifySessionCheckInUseCaseProvider;
    this.modifyUserSessionsUseCaseProvider = modifyUserSessionsUseCaseProvider;
  }

  /**
   * Every call builds a separate view model, so calling it twice reads each of the fifteen
   * providers twice.
   */
  @Override
  public SessionDetailsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried from
    // accountManagerProvider through modifyUserSessionsUseCaseProvider. If one throws, the ones
    // after it are not called and no view model is returned. Whether a provider hands back a
    // shared object or a new one is up to that provider, not this class.
    return newInstance(accountManagerProvider.get(), deleteEventDataUseCaseProvider.get(), getEventConfigUseCaseProvider.get(), getFeedbackSurveyUseCaseProvider.get(), getSessionAttendanceUseCaseProvider.get(), getSessionCheckInUseCaseProvider.get(), getSessionDetailsDisplayDataUseCaseProvider.get(), getSessionsUseCaseProvider.get(), getSessionVideoStreamDataUseCaseProvider.get(), getUserSessionsUseCaseProvider.get(), modifyAnalyticsEventUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get(), modifyFeedbackSurveyUseCaseProvider.get(), modifySessionCheckInUseCaseProvider.get(), modifyUserSessionsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it takes the same fifteen providers in the same order.
   */
  public static SessionDetailsViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetFeedbackSurveyUseCase> getFeedbackSurveyUseCaseProvider,
      Provider<GetSessionAttendanceUseCase> getSessionAttendanceUseCaseProvider,
      Provider<GetSessionCheckInUseCase> getSessionCheckInUseCaseProvider,
      Provider<GetSessionDetailsDisplayDataUseCase> getSessionDetailsDisplayDataUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<GetSessionVideoStreamDataUseCase> getSessionVideoStreamDataUseCaseProvider,
      Provider<GetUserSessionsUseCase> getUserSessionsUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<ModifyFeedbackSurveyUseCase> modifyFeedbackSurveyUseCaseProvider,
      Provider<ModifySessionCheckInUseCase> modifySessionCheckInUseCaseProvider,
      Provider<ModifyUserSessionsUseCase> modifyUserSessionsUseCaseProvider) {
    return new SessionDetailsViewModel_Factory(accountManagerProvider, deleteEventDataUseCaseProvider, getEventConfigUseCaseProvider, getFeedbackSurveyUseCaseProvider, getSessionAttendanceUseCaseProvider, getSessionCheckInUseCaseProvider, getSessionDetailsDisplayDataUseCaseProvider, getSessionsUseCaseProvider, getSessionVideoStreamDataUseCaseProvider, getUserSessionsUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, modifyFeedbackSurveyUseCaseProvider, modifySessionCheckInUseCaseProvider, modifyUserSessionsUseCaseProvider);
  }

  /**
   * Mirrors the view model's constructor position by position. All fifteen parameter types are
   * distinct, so two arguments in the wrong slots cause a compile error rather than a silent
   * miswiring. Adding a dependency means changing this signature, the constructor, create, get and
   * the field list together.
   */
  public static SessionDetailsViewModel newInstance(AccountManager accountManager,
      DeleteEventDataUseCase deleteEventDataUseCase, GetEventConfigUseCase getEventConfigUseCase,
      GetFeedbackSurveyUseCase getFeedbackSurveyUseCase,
      GetSessionAttendanceUseCase getSessionAttendanceUseCase,
      GetSessionCheckInUseCase getSessionCheckInUseCase,
      GetSessionDetailsDisplayDataUseCase getSessionDetailsDisplayDataUseCase,
      GetSessionsUseCase getSessionsUseCase,
      GetSessionVideoStreamDataUseCase getSessionVideoStreamDataUseCase,
      GetUserSessionsUseCase getUserSessionsUseCase,
      ModifyAnalyticsEventUseCase modifyAnalyticsEventUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase,
      ModifyFeedbackSurveyUseCase modifyFeedbackSurveyUseCase,
      ModifySessionCheckInUseCase modifySessionCheckInUseCase,
      ModifyUserSessionsUseCase modifyUserSessionsUseCase) {
    // Unlike the module factories in the check-in package, no null check runs here, so a null from
    // any provider reaches the view model's constructor unchanged.
    return new SessionDetailsViewModel(accountManager, deleteEventDataUseCase, getEventConfigUseCase, getFeedbackSurveyUseCase, getSessionAttendanceUseCase, getSessionCheckInUseCase, getSessionDetailsDisplayDataUseCase, getSessionsUseCase, getSessionVideoStreamDataUseCase, getUserSessionsUseCase, modifyAnalyticsEventUseCase, modifyAnalyticsScreenUseCase, modifyFeedbackSurveyUseCase, modifySessionCheckInUseCase, modifyUserSessionsUseCase);
  }
}
