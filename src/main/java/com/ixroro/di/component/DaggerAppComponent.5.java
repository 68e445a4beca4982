package com.ixroro.di.component;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.ixroro.analytics.AnalyticsModule;
import com.ixroro.analytics.AnalyticsModule_ModifyAnalyticsEventUseCaseFactory;
import com.ixroro.analytics.AnalyticsModule_ModifyAnalyticsScreenUseCaseFactory;
import com.ixroro.app.EventDetailsProvider;
import com.ixroro.app.EventDetailsProvider_Factory;
import com.ixroro.auth.AuthInputValidator_Factory;
import com.ixroro.auth.AuthenticationResponseHandler_Factory;
import com.ixroro.auth.AuthenticationViewModel;
import com.ixroro.auth.AuthenticationViewModel_Factory;
import com.ixroro.auth.invite.EventAuthViewModel;
import com.ixroro.auth.invite.EventAuthViewModel_Factory;
import com.ixroro.auth.passwall.EventAuthPasswallViewModel;
import com.ixroro.auth.passwall.EventAuthPasswallViewModel_Factory;
import com.ixroro.auth.reset.ResetPasswordViewModel;
import com.ixroro.auth.reset.ResetPasswordViewModel_Factory;
import com.ixroro.chat.ChatApi;
import com.ixroro.chat.ChatManager;
import com.ixroro.chat.ChatManager_Factory;
import com.ixroro.custom.info.CustomInfoViewModel;
import com.ixroro.custom.info.CustomInfoViewModel_Factory;
import com.ixroro.custom.page.CustomPageViewModel;
import com.ixroro.custom.page.CustomPageViewModel_Factory;
import com.ixroro.di.module.ApiModule;
import com.ixroro.di.module.ApiModule_ProvideFeedbackApiFactory;
import com.ixroro.di.module.ApiModule_ProvideNotificationsApiFactory;
import com.ixroro.di.module.ApiModule_ProvideSessionCheckInApiFactory;
import com.ixroro.di.module.AppModule;
import com.ixroro.di.module.AppModule_ProvideBaseAppHelperFactory;
import com.ixroro.di.module.AppModule_ProvideBaseWorkSchedulerFactory;
import com.ixroro.di.module.AppModule_ProvideRemoteConfigFactory;
import com.ixroro.di.module.AppModule_ProvideTimeBuilderFactory;
import com.ixroro.di.module.DatabaseModule;
import com.ixroro.di.module.DatabaseModule_ProvideConversionAdEventQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideFilterPreferencesQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideSessionTypeQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideUserSessionQueriesFactory;
import com.ixroro.di.module.NetworkModule;
import com.ixroro.di.module.ViewModelFactory_Factory;
import com.ixroro.home.HomeViewModel;
import com.ixroro.home.HomeViewModel_Factory;
import com.ixroro.map.event.EventMapViewModel;
import com.ixroro.map.event.EventMapViewModel_Factory;
import com.ixroro.map.session.SessionMapViewModel;
import com.ixroro.map.session.SessionMapViewModel_Factory;
import com.ixroro.map.venue.VenueMapViewModel;
import com.ixroro.map.venue.VenueMapViewModel_Factory;
import com.ixroro.notification.list.NotificationListViewModel;
import com.ixroro.notification.list.NotificationListViewModel_Factory;
import com.ixroro.profile.ProfileMessageBuilder_Factory;
import com.ixroro.profile.ProfileViewModel;
import com.ixroro.profile.ProfileViewModel_Factory;
import com.ixroro.profile.edit.ProfileEditViewModel;
import com.ixroro.profile.edit.ProfileEditViewModel_Factory;
import com.ixroro.registration.RegistrationFormViewModel;
import com.ixroro.registration.RegistrationFormViewModel_Factory;
import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.AuthRepository;
import com.ixroro.repositories.ConversionAdEventsRepository;
import com.ixroro.repositories.ConversionAdEventsRepository_Factory;
import com.ixroro.repositories.GetConversionAdRulesUseCase;
import com.ixroro.repositories.GetConversionAdRulesUseCase_Factory;
import com.ixroro.repositories.GetNotificationsUseCase;
import com.ixroro.repositories.GetNotificationsUseCase_Factory;
import com.ixroro.repositories.GetReviewAppRulesUseCase;
import com.ixroro.repositories.GetReviewAppRulesUseCase_Factory;
import com.ixroro.repositories.NotificationsRepository_Factory;
import com.ixroro.repositories.analytics.BaseAnalyticsRecorder;
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.assets.GetCustomPageUseCase;
import com.ixroro.repositories.assets.GetGeoMapUseCase;
import com.ixroro.repositories.assets.ModifyCustomPageUseCase;
import com.ixroro.repositories.config.EventConfigRepository;
import com.ixroro.repositories.config.GetAppTypeFeaturesUseCase_Factory;
import com.ixroro.repositories.config.GetConfigDisplayMessageUseCase_Factory;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.config.ModifyEventConfigUseCase;
import com.ixroro.repositories.data.DataManager;
import com.ixroro.repositories.data.DataManager_Factory;
import com.ixroro.repositories.data.DeleteEventDataUseCase;
import com.ixroro.repositories.data.DeleteEventDataUseCase_Factory;
import com.ixroro.repositories.data.FetchEventDataUseCase;
import com.ixroro.repositories.data.FetchEventDataUseCase_Factory;
import com.ixroro.repositories.data.GetRemoteConfigUseCase;
import com.ixroro.repositories.data.GetRemoteConfigUseCase_Factory;
import com.ixroro.repositories.event.EventsRepository;
import com.ixroro.repositories.event.EventsRepository_Factory;
import com.ixroro.repositories.event.GetDiscoveryEventsUseCase;
import com.ixroro.repositories.event.GetDiscoveryEventsUseCase_Factory;
import com.ixroro.repositories.event.GetEventAttendanceUseCase;
import com.ixroro.repositories.event.GetEventAttendanceUseCase_Factory;
import com.ixroro.repositories.feedback.FeedbackRepository;
import com.ixroro.repositories.feedback.FeedbackRepository_Factory;
import com.ixroro.repositories.feedback.GetFeedbackSurveyUseCase;
import com.ixroro.repositories.feedback.GetFeedbackSurveyUseCase_Factory;
import com.ixroro.repositories.feedback.ModifyFeedbackSurveyUseCase;
import com.ixroro.repositories.feedback.ModifyFeedbackSurveyUseCase_Factory;
import com.ixroro.repositories.person.GetPersonUseCase;
import com.ixroro.repositories.preferences.FilterPreferencesRepository;
import com.ixroro.repositories.preferences.FilterPreferencesRepository_Factory;
import com.ixroro.repositories.preferences.GetFilterPreferencesUseCase;
import com.ixroro.repositories.preferences.GetFilterPreferencesUseCase_Factory;
import com.ixroro.repositories.preferences.GetFiltersUseCase;
import com.ixroro.repositories.preferences.GetFiltersUseCase_Factory;
import com.ixroro.repositories.preferences.GetUserPreferencesUseCase;
import com.ixroro.repositories.preferences.GetUserPreferencesUseCase_Factory;
import com.ixroro.repositories.preferences.InAppMessagingManager;
import com.ixroro.repositories.preferences.InAppMessagingManager_Factory;
import com.ixroro.repositories.preferences.ModifyFiltersUseCase;
import com.ixroro.repositories.preferences.ModifyFiltersUseCase_Factory;
import com.ixroro.repositories.preferences.ModifyUserPreferencesUseCase_Factory;
import com.ixroro.repositories.profile.ModifyProfileUseCase_Factory;
import com.ixroro.repositories.registration.GetRegistrationFormUseCase;
import com.ixroro.repositories.registration.GetRegistrationFormUseCase_Factory;
import com.ixroro.repositories.registration.ModifyRegistrationFormUseCase_Factory;
import com.ixroro.repositories.session.CustomFieldRepository;
import com.ixroro.repositories.session.FileRepository;
import com.ixroro.repositories.session.GetSessionAttendanceUseCase;
import com.ixroro.repositories.session.GetSessionAttendanceUseCase_Factory;
import com.ixroro.repositories.session.GetSessionVideoStreamDataUseCase;
import com.ixroro.repositories.session.GetSessionVideoStreamDataUseCase_Factory;
import com.ixroro.repositories.session.GetSessionsUseCase;
import com.ixroro.repositories.session.GetSessionsUseCase_Factory;
import com.ixroro.repositories.session.GetUserScheduleUseCase;
import com.ixroro.repositories.session.GetUserScheduleUseCase_Factory;
import com.ixroro.repositories.session.GetUserSessionsUseCase;
import com.ixroro.repositories.session.GetUserSessionsUseCase_Factory;
import com.ixroro.repositories.session.ModifySessionAttendanceUseCase_Factory;
import com.ixroro.repositories.session.ModifySessionsUseCase_Factory;
import com.ixroro.repositories.session.ModifyUserSessionsUseCase_Factory;
import com.ixroro.repositories.session.SessionTypeRepository_Factory;
import com.ixroro.repositories.session.SessionsRepository_Factory;
import com.ixroro.repositories.session.UserSessionRepository_Factory;
import com.ixroro.repositories.session.checkin.SessionCheckInRepository_Factory;
import com.ixroro.repositories.session.details.GetSessionDetailsDisplayDataUseCase;
import com.ixroro.repositories.session.details.GetSessionDetailsDisplayDataUseCase_Factory;
import com.ixroro.repositories.user.GetUserDetailDisplayDataUseCase_Factory;
import com.ixroro.repositories.user.GetUserUseCase;
import com.ixroro.schedule.ScheduleDataHelper_Factory;
import com.ixroro.schedule.ScheduleViewModel;
import com.ixroro.schedule.ScheduleViewModel_Factory;
import com.ixroro.schedule.filter.ScheduleFilterViewModel;
import com.ixroro.schedule.filter.ScheduleFilterViewModel_Factory;
import com.ixroro.session.checkin.SessionCheckInModule;
import com.ixroro.session.checkin.SessionCheckInModule_ProvideGetSessionCheckInUseCaseFactory;
import com.ixroro.session.checkin.SessionCheckInModule_ProvideModifySessionCheckInUseCaseFactory;
import com.ixroro.session.details.SessionDetailsViewModel;
import com.ixroro.session.details.SessionDetailsViewModel_Factory;
import com.ixroro.ui.directory.DirectoryViewModel;
import com.ixroro.ui.directory.DirectoryViewModel_Factory;
import com.ixroro.ui.event.discovery.EventDiscoveryViewModel;
import com.ixroro.ui.event.discovery.EventDiscoveryViewModel_Factory;
import com.ixroro.ui.event.search.EventSearchViewModel;
import com.ixroro.ui.event.search.EventSearchViewModel_Factory;
import com.ixroro.ui.splash.SplashViewModel;
import com.ixroro.ui.splash.SplashViewModel_Factory;
import com.ixroro.ui.widget.ImageHelper;
import com.ixroro.ui.widget.ImageHelper_Factory;
import com.ixroro.user.detail.UserDetailViewModel;
import com.ixroro.user.detail.UserDetailViewModel_Factory;
import com.ixroro.user.list.UserListViewModel;
import com.ixroro.user.list.UserListViewModel_Factory;
import com.ixroro.web.WebViewViewModel;
import com.ixroro.web.WebViewViewModel_Factory;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Object graph for the app. Each field holds a Provider rather than an instance. A binding wrapped
 * in DoubleCheck hands out one shared instance for the life of this component. Every other
 * Provider builds a new object on each get() call.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountManager> accountManagerProvider;

  private Provider<BaseAnalyticsRecorder> analyticsRecorderProvider;

  private Provider<Application> applicationProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AuthenticationViewModel> authenticationViewModelProvider;

  private Provider<ChatApi> chatApiProvider;

  private Provider<ChatManager> chatManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<ConversionAdEventsRepository> conversionAdEventsRepositoryProvider;

  private Provider<CustomFieldRepository> customFieldRepositoryProvider;

  private Provider<CustomInfoViewModel> customInfoViewModelProvider;

  private Provider<CustomPageViewModel> customPageViewModelProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider;

  private Provider<DirectoryViewModel> directoryViewModelProvider;

  private Provider<EventAuthPasswallViewModel> eventAuthPasswallViewModelProvider;

  private Provider<EventAuthViewModel> eventAuthViewModelProvider;

  private Provider<EventConfigRepository> eventConfigRepositoryProvider;

  private Provider<EventDetailsProvider> eventDetailsProvider;

  private Provider<EventDiscoveryViewModel> eventDiscoveryViewModelProvider;

  private Provider<EventMapViewModel> eventMapViewModelProvider;

  private Provider<EventSearchViewModel> eventSearchViewModelProvider;

  private Provider<EventsRepository> eventsRepositoryProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  private Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<FilterPreferencesRepository> filterPreferencesRepositoryProvider;

  private Provider<GetConversionAdRulesUseCase> getConversionAdRulesUseCaseProvider;

  private Provider<GetCustomPageUseCase> getCustomPageUseCaseProvider;

  private Provider<GetDiscoveryEventsUseCase> getDiscoveryEventsUseCaseProvider;

  private Provider<GetEventAttendanceUseCase> getEventAttendanceUseCaseProvider;

  private Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private Provider<GetFeedbackSurveyUseCase> getFeedbackSurveyUseCaseProvider;

  private Provider<GetFilterPreferencesUseCase> getFilterPreferencesUseCaseProvider;

  private Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  private Provider<GetGeoMapUseCase> getGeoMapUseCaseProvider;

  private Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  private Provider<GetPersonUseCase> getPersonUseCaseProvider;

  private Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider;

  private Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;

  private Provider<GetReviewAppRulesUseCase> getReviewAppRulesUseCaseProvider;

  private Provider<GetSessionAttendanceUseCase> getSessionAttendanceUseCaseProvider;

  private Provider<GetSessionDetailsDisplayDataUseCase> getSessionDetailsDisplayDataUseCaseProvider;

  private Provider<GetSessionVideoStreamDataUseCase> getSessionVideoStreamDataUseCaseProvider;

  private Provider<GetSessionsUseCase> getSessionsUseCaseProvider;

  private Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;

  private Provider<GetUserScheduleUseCase> getUserScheduleUseCaseProvider;

  private Provider<GetUserSessionsUseCase> getUserSessionsUseCaseProvider;

  private Provider<GetUserUseCase> getUserUseCaseProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<ImageHelper> imageHelperProvider;

  private Provider<InAppMessagingManager> inAppMessagingManagerProvider;

  /**
   * Maps each ViewModel class to the Provider that builds it. It is assigned only after every
   * ViewModel provider in the map has been set.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider;

  private Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  private Provider<ModifyCustomPageUseCase> modifyCustomPageUseCaseProvider;

  private Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider;

  private Provider<ModifyFeedbackSurveyUseCase> modifyFeedbackSurveyUseCaseProvider;

  private Provider<ModifyFiltersUseCase> modifyFiltersUseCaseProvider;

  private Provider<Moshi> moshiProvider;

  /**
   * Wires the second batch of bindings. Each factory stores the Provider objects it is given at
   * create() time. So a provider field read here must already be assigned, either earlier in this
   * method or before it is called. If it is still null, the factory keeps that null and only fails
   * later, on get(). Keep the statements in dependency order when adding or moving a binding.
   */
  private void initialize2(final AppModule appModule, final ApiModule apiModule,
      final NetworkModule networkModule, final AnalyticsModule analyticsModule,
      final DatabaseModule databaseModule, final SessionCheckInModule sessionCheckInModule,
      final Application applicationParam) {
    // Query objects come from the module and the shared database provider. The repository on the
    // next line reads this field, so this assignment must come first.
    this.provideSessionTypeQueriesProvider = DatabaseModule_ProvideSessionTypeQueriesFactory.create(databaseModule, provideDatabaseProvider);
    this.sessionTypeRepositoryProvider = SessionTypeRepository_Factory.create(provideSessionTypeQueriesProvider);
    // The repository takes the session type repository assigned on the line above. It is not
    // wrapped in DoubleCheck, so every consumer that asks for it gets its own SessionsRepository.
    // Any state it keeps in memory is not shared between use cases.
    this.sessionsRepositoryProvider = SessionsRepository_Factory.create(provideSessionsApiProvider, provideSessionQueriesProvider, customFieldRepositoryProvider, fileRepositoryProvider, personRoleRepositoryProvider, sessionFilterRepositoryProvider, sessionTypeRepositoryProvider);
    this.provideUserSessionQueriesProvider = DatabaseModule_ProvideUserSessionQueriesFactory.create(databaseModule, provideDatabaseProvider);
    this.userSessionRepositoryProvider = UserSessionRepository_Factory.create(provideSessionsApiProvider, provideUserSessionQueriesProvider);
    // This use case has eleven dependencies. Four of them (the user session, session, session type
    // and custom field repositories) are unscoped, so each GetSessionsUseCase gets fresh copies.
    // Every binding that lists getSessionsUseCaseProvider below depends on this line running
    // first. That includes the data manager, several ViewModels and the filter and schedule use
    // cases.
    this.getSessionsUseCaseProvider = GetSessionsUseCase_Factory.create(customFieldRepositoryProvider, fileRepositoryProvider, personRoleRepositoryProvider, sessionsRepositoryProvider, sessionFilterRepositoryProvider, sessionTypeRepositoryProvider, userPreferencesRepositoryProvider, userSessionRepositoryProvider, getEventConfigUseCaseProvider, getPersonUseCaseProvider, performanceTrackerProvider);
    this.modifySessionsUseCaseProvider = ModifySessionsUseCase_Factory.create(sessionsRepositoryProvider, userPreferencesRepositoryProvider);
    this.getUserSessionsUseCaseProvider = GetUserSessionsUseCase_Factory.create(userPreferencesRepositoryProvider, userSessionRepositoryProvider);
    // This must be assigned before the next line, which passes it into the user sessions modifier.
    this.modifySessionAttendanceUseCaseProvider = ModifySessionAttendanceUseCase_Factory.create(personRoleRepositoryProvider, userPreferencesRepositoryProvider);
    this.modifyUserSessionsUseCaseProvider = ModifyUserSessionsUseCase_Factory.create(userSessionRepositoryProvider, userPreferencesRepositoryProvider, modifySessionAttendanceUseCaseProvider, performanceTrackerProvider);
    this.getUserPreferencesUseCaseProvider = GetUserPreferencesUseCase_Factory.create(userPreferencesRepositoryProvider);
    this.modifyUserPreferencesUseCaseProvider = ModifyUserPreferencesUseCase_Factory.create(userPreferencesRepositoryProvider);
    this.provideFilterPreferencesQueriesProvider = DatabaseModule_ProvideFilterPreferencesQueriesFactory.create(databaseModule, provideDatabaseProvider);
    this.filterPreferencesRepositoryProvider = FilterPreferencesRepository_Factory.create(provideFilterPreferencesQueriesProvider);
    this.modifyFiltersUseCaseProvider = ModifyFiltersUseCase_Factory.create(eventConfigRepositoryProvider, filterPreferencesRepositoryProvider, userPreferencesRepositoryProvider);
    // DoubleCheck keeps one DataManager per component, built lazily on the first get(). The fetch,
    // delete, schedule and splash bindings below all receive this wrapped provider, so they all
    // reach the same instance. Without the wrapper, each of them would get a separate DataManager
    // built from 21 providers.
    this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(accountManagerProvider, provideBaseNotificationManagerProvider, prefsProvider, urlProvider, getCustomPageUseCaseProvider, modifyCustomPageUseCaseProvider, getEventConfigUseCaseProvider, modifyEventConfigUseCaseProvider, getGeoMapUseCaseProvider, modifyGeoMapUseCaseProvider, getPersonUseCaseProvider, modifyPersonUseCaseProvider, getSessionsUseCaseProvider, modifySessionsUseCaseProvider, getUserSessionsUseCaseProvider, modifyUserSessionsUseCaseProvider, getUserPreferencesUseCaseProvider, modifyUserPreferencesUseCaseProvider, modifyFiltersUseCaseProvider, modifyUserUseCaseProvider, getUserUseCaseProvider));
    // This is a single shared ChatManager. The view models below take
    // provideBaseChatManagerProvider, not this field, so they do not read it directly.
    this.chatManagerProvider = DoubleCheck.provider(ChatManager_Factory.create(chatApiProvider, getEventConfigUseCaseProvider, getUserUseCaseProvider));
    // This is a single shared instance built from the context. It is assigned before the event
    // search and splash view models, which both read it.
    this.eventDetailsProvider = DoubleCheck.provider(EventDetailsProvider_Factory.create(contextProvider));
    // This is a single shared instance with no dependencies. The conversion ad rules use case
    // reads it later, so it must be set first.
    this.inAppMessagingManagerProvider = DoubleCheck.provider(InAppMessagingManager_Factory.create());
    // This is unscoped, so each fetch or delete use case gets its own scheduler object from the
    // module.
    this.provideBaseWorkSchedulerProvider = AppModule_ProvideBaseWorkSchedulerFactory.create(appModule, contextProvider);
    // This depends on dataManagerProvider, so it must follow that assignment. Many ViewModels and
    // the registration form use case below take this provider, so it has to be set before all of
    // them.
    this.fetchEventDataUseCaseProvider = FetchEventDataUseCase_Factory.create(accountManagerProvider, provideBaseChatManagerProvider, dataManagerProvider, provideBaseWorkSchedulerProvider);
    // Registration form lookup needs the fetch use case from the previous line. Four auth and
    // event view models below depend on this one.
    this.getRegistrationFormUseCaseProvider = GetRegistrationFormUseCase_Factory.create(accountManagerProvider, registrationRepositoryProvider, fetchEventDataUseCaseProvider, getUserUseCaseProvider, getEventConfigUseCaseProvider);
    this.provideBaseAppHelperProvider = AppModule_ProvideBaseAppHelperFactory.create(appModule);
    // The event and screen analytics use cases come from the same five inputs through the
    // analytics module. Both have to exist before any view model, because almost every view model
    // takes one or both.
    this.modifyAnalyticsEventUseCaseProvider = AnalyticsModule_ModifyAnalyticsEventUseCaseFactory.create(analyticsModule, analyticsRecorderProvider, getEventConfigUseCaseProvider, getUserUseCaseProvider, provideBaseAppHelperProvider);
    this.modifyAnalyticsScreenUseCaseProvider = AnalyticsModule_ModifyAnalyticsScreenUseCaseFactory.create(analyticsModule, analyticsRecorderProvider, getEventConfigUseCaseProvider, getUserUseCaseProvider, provideBaseAppHelperProvider);
    // AuthenticationResponseHandler_Factory.create() and AuthInputValidator_Factory.create() take
    // no arguments. Each one is created inline where it is needed rather than kept in a field.
    this.authenticationViewModelProvider = AuthenticationViewModel_Factory.create(accountManagerProvider, prefsProvider, AuthenticationResponseHandler_Factory.create(), AuthInputValidator_Factory.create(), getEventConfigUseCaseProvider, fetchEventDataUseCaseProvider, getUserUseCaseProvider, modifyUserUseCaseProvider, getRegistrationFormUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    // This reads both dataManagerProvider and provideBaseWorkSchedulerProvider. Those are assigned
    // above, at the data manager and scheduler lines.
    this.deleteEventDataUseCaseProvider = DeleteEventDataUseCase_Factory.create(dataManagerProvider, provideBaseWorkSchedulerProvider);
    // GetAppTypeFeaturesUseCase_Factory.create() takes no providers, so it is built inline here.
    this.customInfoViewModelProvider = CustomInfoViewModel_Factory.create(GetAppTypeFeaturesUseCase_Factory.create(), getEventConfigUseCaseProvider, deleteEventDataUseCaseProvider, fetchEventDataUseCaseProvider, getCustomPageUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, provideBaseChatManagerProvider, prefsProvider);
    this.customPageViewModelProvider = CustomPageViewModel_Factory.create(modifyAnalyticsScreenUseCaseProvider);
    this.directoryViewModelProvider = DirectoryViewModel_Factory.create(getEventConfigUseCaseProvider, deleteEventDataUseCaseProvider, fetchEventDataUseCaseProvider, getPersonUseCaseProvider, GetConfigDisplayMessageUseCase_Factory.create(), modifyAnalyticsScreenUseCaseProvider, provideBaseChatManagerProvider);
    this.eventAuthViewModelProvider = EventAuthViewModel_Factory.create(accountManagerProvider, prefsProvider, getUserPreferencesUseCaseProvider, fetchEventDataUseCaseProvider, modifyEventConfigUseCaseProvider, getUserUseCaseProvider, modifyUserUseCaseProvider, getRegistrationFormUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, AuthInputValidator_Factory.create());
    this.eventAuthPasswallViewModelProvider = EventAuthPasswallViewModel_Factory.create(accountManagerProvider, prefsProvider, fetchEventDataUseCaseProvider, modifyEventConfigUseCaseProvider, getRegistrationFormUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, AuthInputValidator_Factory.create());
    // The repository wraps the events API provider. It is unscoped, so event search and splash
    // each get their own EventsRepository.
    this.eventsRepositoryProvider = EventsRepository_Factory.create(provideEventsApiProvider);
    this.getDiscoveryEventsUseCaseProvider = GetDiscoveryEventsUseCase_Factory.create(eventsRepositoryProvider);
    // The time builder is unscoped and built from the context. It has to precede the discovery
    // view model, which is its first reader in this method. Many later bindings read it too.
    this.provideTimeBuilderProvider = AppModule_ProvideTimeBuilderFactory.create(appModule, contextProvider);
    this.eventDiscoveryViewModelProvider = EventDiscoveryViewModel_Factory.create(accountManagerProvider, fetchEventDataUseCaseProvider, modifyEventConfigUseCaseProvider, getDiscoveryEventsUseCaseProvider, getRegistrationFormUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, provideTimeBuilderProvider);
    this.eventMapViewModelProvider = EventMapViewModel_Factory.create(getEventConfigUseCaseProvider, deleteEventDataUseCaseProvider, fetchEventDataUseCaseProvider, getGeoMapUseCaseProvider, getSessionsUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, provideBaseChatManagerProvider);
    this.eventSearchViewModelProvider = EventSearchViewModel_Factory.create(contextProvider, accountManagerProvider, eventDetailsProvider, eventsRepositoryProvider, fetchEventDataUseCaseProvider, modifyEventConfigUseCaseProvider, getUserPreferencesUseCaseProvider, getRegistrationFormUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create(provideBaseChatManagerProvider, getEventConfigUseCaseProvider, getUserUseCaseProvider);
    // The notifications API is kept as one instance per component. This is one of three API
    // bindings here (with feedback and session check-in) that share retrofitProvider. That
    // provider must already be assigned.
    this.provideNotificationsApiProvider = DoubleCheck.provider(ApiModule_ProvideNotificationsApiFactory.create(apiModule, retrofitProvider));
    this.notificationsRepositoryProvider = NotificationsRepository_Factory.create(provideNotificationsApiProvider);
    this.getNotificationsUseCaseProvider = GetNotificationsUseCase_Factory.create(notificationsRepositoryProvider);
    this.notificationListViewModelProvider = NotificationListViewModel_Factory.create(provideBaseNotificationManagerProvider, prefsProvider, getEventConfigUseCaseProvider, getNotificationsUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, provideTimeBuilderProvider);
    // This must come before the profile view model, which takes it as its third argument.
    this.profileMessageBuilderProvider = ProfileMessageBuilder_Factory.create(contextProvider);
    // The profile modifier feeds both the profile and profile edit view models, so it must precede
    // both.
    this.modifyProfileUseCaseProvider = ModifyProfileUseCase_Factory.create(profileRepositoryProvider, userRepositoryProvider, modifyPersonUseCaseProvider, getUserUseCaseProvider, modifyUserUseCaseProvider, modifyAnalyticsEventUseCaseProvider, prefsProvider, provideBaseChatManagerProvider, performanceTrackerProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create(accountManagerProvider, getEventConfigUseCaseProvider, profileMessageBuilderProvider, deleteEventDataUseCaseProvider, fetchEventDataUseCaseProvider, modifyProfileUseCaseProvider, getUserUseCaseProvider, modifyUserUseCaseProvider, GetUserDetailDisplayDataUseCase_Factory.create(), modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    // The image helper is unscoped. It is set just before the profile edit view model, its only
    // reader here.
    this.imageHelperProvider = ImageHelper_Factory.create(contextProvider);
    this.profileEditViewModelProvider = ProfileEditViewModel_Factory.create(imageHelperProvider, modifyProfileUseCaseProvider, getUserUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    this.modifyRegistrationFormUseCaseProvider = ModifyRegistrationFormUseCase_Factory.create(registrationRepositoryProvider);
    this.registrationFormViewModelProvider = RegistrationFormViewModel_Factory.create(getEventConfigUseCaseProvider, getRegistrationFormUseCaseProvider, modifyRegistrationFormUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(authRepositoryProvider, modifyAnalyticsScreenUseCaseProvider, AuthInputValidator_Factory.create());
    // GetConfigDisplayMessageUseCase_Factory.create() takes no arguments, so a fresh factory is
    // built inline at each use. The schedule data helper is read by both the schedule and user
    // detail view models.
    this.scheduleDataHelperProvider = ScheduleDataHelper_Factory.create(accountManagerProvider, provideTimeBuilderProvider, GetConfigDisplayMessageUseCase_Factory.create());
    // The user schedule use case reads getSessionsUseCaseProvider, which is assigned above.
    this.getUserScheduleUseCaseProvider = GetUserScheduleUseCase_Factory.create(userPreferencesRepositoryProvider, userSessionRepositoryProvider, getSessionsUseCaseProvider, performanceTrackerProvider);
    this.getFilterPreferencesUseCaseProvider = GetFilterPreferencesUseCase_Factory.create(filterPreferencesRepositoryProvider, userPreferencesRepositoryProvider);
    this.getReviewAppRulesUseCaseProvider = GetReviewAppRulesUseCase_Factory.create(provideBaseAppHelperProvider, prefsProvider, provideTimeBuilderProvider);
    // Conversion ad queries come from the same database provider as the other query bindings. The
    // repository on the next line depends on this one.
    this.provideConversionAdEventQueriesProvider = DatabaseModule_ProvideConversionAdEventQueriesFactory.create(databaseModule, provideDatabaseProvider);
    this.conversionAdEventsRepositoryProvider = ConversionAdEventsRepository_Factory.create(provideConversionAdEventQueriesProvider);
    this.provideRemoteConfigProvider = AppModule_ProvideRemoteConfigFactory.create(appModule);
    // Remote config parsing needs moshiProvider to be assigned before this line. The conversion ad
    // rules use case and the splash view model both read this provider.
    this.getRemoteConfigUseCaseProvider = GetRemoteConfigUseCase_Factory.create(provideRemoteConfigProvider, moshiProvider);
    // This combines the ad event repository, remote config, the shared in-app messaging manager
    // and the time builder.
    this.getConversionAdRulesUseCaseProvider = GetConversionAdRulesUseCase_Factory.create(conversionAdEventsRepositoryProvider, getRemoteConfigUseCaseProvider, inAppMessagingManagerProvider, provideTimeBuilderProvider);
    // The schedule view model has fifteen dependencies. It must come after the schedule data
    // helper, user schedule, filter preferences, review rules and conversion ad rules bindings,
    // all assigned above.
    this.scheduleViewModelProvider = ScheduleViewModel_Factory.create(accountManagerProvider, provideBaseChatManagerProvider, dataManagerProvider, scheduleDataHelperProvider, provideTimeBuilderProvider, getEventConfigUseCaseProvider, deleteEventDataUseCaseProvider, fetchEventDataUseCaseProvider, getSessionsUseCaseProvider, getUserScheduleUseCaseProvider, getFilterPreferencesUseCaseProvider, getReviewAppRulesUseCaseProvider, getConversionAdRulesUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    this.getFiltersUseCaseProvider = GetFiltersUseCase_Factory.create(getEventConfigUseCaseProvider, getFilterPreferencesUseCaseProvider, getSessionsUseCaseProvider, provideTimeBuilderProvider);
    this.scheduleFilterViewModelProvider = ScheduleFilterViewModel_Factory.create(getFiltersUseCaseProvider, modifyFiltersUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    // The feedback API is a single shared instance. The get and modify survey use cases each wrap
    // their own unscoped FeedbackRepository around it.
    this.provideFeedbackApiProvider = DoubleCheck.provider(ApiModule_ProvideFeedbackApiFactory.create(apiModule, retrofitProvider));
    this.feedbackRepositoryProvider = FeedbackRepository_Factory.create(provideFeedbackApiProvider);
    this.getFeedbackSurveyUseCaseProvider = GetFeedbackSurveyUseCase_Factory.create(feedbackRepositoryProvider);
    this.getSessionAttendanceUseCaseProvider = GetSessionAttendanceUseCase_Factory.create(performanceTrackerProvider, personRepositoryProvider, personRoleRepositoryProvider, userPreferencesRepositoryProvider);
    // The session check-in API is a single shared instance. The module turns the repository built
    // on it into separate get and modify check-in use cases.
    this.provideSessionCheckInApiProvider = DoubleCheck.provider(ApiModule_ProvideSessionCheckInApiFactory.create(apiModule, retrofitProvider));
    this.sessionCheckInRepositoryProvider = SessionCheckInRepository_Factory.create(provideSessionCheckInApiProvider);
    this.provideGetSessionCheckInUseCaseProvider = SessionCheckInModule_ProvideGetSessionCheckInUseCaseFactory.create(sessionCheckInModule, accountManagerProvider, sessionCheckInRepositoryProvider, getEventConfigUseCaseProvider, provideTimeBuilderProvider);
    this.getSessionDetailsDisplayDataUseCaseProvider = GetSessionDetailsDisplayDataUseCase_Factory.create(accountManagerProvider, GetConfigDisplayMessageUseCase_Factory.create(), provideTimeBuilderProvider);
    this.getSessionVideoStreamDataUseCaseProvider = GetSessionVideoStreamDataUseCase_Factory.create(accountManagerProvider, personRoleRepositoryProvider, userPreferencesRepositoryProvider, provideTimeBuilderProvider);
    this.modifyFeedbackSurveyUseCaseProvider = ModifyFeedbackSurveyUseCase_Factory.create(feedbackRepositoryProvider);
    this.provideModifySessionCheckInUseCaseProvider = SessionCheckInModule_ProvideModifySessionCheckInUseCaseFactory.create(sessionCheckInModule, sessionCheckInRepositoryProvider);
    // Session details takes fifteen providers. Every one of them must already be assigned,
    // including the two check-in use cases from the session check-in module.
    this.sessionDetailsViewModelProvider = SessionDetailsViewModel_Factory.create(accountManagerProvider, deleteEventDataUseCaseProvider, getEventConfigUseCaseProvider, getFeedbackSurveyUseCaseProvider, getSessionAttendanceUseCaseProvider, provideGetSessionCheckInUseCaseProvider, getSessionDetailsDisplayDataUseCaseProvider, getSessionsUseCaseProvider, getSessionVideoStreamDataUseCaseProvider, getUserSessionsUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, modifyFeedbackSurveyUseCaseProvider, provideModifySessionCheckInUseCaseProvider, modifyUserSessionsUseCaseProvider);
    this.sessionMapViewModelProvider = SessionMapViewModel_Factory.create(modifyAnalyticsScreenUseCaseProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(dataManagerProvider, eventDetailsProvider, eventsRepositoryProvider, getEventConfigUseCaseProvider, fetchEventDataUseCaseProvider, getRemoteConfigUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    this.userDetailViewModelProvider = UserDetailViewModel_Factory.create(provideBaseChatManagerProvider, getEventConfigUseCaseProvider, getFilterPreferencesUseCaseProvider, getPersonUseCaseProvider, getSessionAttendanceUseCaseProvider, getSessionsUseCaseProvider, getUserUseCaseProvider, GetUserDetailDisplayDataUseCase_Factory.create(), modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, scheduleDataHelperProvider);
    // This has the same four inputs as the session attendance use case. They are still two
    // separate bindings, and the user list view model takes both.
    this.getEventAttendanceUseCaseProvider = GetEventAttendanceUseCase_Factory.create(performanceTrackerProvider, personRepositoryProvider, personRoleRepositoryProvider, userPreferencesRepositoryProvider);
    this.userListViewModelProvider = UserListViewModel_Factory.create(getEventConfigUseCaseProvider, getEventAttendanceUseCaseProvider, getSessionAttendanceUseCaseProvider, GetConfigDisplayMessageUseCase_Factory.create(), modifyAnalyticsScreenUseCaseProvider);
    this.venueMapViewModelProvider = VenueMapViewModel_Factory.create(modifyAnalyticsScreenUseCaseProvider);
    this.webViewViewModelProvider = WebViewViewModel_Factory.create(modifyAnalyticsScreenUseCaseProvider);
    // The capacity of 24 matches the 24 put calls below. The raw (Provider) casts are needed
    // because Java generics are invariant: a Provider<AuthenticationViewModel> is not a
    // Provider<ViewModel>. The map stores providers rather than instances, so no ViewModel is
    // built until its class is looked up. Because none of these providers are wrapped in
    // DoubleCheck, each lookup builds a new ViewModel. Any ViewModel listed here must have its
    // provider assigned above this statement.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(24)
        .put(AuthenticationViewModel.class, ((Provider) authenticationViewModelProvider))
        .put(CustomInfoViewModel.class, ((Provider) customInfoViewModelProvider))
        .put(CustomPageViewModel.class, ((Provider) customPageViewModelProvider))
        .put(DirectoryViewModel.class, ((Provider) directoryViewModelProvider))
        .put(EventAuthViewModel.class, ((Provider) eventAuthViewModelProvider))
        .put(EventAuthPasswallViewModel.class, ((Provider) eventAuthPasswallViewModelProvider))
        .put(EventDiscoveryViewModel.class, ((Provider) eventDiscoveryViewModelProvider))
        .put(EventMapViewModel.class, ((Provider) eventMapViewModelProvider))
        .put(EventSearchViewModel.class, ((Provider) eventSearchViewModelProvider))
        .put(HomeViewModel.class, ((Provider) homeViewModelProvider))
        .put(NotificationListViewModel.class, ((Provider) notificationListViewModelProvider))
        .put(ProfileViewModel.class, ((Provider) profileViewModelProvider))
        .put(ProfileEditViewModel.class, ((Provider) profileEditViewModelProvider))
        .put(RegistrationFormViewModel.class, ((Provider) registrationFormViewModelProvider))
        .put(ResetPasswordViewModel.class, ((Provider) resetPasswordViewModelProvider))
        .put(ScheduleViewModel.class, ((Provider) scheduleViewModelProvider))
        .put(ScheduleFilterViewModel.class, ((Provider) scheduleFilterViewModelProvider))
        .put(SessionDetailsViewModel.class, ((Provider) sessionDetailsViewModelProvider))
        .put(SessionMapViewModel.class, ((Provider) sessionMapViewModelProvider))
        .put(SplashViewModel.class, ((Provider) splashViewModelProvider))
        .put(UserDetailViewModel.class, ((Provider) userDetailViewModelProvider))
        .put(UserListViewModel.class, ((Provider) userListViewModelProvider))
        .put(VenueMapViewModel.class, ((Provider) venueMapViewModelProvider))
        .put(WebViewViewModel.class, ((Provider) webViewViewModelProvider))
        .build();
    // This is the last assignment in the method because it reads the finished map. The factory is
    // wrapped in DoubleCheck, so every requester shares one ViewModelFactory per component. That
    // factory holds the same map of providers.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(applicationProvider, mapOfClassOfAndProviderOfViewModelProvider));
  }

}
