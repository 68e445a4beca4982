/*
 * Builds and holds the app's object graph. A builder takes the Application, creates six modules
 * and passes them to the constructor, which runs initialize and then initialize2 to set one
 * Provider field per binding. Each provider is handed the providers assigned before it, so the
 * order of assignment matters. Providers wrapped in DoubleCheck keep a single instance for the
 * component's lifetime; the others build a new object on every get. Activities and fragments are
 * injected through per-class subcomponent factories held in a class-keyed map behind a
 * DispatchingAndroidInjector, and ViewModels are reached through one ViewModelFactory backed by a
 * class-keyed map of 24 providers.
 */
package com.ixroro.di.component;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixroro.AppMonitor;
import com.ixroro.analytics.AnalyticsManager;
import com.ixroro.analytics.AnalyticsManager_Factory;
import com.ixroro.analytics.AnalyticsModule;
import com.ixroro.analytics.AnalyticsModule_AnalyticsRecorderFactory;
import com.ixroro.analytics.AnalyticsModule_FirebaseAnalyticsFactory;
import com.ixroro.analytics.AnalyticsModule_FirebaseCrashlyticsFactory;
import com.ixroro.analytics.AnalyticsModule_ModifyAnalyticsEventUseCaseFactory;
import com.ixroro.analytics.AnalyticsModule_ModifyAnalyticsScreenUseCaseFactory;
import com.ixroro.analytics.AnalyticsModule_ModifyAnalyticsUserUseCaseFactory;
import com.ixroro.analytics.AnalyticsModule_PerformanceTrackerFactory;
import com.ixroro.app.App;
import com.ixroro.app.AppNavigator;
import com.ixroro.app.AppReviewer;
import com.ixroro.app.App_MembersInjector;
import com.ixroro.app.EventDetailsProvider;
import com.ixroro.app.EventDetailsProvider_Factory;
import com.ixroro.app.LoggingTree;
import com.ixroro.app.LoggingTree_Factory;
import com.ixroro.app.PermissionHelper;
import com.ixroro.auth.AuthInputValidator_Factory;
import com.ixroro.auth.AuthenticationActivity;
import com.ixroro.auth.AuthenticationActivity_MembersInjector;
import com.ixroro.auth.AuthenticationModule_ContributeAuthenticationActivity;
import com.ixroro.auth.AuthenticationResponseHandler_Factory;
import com.ixroro.auth.AuthenticationViewModel;
import com.ixroro.auth.AuthenticationViewModel_Factory;
import com.ixroro.auth.invite.EventAuthActivity;
import com.ixroro.auth.invite.EventAuthActivity_MembersInjector;
import com.ixroro.auth.invite.EventAuthModule_ContributeEventAuthActivity;
import com.ixroro.auth.invite.EventAuthViewModel;
import com.ixroro.auth.invite.EventAuthViewModel_Factory;
import com.ixroro.auth.passwall.EventAuthPasswallActivity;
import com.ixroro.auth.passwall.EventAuthPasswallActivity_MembersInjector;
import com.ixroro.auth.passwall.EventAuthPasswallModule_ContributeEventPasswallActivity;
import com.ixroro.auth.passwall.EventAuthPasswallViewModel;
import com.ixroro.auth.passwall.EventAuthPasswallViewModel_Factory;
import com.ixroro.auth.reset.ResetPasswordActivity;
import com.ixroro.auth.reset.ResetPasswordActivity_MembersInjector;
import com.ixroro.auth.reset.ResetPasswordModule_ContributeResetPasswordActivity;
import com.ixroro.auth.reset.ResetPasswordViewModel;
import com.ixroro.auth.reset.ResetPasswordViewModel_Factory;
import com.ixroro.chat.ChatApi;
import com.ixroro.chat.ChatApi_Factory;
import com.ixroro.chat.ChatManager;
import com.ixroro.chat.ChatManager_Factory;
import com.ixroro.chat.ChatModule_ContributeChatCreateChannelActivity;
import com.ixroro.chat.ChatModule_ContributeChatInviteChannelActivity;
import com.ixroro.chat.ChatQueryHandler;
import com.ixroro.chat.channel.create.ChatCreateChannelActivity;
import com.ixroro.chat.channel.create.ChatCreateChannelActivity_MembersInjector;
import com.ixroro.chat.invite.ChatInviteChannelActivity;
import com.ixroro.chat.invite.ChatInviteChannelActivity_MembersInjector;
import com.ixroro.custom.info.CustomInfoFragment;
import com.ixroro.custom.info.CustomInfoFragment_MembersInjector;
import com.ixroro.custom.info.CustomInfoModule_ContributeCustomInfoFragment;
import com.ixroro.custom.info.CustomInfoViewModel;
import com.ixroro.custom.info.CustomInfoViewModel_Factory;
import com.ixroro.custom.page.CustomPageActivity;
import com.ixroro.custom.page.CustomPageActivity_MembersInjector;
import com.ixroro.custom.page.CustomPageModule_ContributeCustomPageActivity;
import com.ixroro.custom.page.CustomPageViewModel;
import com.ixroro.custom.page.CustomPageViewModel_Factory;
import com.ixroro.di.module.ApiModule;
import com.ixroro.di.module.ApiModule_ProvideAssetsApiFactory;
import com.ixroro.di.module.ApiModule_ProvideAuthApiFactory;
import com.ixroro.di.module.ApiModule_ProvideEventsApiFactory;
import com.ixroro.di.module.ApiModule_ProvideFeedbackApiFactory;
import com.ixroro.di.module.ApiModule_ProvideNotificationsApiFactory;
import com.ixroro.di.module.ApiModule_ProvideRegistrationApiFactory;
import com.ixroro.di.module.ApiModule_ProvideSessionCheckInApiFactory;
import com.ixroro.di.module.ApiModule_ProvideSessionsApiFactory;
import com.ixroro.di.module.ApiModule_ProvideUserApiFactory;
import com.ixroro.di.module.AppModule;
import com.ixroro.di.module.AppModule_ContextFactory;
import com.ixroro.di.module.AppModule_ProvideBaseAppHelperFactory;
import com.ixroro.di.module.AppModule_ProvideBaseAppReviewerFactory;
import com.ixroro.di.module.AppModule_ProvideBaseChatManagerFactory;
import com.ixroro.di.module.AppModule_ProvideBaseNotificationManagerFactory;
import com.ixroro.di.module.AppModule_ProvideBaseWorkSchedulerFactory;
import com.ixroro.di.module.AppModule_ProvideRemoteConfigFactory;
import com.ixroro.di.module.AppModule_ProvideTimeBuilderFactory;
import com.ixroro.di.module.DatabaseModule;
import com.ixroro.di.module.DatabaseModule_ProvideAndroidDbDriverFactory;
import com.ixroro.di.module.DatabaseModule_ProvideConversionAdEventQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideCustomFieldQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideCustomPageQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideDatabaseFactory;
import com.ixroro.di.module.DatabaseModule_ProvideEventConfigQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideFileQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideFilterOptionQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideFilterPreferencesQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideFilterQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideGeoMapQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideMapFeatureQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvidePersonQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvidePersonRoleQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideRegistrationFieldQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideSessionFilterQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideSessionQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideSessionTypeQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideSqlDriverFactory;
import com.ixroro.di.module.DatabaseModule_ProvideSubtypeQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideTypeQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideUserPreferenceQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideUserQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideUserSessionQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideVenueQueriesFactory;
import com.ixroro.di.module.NetworkModule;
import com.ixroro.di.module.NetworkModule_ClientInfoRequestInterceptorFactory;
import com.ixroro.di.module.NetworkModule_FlipperNetworkPluginFactory;
import com.ixroro.di.module.NetworkModule_HttpClientFactory;
import com.ixroro.di.module.NetworkModule_MoshiFactory;
import com.ixroro.di.module.NetworkModule_PrefsFactory;
import com.ixroro.di.module.NetworkModule_RetrofitFactory;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.di.module.ViewModelFactory_Factory;
import com.ixroro.home.HomeActivity;
import com.ixroro.home.HomeActivity_MembersInjector;
import com.ixroro.home.HomeModule_ContributeHomeActivity;
import com.ixroro.home.HomeViewModel;
import com.ixroro.home.HomeViewModel_Factory;
import com.ixroro.manager.AppForceUpdateManager;
import com.ixroro.manager.GoogleSignInHelper;
import com.ixroro.manager.work.WorkFactory;
import com.ixroro.map.event.EventMapActivity;
import com.ixroro.map.event.EventMapActivity_MembersInjector;
import com.ixroro.map.event.EventMapModule_ContributeGoogleMapActivity;
import com.ixroro.map.event.EventMapViewModel;
import com.ixroro.map.event.EventMapViewModel_Factory;
import com.ixroro.map.session.SessionMapActivity;
import com.ixroro.map.session.SessionMapActivity_MembersInjector;
import com.ixroro.map.session.SessionMapModule_ContributeMapActivity;
import com.ixroro.map.session.SessionMapViewModel;
import com.ixroro.map.session.SessionMapViewModel_Factory;
import com.ixroro.map.venue.VenueMapActivity;
import com.ixroro.map.venue.VenueMapActivity_MembersInjector;
import com.ixroro.map.venue.VenueMapModule_ContributeVenueMapActivity;
import com.ixroro.map.venue.VenueMapViewModel;
import com.ixroro.map.venue.VenueMapViewModel_Factory;
import com.ixroro.network.AuthTokenInterceptor;
import com.ixroro.network.AuthTokenInterceptor_Factory;
import com.ixroro.network.BaseUrlInterceptor;
import com.ixroro.network.BaseUrlInterceptor_Factory;
import com.ixroro.network.ClientInfoRequestInterceptor;
import com.ixroro.network.assets.AssetsApi;
import com.ixroro.network.auth.AuthApi;
import com.ixroro.network.event.EventsApi;
import com.ixroro.network.feedback.FeedbackApi;
import com.ixroro.network.notification.NotificationsApi;
import com.ixroro.network.registration.RegistrationApi;
import com.ixroro.network.schedule.SessionsApi;
import com.ixroro.network.session.SessionCheckInApi;
import com.ixroro.network.user.UserApi;
import com.ixroro.notification.list.NotificationListActivity;
import com.ixroro.notification.list.NotificationListActivity_MembersInjector;
import com.ixroro.notification.list.NotificationListModule_ContributeNotificationListActivity;
import com.ixroro.notification.list.NotificationListViewModel;
import com.ixroro.notification.list.NotificationListViewModel_Factory;
import com.ixroro.notification.result.NotificationResultActivity;
import com.ixroro.notification.result.NotificationResultActivity_MembersInjector;
import com.ixroro.notification.result.NotificationResultModule_ContributeNotificationResultActivity;
import com.ixroro.persistence.AndroidDbDriver;
import com.ixroro.persistence.ConversionAdEventsQueries;
import com.ixroro.persistence.CustomFieldsQueries;
import com.ixroro.persistence.CustomPageQueries;
import com.ixroro.persistence.Database;
import com.ixroro.persistence.EventConfigQueries;
import com.ixroro.persistence.FileQueries;
import com.ixroro.persistence.FilterOptionQueries;
import com.ixroro.persistence.FilterPreferencesQueries;
import com.ixroro.persistence.FilterQueries;
import com.ixroro.persistence.GeoMapQueries;
import com.ixroro.persistence.MapFeatureQueries;
import com.ixroro.persistence.PersonQueries;
import com.ixroro.persistence.PersonRoleQueries;
import com.ixroro.persistence.PrefManager;
import com.ixroro.persistence.RegistrationFieldsQueries;
import com.ixroro.persistence.SessionFilterQueries;
import com.ixroro.persistence.SessionQueries;
import com.ixroro.persistence.SessionTypeQueries;
import com.ixroro.persistence.SubtypeQueries;
import com.ixroro.persistence.TypeQueries;
import com.ixroro.persistence.UserPreferenceQueries;
import com.ixroro.persistence.UserQueries;
import com.ixroro.persistence.UserSessionQueries;
import com.ixroro.persistence.VenueQueries;
import com.ixroro.profile.ProfileFragment;
import com.ixroro.profile.ProfileFragment_MembersInjector;
import com.ixroro.profile.ProfileMessageBuilder;
import com.ixroro.profile.ProfileMessageBuilder_Factory;
import com.ixroro.profile.ProfileModule_ContributeProfileFragment;
import com.ixroro.profile.ProfileViewModel;
import com.ixroro.profile.ProfileViewModel_Factory;
import com.ixroro.profile.edit.ProfileEditActivity;
import com.ixroro.profile.edit.ProfileEditActivity_MembersInjector;
import com.ixroro.profile.edit.ProfileEditModule_ContributesProfileEditActivity;
import com.ixroro.profile.edit.ProfileEditViewModel;
import com.ixroro.profile.edit.ProfileEditViewModel_Factory;
import com.ixroro.registration.RegistrationFormActivity;
import com.ixroro.registration.RegistrationFormActivity_MembersInjector;
import com.ixroro.registration.RegistrationFormModule_ContributeRegistrationFormActivity;
import com.ixroro.registration.RegistrationFormViewModel;
import com.ixroro.registration.RegistrationFormViewModel_Factory;
import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.AccountManager_Factory;
import com.ixroro.repositories.AuthRepository;
import com.ixroro.repositories.AuthRepository_Factory;
import com.ixroro.repositories.BaseNotificationManager;
import com.ixroro.repositories.BaseWorkScheduler;
import com.ixroro.repositories.ConversionAdEventsRepository;
import com.ixroro.repositories.ConversionAdEventsRepository_Factory;
import com.ixroro.repositories.GetConversionAdRulesUseCase;
import com.ixroro.repositories.GetConversionAdRulesUseCase_Factory;
import com.ixroro.repositories.GetNotificationsUseCase;
import com.ixroro.repositories.GetNotificationsUseCase_Factory;
import com.ixroro.repositories.GetReviewAppRulesUseCase;
import com.ixroro.repositories.GetReviewAppRulesUseCase_Factory;
import com.ixroro.repositories.NotificationsRepository;
import com.ixroro.repositories.NotificationsRepository_Factory;
import com.ixroro.repositories.UrlProvider;
import com.ixroro.repositories.UrlProvider_Factory;
import com.ixroro.repositories.analytics.BaseAnalyticsRecorder;
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsUserUseCase;
import com.ixroro.repositories.app.BaseAppHelper;
import com.ixroro.repositories.assets.AssetsRepository;
import com.ixroro.repositories.assets.AssetsRepository_Factory;
import com.ixroro.repositories.assets.GetCustomPageUseCase;
import com.ixroro.repositories.assets.GetCustomPageUseCase_Factory;
import com.ixroro.repositories.assets.GetGeoMapUseCase;
import com.ixroro.repositories.assets.GetGeoMapUseCase_Factory;
import com.ixroro.repositories.assets.ModifyCustomPageUseCase;
import com.ixroro.repositories.assets.ModifyCustomPageUseCase_Factory;
import com.ixroro.repositories.assets.ModifyGeoMapUseCase;
import com.ixroro.repositories.assets.ModifyGeoMapUseCase_Factory;
import com.ixroro.repositories.config.EventConfigRepository;
import com.ixroro.repositories.config.EventConfigRepository_Factory;
import com.ixroro.repositories.config.GetAppTypeFeaturesUseCase_Factory;
import com.ixroro.repositories.config.GetConfigDisplayMessageUseCase;
import com.ixroro.repositories.config.GetConfigDisplayMessageUseCase_Factory;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.config.GetEventConfigUseCase_Factory;
import com.ixroro.repositories.config.ModifyEventConfigUseCase;
import com.ixroro.repositories.config.ModifyEventConfigUseCase_Factory;
import com.ixroro.repositories.data.DataManager;
import com.ixroro.repositories.data.DataManager_Factory;
import com.ixroro.repositories.data.DeleteEventDataUseCase;
import com.ixroro.repositories.data.DeleteEventDataUseCase_Factory;
import com.ixroro.repositories.data.FetchEventDataUseCase;
import com.ixroro.repositories.data.FetchEventDataUseCase_Factory;
import com.ixroro.repositories.data.GetRemoteConfigUseCase;
import com.ixroro.repositories.data.GetRemoteConfigUseCase_Factory;
import com.ixroro.repositories.event.EventTypeRepository;
import com.ixroro.repositories.event.EventTypeRepository_Factory;
import com.ixroro.repositories.event.EventsRepository;
import com.ixroro.repositories.event.EventsRepository_Factory;
import com.ixroro.repositories.event.GetDiscoveryEventsUseCase;
import com.ixroro.repositories.event.GetDiscoveryEventsUseCase_Factory;
import com.ixroro.repositories.event.GetEventAttendanceUseCase;
import com.ixroro.repositories.event.GetEventAttendanceUseCase_Factory;
import com.ixroro.repositories.event.VenueRepository;
import com.ixroro.repositories.event.VenueRepository_Factory;
import com.ixroro.repositories.feedback.FeedbackRepository;
import com.ixroro.repositories.feedback.FeedbackRepository_Factory;
import com.ixroro.repositories.feedback.GetFeedbackSurveyUseCase;
import com.ixroro.repositories.feedback.GetFeedbackSurveyUseCase_Factory;
import com.ixroro.repositories.feedback.ModifyFeedbackSurveyUseCase;
import com.ixroro.repositories.feedback.ModifyFeedbackSurveyUseCase_Factory;
import com.ixroro.repositories.filter.FilterRepository;
import com.ixroro.repositories.filter.FilterRepository_Factory;
import com.ixroro.repositories.person.GetPersonUseCase;
import com.ixroro.repositories.person.GetPersonUseCase_Factory;
import com.ixroro.repositories.person.ModifyPersonUseCase;
import com.ixroro.repositories.person.ModifyPersonUseCase_Factory;
import com.ixroro.repositories.person.PersonRepository;
import com.ixroro.repositories.person.PersonRepository_Factory;
import com.ixroro.repositories.person.role.PersonRoleRepository;
import com.ixroro.repositories.person.role.PersonRoleRepository_Factory;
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
import com.ixroro.repositories.preferences.ModifyUserPreferencesUseCase;
import com.ixroro.repositories.preferences.ModifyUserPreferencesUseCase_Factory;
import com.ixroro.repositories.preferences.UserPreferencesRepository;
import com.ixroro.repositories.preferences.UserPreferencesRepository_Factory;
import com.ixroro.repositories.profile.ModifyProfileUseCase;
import com.ixroro.repositories.profile.ModifyProfileUseCase_Factory;
import com.ixroro.repositories.profile.ProfileRepository;
import com.ixroro.repositories.profile.ProfileRepository_Factory;
import com.ixroro.repositories.registration.GetRegistrationFormUseCase;
import com.ixroro.repositories.registration.GetRegistrationFormUseCase_Factory;
import com.ixroro.repositories.registration.ModifyRegistrationFormUseCase;
import com.ixroro.repositories.registration.ModifyRegistrationFormUseCase_Factory;
import com.ixroro.repositories.registration.RegistrationRepository;
import com.ixroro.repositories.registration.RegistrationRepository_Factory;
import com.ixroro.repositories.session.CustomFieldRepository;
import com.ixroro.repositories.session.CustomFieldRepository_Factory;
import com.ixroro.repositories.session.FileRepository;
import com.ixroro.repositories.session.FileRepository_Factory;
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
import com.ixroro.repositories.session.ModifySessionAttendanceUseCase;
import com.ixroro.repositories.session.ModifySessionAttendanceUseCase_Factory;
import com.ixroro.repositories.session.ModifySessionsUseCase;
import com.ixroro.repositories.session.ModifySessionsUseCase_Factory;
import com.ixroro.repositories.session.ModifyUserSessionsUseCase;
import com.ixroro.repositories.session.ModifyUserSessionsUseCase_Factory;
import com.ixroro.repositories.session.SessionFilterRepository;
import com.ixroro.repositories.session.SessionFilterRepository_Factory;
import com.ixroro.repositories.session.SessionTypeRepository;
import com.ixroro.repositories.session.SessionTypeRepository_Factory;
import com.ixroro.repositories.session.SessionsRepository;
import com.ixroro.repositories.session.SessionsRepository_Factory;
import com.ixroro.repositories.session.UserSessionRepository;
import com.ixroro.repositories.session.UserSessionRepository_Factory;
import com.ixroro.repositories.session.checkin.GetSessionCheckInUseCase;
import com.ixroro.repositories.session.checkin.ModifySessionCheckInUseCase;
import com.ixroro.repositories.session.checkin.SessionCheckInRepository;
import com.ixroro.repositories.session.checkin.SessionCheckInRepository_Factory;
import com.ixroro.repositories.session.details.GetSessionDetailsDisplayDataUseCase;
import com.ixroro.repositories.session.details.GetSessionDetailsDisplayDataUseCase_Factory;
import com.ixroro.repositories.user.GetUserDetailDisplayDataUseCase_Factory;
import com.ixroro.repositories.user.GetUserUseCase;
import com.ixroro.repositories.user.GetUserUseCase_Factory;
import com.ixroro.repositories.user.ModifyUserUseCase;
import com.ixroro.repositories.user.ModifyUserUseCase_Factory;
import com.ixroro.repositories.user.UserRepository;
import com.ixroro.repositories.user.UserRepository_Factory;
import com.ixroro.schedule.ScheduleDataHelper;
import com.ixroro.schedule.ScheduleDataHelper_Factory;
import com.ixroro.schedule.ScheduleFragment;
import com.ixroro.schedule.ScheduleFragment_MembersInjector;
import com.ixroro.schedule.ScheduleModule_ContributeScheduleFragment;
import com.ixroro.schedule.ScheduleViewModel;
import com.ixroro.schedule.ScheduleViewModel_Factory;
import com.ixroro.schedule.filter.ScheduleFilterActivity;
import com.ixroro.schedule.filter.ScheduleFilterActivity_MembersInjector;
import com.ixroro.schedule.filter.ScheduleFilterModule_ContributeScheduleFilterActivity;
import com.ixroro.schedule.filter.ScheduleFilterViewModel;
import com.ixroro.schedule.filter.ScheduleFilterViewModel_Factory;
import com.ixroro.session.checkin.SessionCheckInModule;
import com.ixroro.session.checkin.SessionCheckInModule_ProvideGetSessionCheckInUseCaseFactory;
import com.ixroro.session.checkin.SessionCheckInModule_ProvideModifySessionCheckInUseCaseFactory;
import com.ixroro.session.details.SessionDetailsActivity;
import com.ixroro.session.details.SessionDetailsActivity_MembersInjector;
import com.ixroro.session.details.SessionDetailsModule_ContributeSessionActivity;
import com.ixroro.session.details.SessionDetailsViewModel;
import com.ixroro.session.details.SessionDetailsViewModel_Factory;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;
import com.ixroro.ui.directory.DirectoryFragment;
import com.ixroro.ui.directory.DirectoryFragment_MembersInjector;
import com.ixroro.ui.directory.DirectoryModule_ContributeDirectoryFragment;
import com.ixroro.ui.directory.DirectoryViewModel;
import com.ixroro.ui.directory.DirectoryViewModel_Factory;
import com.ixroro.ui.event.discovery.EventDiscoveryActivity;
import com.ixroro.ui.event.discovery.EventDiscoveryActivity_MembersInjector;
import com.ixroro.ui.event.discovery.EventDiscoveryModule_ContributesEventDiscoveryActivity;
import com.ixroro.ui.event.discovery.EventDiscoveryViewModel;
import com.ixroro.ui.event.discovery.EventDiscoveryViewModel_Factory;
import com.ixroro.ui.event.search.EventSearchActivity;
import com.ixroro.ui.event.search.EventSearchActivity_MembersInjector;
import com.ixroro.ui.event.search.EventSearchModule_ContributesEventSearchActivity;
import com.ixroro.ui.event.search.EventSearchViewModel;
import com.ixroro.ui.event.search.EventSearchViewModel_Factory;
import com.ixroro.ui.splash.SplashActivity;
import com.ixroro.ui.splash.SplashActivity_MembersInjector;
import com.ixroro.ui.splash.SplashModule_ContributeSplashActivity;
import com.ixroro.ui.splash.SplashViewModel;
import com.ixroro.ui.splash.SplashViewModel_Factory;
import com.ixroro.ui.widget.ImageHelper;
import com.ixroro.ui.widget.ImageHelper_Factory;
import com.ixroro.user.detail.UserDetailActivity;
import com.ixroro.user.detail.UserDetailActivity_MembersInjector;
import com.ixroro.user.detail.UserDetailModule_ContributeUserDetailActivity;
import com.ixroro.user.detail.UserDetailViewModel;
import com.ixroro.user.detail.UserDetailViewModel_Factory;
import com.ixroro.user.list.UserListActivity;
import com.ixroro.user.list.UserListActivity_MembersInjector;
import com.ixroro.user.list.UserListModule_ContributeUserListActivity;
import com.ixroro.user.list.UserListViewModel;
import com.ixroro.user.list.UserListViewModel_Factory;
import com.ixroro.utils.BaseChatManager;
import com.ixroro.utils.BasePerformanceTracker;
import com.ixroro.utils.BaseRemoteConfig;
import com.ixroro.utils.TimeBuilder;
import com.ixroro.web.WebViewActivity;
import com.ixroro.web.WebViewActivity_MembersInjector;
import com.ixroro.web.WebViewModule_ContributeWebViewActivity;
import com.ixroro.web.WebViewViewModel;
import com.ixroro.web.WebViewViewModel_Factory;
import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component behind AppComponent. It exposes the App injection entry point and three getters,
 * and it owns every application-wide provider that the nested subcomponent classes read directly
 * through their appComponent reference.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Gives the anonymous Provider classes in initialize and each subcomponent a handle to this
   * component. Instance field initializers run before the constructor body, so the field already
   * refers to this object when initialize creates the anonymous providers.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Kept as a field, not only passed to initialize, because appReviewer(),
   * getRemoteConfigUseCase(), timeBuilder() and the schedule fragment injectors call into this
   * module after construction.
   */
  private final AppModule appModule;

  /**
   * Retained for the private helpers baseAnalyticsRecorder(), modifyAnalyticsUserUseCase(),
   * getEventConfigUseCase() and getPersonUseCase(), which call the module's factory methods
   * directly each time they run.
   */
  private final AnalyticsModule analyticsModule;

  /**
   * Retained for the private query helpers such as userQueries() and personRoleQueries(). Each of
   * them asks this module for a queries object over the single memoized Database on every call.
   */
  private final DatabaseModule databaseModule;

  /**
   * This field and the 26 that follow it hold anonymous providers that create a new subcomponent
   * factory on each get. The two dispatching maps read these fields, so all of them must be
   * assigned in initialize before any injection takes place.
   */
  private Provider<AuthenticationModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent.Factory> authenticationActivitySubcomponentFactoryProvider;

  private Provider<ChatModule_ContributeChatCreateChannelActivity.ChatCreateChannelActivitySubcomponent.Factory> chatCreateChannelActivitySubcomponentFactoryProvider;

  private Provider<ChatModule_ContributeChatInviteChannelActivity.ChatInviteChannelActivitySubcomponent.Factory> chatInviteChannelActivitySubcomponentFactoryProvider;

  private Provider<CustomInfoModule_ContributeCustomInfoFragment.CustomInfoFragmentSubcomponent.Factory> customInfoFragmentSubcomponentFactoryProvider;

  private Provider<CustomPageModule_ContributeCustomPageActivity.CustomPageActivitySubcomponent.Factory> customPageActivitySubcomponentFactoryProvider;

  private Provider<DirectoryModule_ContributeDirectoryFragment.DirectoryFragmentSubcomponent.Factory> directoryFragmentSubcomponentFactoryProvider;

  private Provider<EventAuthModule_ContributeEventAuthActivity.EventAuthActivitySubcomponent.Factory> eventAuthActivitySubcomponentFactoryProvider;

  private Provider<EventAuthPasswallModule_ContributeEventPasswallActivity.EventAuthPasswallActivitySubcomponent.Factory> eventAuthPasswallActivitySubcomponentFactoryProvider;

  private Provider<EventMapModule_ContributeGoogleMapActivity.EventMapActivitySubcomponent.Factory> eventMapActivitySubcomponentFactoryProvider;

  private Provider<EventDiscoveryModule_ContributesEventDiscoveryActivity.EventDiscoveryActivitySubcomponent.Factory> eventDiscoveryActivitySubcomponentFactoryProvider;

  private Provider<EventSearchModule_ContributesEventSearchActivity.EventSearchActivitySubcomponent.Factory> eventSearchActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<NotificationListModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent.Factory> notificationListActivitySubcomponentFactoryProvider;

  private Provider<NotificationResultModule_ContributeNotificationResultActivity.NotificationResultActivitySubcomponent.Factory> notificationResultActivitySubcomponentFactoryProvider;

  private Provider<ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  private Provider<ProfileEditModule_ContributesProfileEditActivity.ProfileEditActivitySubcomponent.Factory> profileEditActivitySubcomponentFactoryProvider;

  private Provider<RegistrationFormModule_ContributeRegistrationFormActivity.RegistrationFormActivitySubcomponent.Factory> registrationFormActivitySubcomponentFactoryProvider;

  private Provider<ResetPasswordModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory> scheduleFragmentSubcomponentFactoryProvider;

  private Provider<ScheduleFilterModule_ContributeScheduleFilterActivity.ScheduleFilterActivitySubcomponent.Factory> scheduleFilterActivitySubcomponentFactoryProvider;

  private Provider<SessionDetailsModule_ContributeSessionActivity.SessionDetailsActivitySubcomponent.Factory> sessionDetailsActivitySubcomponentFactoryProvider;

  private Provider<SessionMapModule_ContributeMapActivity.SessionMapActivitySubcomponent.Factory> sessionMapActivitySubcomponentFactoryProvider;

  private Provider<SplashModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<UserDetailModule_ContributeUserDetailActivity.UserDetailActivitySubcomponent.Factory> userDetailActivitySubcomponentFactoryProvider;

  private Provider<UserListModule_ContributeUserListActivity.UserListActivitySubcomponent.Factory> userListActivitySubcomponentFactoryProvider;

  private Provider<VenueMapModule_ContributeVenueMapActivity.VenueMapActivitySubcomponent.Factory> venueMapActivitySubcomponentFactoryProvider;

  private Provider<WebViewModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  /**
   * Memoized, so the Retrofit instance and every GetRemoteConfigUseCase share one Moshi instance.
   */
  private Provider<Moshi> moshiProvider;

  /**
   * Memoized preference store. Interceptors, repositories, view models and several injected
   * screens all receive this one instance.
   */
  private Provider<PrefManager> prefsProvider;

  /**
   * Memoized Retrofit client. Each Api provider below is built from it, so every API shares one
   * OkHttpClient and one Moshi.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<RegistrationRepository> registrationRepositoryProvider;

  private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  /**
   * Memoized provider for the app's URLs, built from the preference store. The base-URL
   * interceptor, the auth repository, GetUserUseCase and DataManager all read the same instance.
   */
  private Provider<UrlProvider> urlProvider;

  private Provider<UserApi> provideUserApiProvider;

  /**
   * The single Database for the component. Every queries binding, whether reached through a
   * provider or through a private helper, is created from this instance.
   */
  private Provider<Database> provideDatabaseProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<VenueRepository> venueRepositoryProvider;

  private Provider<ScheduleDataHelper> scheduleDataHelperProvider;

  private Provider<SessionCheckInRepository> sessionCheckInRepositoryProvider;

  private Provider<SessionsRepository> sessionsRepositoryProvider;

  private Provider<UserSessionRepository> userSessionRepositoryProvider;

  private Provider<ScheduleViewModel> scheduleViewModelProvider;

  private Provider<SessionTypeRepository> sessionTypeRepositoryProvider;

  private Provider<SessionFilterRepository> sessionFilterRepositoryProvider;

  private Provider<ScheduleFilterViewModel> scheduleFilterViewModelProvider;

  private Provider<SessionDetailsViewModel> sessionDetailsViewModelProvider;

  private Provider<UserDetailViewModel> userDetailViewModelProvider;

  private Provider<UserListViewModel> userListViewModelProvider;

  private Provider<SessionMapViewModel> sessionMapViewModelProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<VenueMapViewModel> venueMapViewModelProvider;

  private Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<WebViewViewModel> webViewViewModelProvider;

  /**
   * Memoized ViewModelFactory. Every screen gets this same factory, and the factory reaches
   * ViewModels through the class-keyed provider map.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Wraps the Application supplied to the builder. It is the root of the context, preferences,
   * database and analytics chains.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<SessionQueries> provideSessionQueriesProvider;

  private Provider<SessionTypeQueries> provideSessionTypeQueriesProvider;

  private Provider<TypeQueries> provideTypeQueriesProvider;

  private Provider<SubtypeQueries> provideSubtypeQueriesProvider;

  private Provider<PersonRoleQueries> providePersonRoleQueriesProvider;

  private Provider<UserSessionQueries> provideUserSessionQueriesProvider;

  private Provider<UserQueries> provideUserQueriesProvider;

  private Provider<PersonQueries> providePersonQueriesProvider;

  private Provider<VenueQueries> provideVenueQueriesProvider;

  private Provider<MapFeatureQueries> provideMapFeatureQueriesProvider;

  private Provider<FilterQueries> provideFilterQueriesProvider;

  private Provider<FilterOptionQueries> provideFilterOptionQueriesProvider;

  private Provider<SessionFilterQueries> provideSessionFilterQueriesProvider;

  private Provider<FilterPreferencesQueries> provideFilterPreferencesQueriesProvider;

  private Provider<UserPreferenceQueries> provideUserPreferenceQueriesProvider;

  private Provider<RegistrationFieldsQueries> provideRegistrationFieldQueriesProvider;

  private Provider<EventConfigQueries> provideEventConfigQueriesProvider;

  private Provider<CustomFieldsQueries> provideCustomFieldQueriesProvider;

  private Provider<ConversionAdEventsQueries> provideConversionAdEventQueriesProvider;

  private Provider<GeoMapQueries> provideGeoMapQueriesProvider;

  private Provider<CustomPageQueries> provideCustomPageQueriesProvider;

  private Provider<FileQueries> provideFileQueriesProvider;

  private Provider<SqlDriver> provideSqlDriverProvider;

  private Provider<AndroidDbDriver> provideAndroidDbDriverProvider;

  private Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private Provider<BasePerformanceTracker> performanceTrackerProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<BaseRemoteConfig> provideRemoteConfigProvider;

  private Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;

  private Provider<InAppMessagingManager> inAppMessagingManagerProvider;

  private Provider<TimeBuilder> provideTimeBuilderProvider;

  private Provider<OkHttpClient> httpClientProvider;

  private Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  /**
   * Not memoized, unlike the other interceptors. It is read by the memoized HTTP client provider,
   * so in practice its value is fetched while that single client is being built.
   */
  private Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  private Provider<NetworkFlipperPlugin> flipperNetworkPluginProvider;

  private Provider<ClientInfoRequestInterceptor> clientInfoRequestInterceptorProvider;

  private Provider<AuthApi> provideAuthApiProvider;

  private Provider<SessionsApi> provideSessionsApiProvider;

  private Provider<AssetsApi> provideAssetsApiProvider;

  private Provider<FeedbackApi> provideFeedbackApiProvider;

  private Provider<RegistrationApi> provideRegistrationApiProvider;

  private Provider<EventsApi> provideEventsApiProvider;

  private Provider<NotificationsApi> provideNotificationsApiProvider;

  private Provider<ChatApi> chatApiProvider;

  private Provider<ProfileMessageBuilder> profileMessageBuilderProvider;

  private Provider<SessionCheckInApi> provideSessionCheckInApiProvider;

  private Provider<BaseAppHelper> provideBaseAppHelperProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<NotificationsRepository> notificationsRepositoryProvider;

  private Provider<GetReviewAppRulesUseCase> getReviewAppRulesUseCaseProvider;

  /**
   * Memoized, so sign-in state held by AccountManager is shared between the home activity,
   * DataManager and the view models that take it.
   */
  private Provider<AccountManager> accountManagerProvider;

  private Provider<BaseAnalyticsRecorder> analyticsRecorderProvider;

  private Provider<BaseWorkScheduler> provideBaseWorkSchedulerProvider;

  private Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider;

  private Provider<GetUserUseCase> getUserUseCaseProvider;

  private Provider<PersonRepository> personRepositoryProvider;

  private Provider<GetPersonUseCase> getPersonUseCaseProvider;

  private Provider<ImageHelper> imageHelperProvider;

  private Provider<GetGeoMapUseCase> getGeoMapUseCaseProvider;

  private Provider<ModifyGeoMapUseCase> modifyGeoMapUseCaseProvider;

  private Provider<EventsRepository> eventsRepositoryProvider;

  private Provider<GetDiscoveryEventsUseCase> getDiscoveryEventsUseCaseProvider;

  private Provider<GetEventAttendanceUseCase> getEventAttendanceUseCaseProvider;

  private Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  private Provider<EventDiscoveryViewModel> eventDiscoveryViewModelProvider;

  private Provider<EventConfigRepository> eventConfigRepositoryProvider;

  private Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private Provider<NotificationListViewModel> notificationListViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<EventMapViewModel> eventMapViewModelProvider;

  private Provider<AuthenticationViewModel> authenticationViewModelProvider;

  private Provider<EventAuthViewModel> eventAuthViewModelProvider;

  private Provider<EventAuthPasswallViewModel> eventAuthPasswallViewModelProvider;

  private Provider<RegistrationFormViewModel> registrationFormViewModelProvider;

  private Provider<GetSessionsUseCase> getSessionsUseCaseProvider;

  private Provider<CustomInfoViewModel> customInfoViewModelProvider;

  private Provider<FilterPreferencesRepository> filterPreferencesRepositoryProvider;

  private Provider<GetFilterPreferencesUseCase> getFilterPreferencesUseCaseProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<ChatManager> chatManagerProvider;

  private Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider;

  private Provider<FilterRepository> filterRepositoryProvider;

  private Provider<LoggingTree> loggingTreeProvider;

  /**
   * Maps each ViewModel class to its provider. The value providers are not memoized, so each get
   * on a value builds a fresh ViewModel.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Not memoized. Every consumer gets whatever the app module returns for each request, and this
   * binding is separate from the memoized chatManagerProvider that is injected into App.
   */
  private Provider<BaseChatManager> provideBaseChatManagerProvider;

  private Provider<EventSearchViewModel> eventSearchViewModelProvider;

  private Provider<BaseNotificationManager> provideBaseNotificationManagerProvider;

  private Provider<GetUserScheduleUseCase> getUserScheduleUseCaseProvider;

  private Provider<GetUserSessionsUseCase> getUserSessionsUseCaseProvider;

  private Provider<ModifyUserSessionsUseCase> modifyUserSessionsUseCaseProvider;

  private Provider<GetFeedbackSurveyUseCase> getFeedbackSurveyUseCaseProvider;

  private Provider<ModifyPersonUseCase> modifyPersonUseCaseProvider;

  private Provider<ModifyFeedbackSurveyUseCase> modifyFeedbackSurveyUseCaseProvider;

  private Provider<GetSessionDetailsDisplayDataUseCase> getSessionDetailsDisplayDataUseCaseProvider;

  private Provider<ModifyUserUseCase> modifyUserUseCaseProvider;

  private Provider<ModifySessionsUseCase> modifySessionsUseCaseProvider;

  private Provider<AssetsRepository> assetsRepositoryProvider;

  private Provider<GetCustomPageUseCase> getCustomPageUseCaseProvider;

  private Provider<ModifyCustomPageUseCase> modifyCustomPageUseCaseProvider;

  private Provider<GetSessionCheckInUseCase> provideGetSessionCheckInUseCaseProvider;

  private Provider<GetConversionAdRulesUseCase> getConversionAdRulesUseCaseProvider;

  private Provider<ConversionAdEventsRepository> conversionAdEventsRepositoryProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  private Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider;

  private Provider<EventTypeRepository> eventTypeRepositoryProvider;

  private Provider<CustomFieldRepository> customFieldRepositoryProvider;

  private Provider<GetSessionVideoStreamDataUseCase> getSessionVideoStreamDataUseCaseProvider;

  private Provider<GetSessionAttendanceUseCase> getSessionAttendanceUseCaseProvider;

  private Provider<ModifySessionAttendanceUseCase> modifySessionAttendanceUseCaseProvider;

  private Provider<ModifyUserPreferencesUseCase> modifyUserPreferencesUseCaseProvider;

  private Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  private Provider<ModifyFiltersUseCase> modifyFiltersUseCaseProvider;

  private Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  private Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider;

  private Provider<ModifyRegistrationFormUseCase> modifyRegistrationFormUseCaseProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<ProfileEditViewModel> profileEditViewModelProvider;

  private Provider<ModifyProfileUseCase> modifyProfileUseCaseProvider;

  private Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider;

  private Provider<PersonRoleRepository> personRoleRepositoryProvider;

  private Provider<ModifySessionCheckInUseCase> provideModifySessionCheckInUseCaseProvider;

  private Provider<CustomPageViewModel> customPageViewModelProvider;

  private Provider<DirectoryViewModel> directoryViewModelProvider;

  /**
   * Memoized, so App, the authentication screens and the splash and event-search view models share
   * a single EventDetailsProvider.
   */
  private Provider<EventDetailsProvider> eventDetailsProvider;

  private DaggerAppComponent(
      AppModule appModuleParam,
      ApiModule apiModuleParam,
      NetworkModule networkModuleParam,
      AnalyticsModule analyticsModuleParam,
      DatabaseModule databaseModuleParam,
      SessionCheckInModule sessionCheckInModuleParam,
      Application applicationParam) {
    // Only these three modules are stored as fields. The remaining modules are needed only while
    // the factories are being created in initialize and initialize2.
    this.appModule = appModuleParam;
    this.analyticsModule = analyticsModuleParam;
    this.databaseModule = databaseModuleParam;
    // initialize must run first, because initialize2 passes providers assigned there, such as
    // provideSessionsApiProvider and getEventConfigUseCaseProvider, into new factories. If the
    // order were swapped, those fields would still be null when captured, and the first get would
    // fail.
    initialize(appModuleParam, apiModuleParam, networkModuleParam,
        analyticsModuleParam, databaseModuleParam, sessionCheckInModuleParam, applicationParam);
    initialize2(appModuleParam, apiModuleParam, networkModuleParam,
        analyticsModuleParam, databaseModuleParam, sessionCheckInModuleParam, applicationParam);

  }

  /**
   * Entry point for building the component. The caller must set the application before calling
   * build.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new 27-entry map from activity or fragment class to subcomponent-factory provider on
   * every call. The raw Provider casts let the typed factory providers fit the wildcard value
   * type. The size argument is the expected entry count, so keep it in step with the number of put
   * calls.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(27)
          .put(
            AuthenticationActivity.class, (Provider) authenticationActivitySubcomponentFactoryProvider
          )
          .put(
            ChatCreateChannelActivity.class, (Provider) chatCreateChannelActivitySubcomponentFactoryProvider
          )
          .put(
            ChatInviteChannelActivity.class, (Provider) chatInviteChannelActivitySubcomponentFactoryProvider
          )
          .put(
            CustomInfoFragment.class, (Provider) customInfoFragmentSubcomponentFactoryProvider
          )
          .put(
            CustomPageActivity.class, (Provider) customPageActivitySubcomponentFactoryProvider
          )
          .put(
            DirectoryFragment.class, (Provider) directoryFragmentSubcomponentFactoryProvider
          )
          .put(
            EventAuthActivity.class, (Provider) eventAuthActivitySubcomponentFactoryProvider
          )
          .put(
            EventAuthPasswallActivity.class, (Provider) eventAuthPasswallActivitySubcomponentFactoryProvider
          )
          .put(
            EventDiscoveryActivity.class, (Provider) eventDiscoveryActivitySubcomponentFactoryProvider
          )
          .put(
            EventMapActivity.class, (Provider) eventMapActivitySubcomponentFactoryProvider
          )
          .put(
            EventSearchActivity.class, (Provider) eventSearchActivitySubcomponentFactoryProvider
          )
          .put(
            HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider
          )
          .put(
            NotificationListActivity.class, (Provider) notificationListActivitySubcomponentFactoryProvider
          )
          .put(
            NotificationResultActivity.class, (Provider) notificationResultActivitySubcomponentFactoryProvider
          )
          .put(
            ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider
          )
          .put(
            ProfileEditActivity.class, (Provider) profileEditActivitySubcomponentFactoryProvider
          )
          .put(
            RegistrationFormActivity.class, (Provider) registrationFormActivitySubcomponentFactoryProvider
          )
          .put(
            ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider
          )
          .put(
            ScheduleFragment.class, (Provider) scheduleFragmentSubcomponentFactoryProvider
          )
          .put(
            ScheduleFilterActivity.class, (Provider) scheduleFilterActivitySubcomponentFactoryProvider
          )
          .put(
            SessionDetailsActivity.class, (Provider) sessionDetailsActivitySubcomponentFactoryProvider
          )
          .put(
            SessionMapActivity.class, (Provider) sessionMapActivitySubcomponentFactoryProvider
          )
          .put(
            SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider
          )
          .put(
            UserDetailActivity.class, (Provider) userDetailActivitySubcomponentFactoryProvider
          )
          .put(
            UserListActivity.class, (Provider) userListActivitySubcomponentFactoryProvider
          )
          .put(
            VenueMapActivity.class, (Provider) venueMapActivitySubcomponentFactoryProvider
          )
          .put(
            WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider
          )
          .build();
  }

  /**
   * Creates a new dispatcher over the map above for each call. When asked to inject an object, it
   * looks up the object's class to find a subcomponent factory. The second, empty map contributes
   * no further bindings.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory
        .newInstance(
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.emptyMap()
            );
  }

  /**
   * Returns a new WorkFactory around the memoized DataManager, so every WorkFactory built here
   * shares one DataManager.
   */
  private WorkFactory workFactory() {
    return new WorkFactory(dataManagerProvider.get());
  }

  /**
   * Builds a new use case on each call. The remote config comes from the app module at call time,
   * while Moshi is the shared memoized instance. getRemoteConfigUseCaseProvider in initialize2
   * wires the same two inputs, but through providers.
   */
  private GetRemoteConfigUseCase getRemoteConfigUseCase() {
    return new GetRemoteConfigUseCase(AppModule_ProvideRemoteConfigFactory.provideRemoteConfig(appModule), moshiProvider.get());
  }

  /**
   * Not cached: each call asks the database module for queries over the shared Database, and every
   * repository helper below uses this same pattern.
   */
  private PersonRoleQueries personRoleQueries() {
    return DatabaseModule_ProvidePersonRoleQueriesFactory.providePersonRoleQueries(databaseModule, provideDatabaseProvider.get());
  }

  /**
   * Returns a new repository on every call. For example, getPersonUseCase() calls this helper
   * twice, once directly and once through personRepository(), which yields two distinct
   * PersonRoleRepository objects.
   */
  private PersonRoleRepository personRoleRepository() {
    return new PersonRoleRepository(personRoleQueries());
  }

  private UserPreferenceQueries userPreferenceQueries() {
    return DatabaseModule_ProvideUserPreferenceQueriesFactory.provideUserPreferenceQueries(databaseModule, provideDatabaseProvider.get());
  }

  private UserPreferencesRepository userPreferencesRepository() {
    return new UserPreferencesRepository(userPreferenceQueries());
  }

  private UserQueries userQueries() {
    return DatabaseModule_ProvideUserQueriesFactory.provideUserQueries(databaseModule, provideDatabaseProvider.get());
  }

  /**
   * Combines the memoized UserApi with fresh user queries. The API is shared, but the repository
   * object is new on every call.
   */
  private UserRepository userRepository() {
    return new UserRepository(provideUserApiProvider.get(), userQueries());
  }

  /**
   * Returns a fresh recorder on each call, always built around the one memoized AnalyticsManager.
   */
  private BaseAnalyticsRecorder baseAnalyticsRecorder() {
    return AnalyticsModule_AnalyticsRecorderFactory.analyticsRecorder(analyticsModule, analyticsManagerProvider.get());
  }

  /**
   * Assembles a complete use case on every call. Counting only the constructor calls here, one
   * call creates four objects (PersonRoleRepository, UserPreferencesRepository, UserRepository,
   * GetUserUseCase) plus a recorder from the analytics module. Preferences and URLs stay shared.
   */
  private GetUserUseCase getUserUseCase() {
    return new GetUserUseCase(personRoleRepository(), userPreferencesRepository(), userRepository(), prefsProvider.get(), urlProvider.get(), baseAnalyticsRecorder());
  }

  private ModifyAnalyticsUserUseCase modifyAnalyticsUserUseCase() {
    // Calls baseAnalyticsRecorder() twice, once inside getUserUseCase() and once directly, so the
    // module receives two recorder objects. Both wrap the same AnalyticsManager.
    return AnalyticsModule_ModifyAnalyticsUserUseCaseFactory.modifyAnalyticsUserUseCase(analyticsModule, getUserUseCase(), baseAnalyticsRecorder());
  }

  private PersonQueries personQueries() {
    return DatabaseModule_ProvidePersonQueriesFactory.providePersonQueries(databaseModule, provideDatabaseProvider.get());
  }

  private PersonRepository personRepository() {
    // Combines the shared UserApi, fresh person queries and a new PersonRoleRepository.
    return new PersonRepository(provideUserApiProvider.get(), personQueries(), personRoleRepository());
  }

  private EventConfigQueries eventConfigQueries() {
    return DatabaseModule_ProvideEventConfigQueriesFactory.provideEventConfigQueries(databaseModule, provideDatabaseProvider.get());
  }

  private FilterQueries filterQueries() {
    return DatabaseModule_ProvideFilterQueriesFactory.provideFilterQueries(databaseModule, provideDatabaseProvider.get());
  }

  private FilterOptionQueries filterOptionQueries() {
    return DatabaseModule_ProvideFilterOptionQueriesFactory.provideFilterOptionQueries(databaseModule, provideDatabaseProvider.get());
  }

  /**
   * Reads filters and filter options from two query sets over the same database.
   */
  private FilterRepository filterRepository() {
    return new FilterRepository(filterQueries(), filterOptionQueries());
  }

  private SubtypeQueries subtypeQueries() {
    return DatabaseModule_ProvideSubtypeQueriesFactory.provideSubtypeQueries(databaseModule, provideDatabaseProvider.get());
  }

  private TypeQueries typeQueries() {
    return DatabaseModule_ProvideTypeQueriesFactory.provideTypeQueries(databaseModule, provideDatabaseProvider.get());
  }

  private EventTypeRepository eventTypeRepository() {
    return new EventTypeRepository(subtypeQueries(), typeQueries());
  }

  private VenueQueries venueQueries() {
    return DatabaseModule_ProvideVenueQueriesFactory.provideVenueQueries(databaseModule, provideDatabaseProvider.get());
  }

  private VenueRepository venueRepository() {
    return new VenueRepository(venueQueries());
  }

  /**
   * Declared ahead of registrationFieldsQueries(). Method order inside the class does not matter,
   * because Java resolves these calls at run time.
   */
  private RegistrationRepository registrationRepository() {
    return new RegistrationRepository(provideRegistrationApiProvider.get(), registrationFieldsQueries());
  }

  private RegistrationFieldsQueries registrationFieldsQueries() {
    return DatabaseModule_ProvideRegistrationFieldQueriesFactory.provideRegistrationFieldQueries(databaseModule, provideDatabaseProvider.get());
  }

  /**
   * Builds a new EventConfigRepository together with four fresh child repositories on every call.
   * Only the preference store, EventsApi and Database are shared.
   */
  private EventConfigRepository eventConfigRepository() {
    return new EventConfigRepository(prefsProvider.get(), provideEventsApiProvider.get(), eventConfigQueries(), filterRepository(), eventTypeRepository(), venueRepository(), registrationRepository());
  }

  /**
   * Each call creates seven objects with new: EventConfigRepository, its filter, event-type, venue
   * and registration repositories, a UserPreferencesRepository and the use case itself. The
   * performance tracker is fetched from the analytics module on every call.
   */
  private GetEventConfigUseCase getEventConfigUseCase() {
    return new GetEventConfigUseCase(eventConfigRepository(), userPreferencesRepository(), baseAnalyticsRecorder(), AnalyticsModule_PerformanceTrackerFactory.performanceTracker(analyticsModule));
  }

  /**
   * Builds on getEventConfigUseCase(). One call creates twelve objects with new: PersonRepository
   * with its own PersonRoleRepository (2), a second PersonRoleRepository (1),
   * UserPreferencesRepository (1), the seven from getEventConfigUseCase and GetPersonUseCase
   * itself (1).
   */
  private GetPersonUseCase getPersonUseCase() {
    return new GetPersonUseCase(AnalyticsModule_PerformanceTrackerFactory.performanceTracker(analyticsModule), personRepository(), personRoleRepository(), userPreferencesRepository(), getEventConfigUseCase());
  }

  /**
   * Calls the app module with the memoized Context on every use. provideTimeBuilderProvider in
   * initialize2 wires the same module method through a provider.
   */
  private TimeBuilder timeBuilder() {
    return AppModule_ProvideTimeBuilderFactory.provideTimeBuilder(appModule, contextProvider.get());
  }

  /**
   * Returns a new ImageHelper on every call. It is separate from imageHelperProvider, which feeds
   * ProfileEditViewModel, so a screen and its ViewModel each hold their own helper.
   */
  private ImageHelper imageHelper() {
    return new ImageHelper(contextProvider.get());
  }

  private GetUserPreferencesUseCase getUserPreferencesUseCase() {
    return new GetUserPreferencesUseCase(userPreferencesRepository());
  }

  /**
   * First half of provider setup. It assigns subcomponent factory providers, then network,
   * database, user, analytics and event-config bindings in dependency order. Each statement may
   * only use providers assigned above it, because a factory captures the provider reference it
   * receives at creation time.
   */
  private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
      final NetworkModule networkModuleParam, final AnalyticsModule analyticsModuleParam,
      final DatabaseModule databaseModuleParam, final SessionCheckInModule sessionCheckInModuleParam,
      Application applicationParam) {
    // Each anonymous provider returns a new factory bound to this component on every get. Because
    // nothing is built until get is called, these providers can be created before any of the
    // bindings that the factories later use.
    this.authenticationActivitySubcomponentFactoryProvider = new Provider<AuthenticationModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent.Factory>() {
      @Override
      public AuthenticationModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent.Factory get() {
        return new AuthenticationActivitySubcomponentFactory(appComponent);
      }
    };
    this.chatCreateChannelActivitySubcomponentFactoryProvider = new Provider<ChatModule_ContributeChatCreateChannelActivity.ChatCreateChannelActivitySubcomponent.Factory>() {
      @Override
      public ChatModule_ContributeChatCreateChannelActivity.ChatCreateChannelActivitySubcomponent.Factory get() {
        return new ChatCreateChannelActivitySubcomponentFactory(appComponent);
      }
    };
    this.chatInviteChannelActivitySubcomponentFactoryProvider = new Provider<ChatModule_ContributeChatInviteChannelActivity.ChatInviteChannelActivitySubcomponent.Factory>() {
      @Override
      public ChatModule_ContributeChatInviteChannelActivity.ChatInviteChannelActivitySubcomponent.Factory get() {
        return new ChatInviteChannelActivitySubcomponentFactory(appComponent);
      }
    };
    this.customInfoFragmentSubcomponentFactoryProvider = new Provider<CustomInfoModule_ContributeCustomInfoFragment.CustomInfoFragmentSubcomponent.Factory>() {
      @Override
      public CustomInfoModule_ContributeCustomInfoFragment.CustomInfoFragmentSubcomponent.Factory get() {
        return new CustomInfoFragmentSubcomponentFactory(appComponent);
      }
    };
    this.customPageActivitySubcomponentFactoryProvider = new Provider<CustomPageModule_ContributeCustomPageActivity.CustomPageActivitySubcomponent.Factory>() {
      @Override
      public CustomPageModule_ContributeCustomPageActivity.CustomPageActivitySubcomponent.Factory get() {
        return new CustomPageActivitySubcomponentFactory(appComponent);
      }
    };
    this.directoryFragmentSubcomponentFactoryProvider = new Provider<DirectoryModule_ContributeDirectoryFragment.DirectoryFragmentSubcomponent.Factory>() {
      @Override
      public DirectoryModule_ContributeDirectoryFragment.DirectoryFragmentSubcomponent.Factory get() {
        return new DirectoryFragmentSubcomponentFactory(appComponent);
      }
    };
    this.eventAuthActivitySubcomponentFactoryProvider = new Provider<EventAuthModule_ContributeEventAuthActivity.EventAuthActivitySubcomponent.Factory>() {
      @Override
      public EventAuthModule_ContributeEventAuthActivity.EventAuthActivitySubcomponent.Factory get() {
        return new EventAuthActivitySubcomponentFactory(appComponent);
      }
    };
    this.eventAuthPasswallActivitySubcomponentFactoryProvider = new Provider<EventAuthPasswallModule_ContributeEventPasswallActivity.EventAuthPasswallActivitySubcomponent.Factory>() {
      @Override
      public EventAuthPasswallModule_ContributeEventPasswallActivity.EventAuthPasswallActivitySubcomponent.Factory get() {
        return new EventAuthPasswallActivitySubcomponentFactory(appComponent);
      }
    };
    this.eventDiscoveryActivitySubcomponentFactoryProvider = new Provider<EventDiscoveryModule_ContributesEventDiscoveryActivity.EventDiscoveryActivitySubcomponent.Factory>() {
      @Override
      public EventDiscoveryModule_ContributesEventDiscoveryActivity.EventDiscoveryActivitySubcomponent.Factory get() {
        return new EventDiscoveryActivitySubcomponentFactory(appComponent);
      }
    };
    this.eventMapActivitySubcomponentFactoryProvider = new Provider<EventMapModule_ContributeGoogleMapActivity.EventMapActivitySubcomponent.Factory>() {
      @Override
      public EventMapModule_ContributeGoogleMapActivity.EventMapActivitySubcomponent.Factory get() {
        return new EventMapActivitySubcomponentFactory(appComponent);
      }
    };
    this.eventSearchActivitySubcomponentFactoryProvider = new Provider<EventSearchModule_ContributesEventSearchActivity.EventSearchActivitySubcomponent.Factory>() {
      @Override
      public EventSearchModule_ContributesEventSearchActivity.EventSearchActivitySubcomponent.Factory get() {
        return new EventSearchActivitySubcomponentFactory(appComponent);
      }
    };
    this.homeActivitySubcomponentFactoryProvider = new Provider<HomeModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public HomeModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory(appComponent);
      }
    };
    this.notificationListActivitySubcomponentFactoryProvider = new Provider<NotificationListModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent.Factory>() {
      @Override
      public NotificationListModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent.Factory get() {
        return new NotificationListActivitySubcomponentFactory(appComponent);
      }
    };
    this.notificationResultActivitySubcomponentFactoryProvider = new Provider<NotificationResultModule_ContributeNotificationResultActivity.NotificationResultActivitySubcomponent.Factory>() {
      @Override
      public NotificationResultModule_ContributeNotificationResultActivity.NotificationResultActivitySubcomponent.Factory get() {
        return new NotificationResultActivitySubcomponentFactory(appComponent);
      }
    };
    this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory>() {
      @Override
      public ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory get() {
        return new ProfileFragmentSubcomponentFactory(appComponent);
      }
    };
    this.profileEditActivitySubcomponentFactoryProvider = new Provider<ProfileEditModule_ContributesProfileEditActivity.ProfileEditActivitySubcomponent.Factory>() {
      @Override
      public ProfileEditModule_ContributesProfileEditActivity.ProfileEditActivitySubcomponent.Factory get() {
        return new ProfileEditActivitySubcomponentFactory(appComponent);
      }
    };
    this.registrationFormActivitySubcomponentFactoryProvider = new Provider<RegistrationFormModule_ContributeRegistrationFormActivity.RegistrationFormActivitySubcomponent.Factory>() {
      @Override
      public RegistrationFormModule_ContributeRegistrationFormActivity.RegistrationFormActivitySubcomponent.Factory get() {
        return new RegistrationFormActivitySubcomponentFactory(appComponent);
      }
    };
    this.resetPasswordActivitySubcomponentFactoryProvider = new Provider<ResetPasswordModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ResetPasswordModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivitySubcomponentFactory(appComponent);
      }
    };
    this.scheduleFragmentSubcomponentFactoryProvider = new Provider<ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory>() {
      @Override
      public ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory get() {
        // The application-level map sends ScheduleFragment to the SM_CSF factory. A HomeActivity
        // subcomponent overrides this entry in its own map.
        return new SM_CSF_ScheduleFragmentSubcomponentFactory(appComponent);
      }
    };
    this.scheduleFilterActivitySubcomponentFactoryProvider = new Provider<ScheduleFilterModule_ContributeScheduleFilterActivity.ScheduleFilterActivitySubcomponent.Factory>() {
      @Override
      public ScheduleFilterModule_ContributeScheduleFilterActivity.ScheduleFilterActivitySubcomponent.Factory get() {
        return new ScheduleFilterActivitySubcomponentFactory(appComponent);
      }
    };
    this.sessionDetailsActivitySubcomponentFactoryProvider = new Provider<SessionDetailsModule_ContributeSessionActivity.SessionDetailsActivitySubcomponent.Factory>() {
      @Override
      public SessionDetailsModule_ContributeSessionActivity.SessionDetailsActivitySubcomponent.Factory get() {
        return new SessionDetailsActivitySubcomponentFactory(appComponent);
      }
    };
    this.sessionMapActivitySubcomponentFactoryProvider = new Provider<SessionMapModule_ContributeMapActivity.SessionMapActivitySubcomponent.Factory>() {
      @Override
      public SessionMapModule_ContributeMapActivity.SessionMapActivitySubcomponent.Factory get() {
        return new SessionMapActivitySubcomponentFactory(appComponent);
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory(appComponent);
      }
    };
    this.userDetailActivitySubcomponentFactoryProvider = new Provider<UserDetailModule_ContributeUserDetailActivity.UserDetailActivitySubcomponent.Factory>() {
      @Override
      public UserDetailModule_ContributeUserDetailActivity.UserDetailActivitySubcomponent.Factory get() {
        return new UserDetailActivitySubcomponentFactory(appComponent);
      }
    };
    this.userListActivitySubcomponentFactoryProvider = new Provider<UserListModule_ContributeUserListActivity.UserListActivitySubcomponent.Factory>() {
      @Override
      public UserListModule_ContributeUserListActivity.UserListActivitySubcomponent.Factory get() {
        return new UserListActivitySubcomponentFactory(appComponent);
      }
    };
    this.venueMapActivitySubcomponentFactoryProvider = new Provider<VenueMapModule_ContributeVenueMapActivity.VenueMapActivitySubcomponent.Factory>() {
      @Override
      public VenueMapModule_ContributeVenueMapActivity.VenueMapActivitySubcomponent.Factory get() {
        return new VenueMapActivitySubcomponentFactory(appComponent);
      }
    };
    this.webViewActivitySubcomponentFactoryProvider = new Provider<WebViewModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory>() {
      @Override
      public WebViewModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory(appComponent);
      }
    };
    // Memoized Crashlytics handle. Both LoggingTree and AnalyticsManager receive this same
    // instance.
    this.firebaseCrashlyticsProvider = DoubleCheck.provider(AnalyticsModule_FirebaseCrashlyticsFactory.create(analyticsModuleParam));
    // Memoized, so the single LoggingTree injected into App is the one created here.
    this.loggingTreeProvider = DoubleCheck.provider(LoggingTree_Factory.create(firebaseCrashlyticsProvider));
    this.flipperNetworkPluginProvider = DoubleCheck.provider(NetworkModule_FlipperNetworkPluginFactory.create(networkModuleParam));
    this.clientInfoRequestInterceptorProvider = DoubleCheck.provider(NetworkModule_ClientInfoRequestInterceptorFactory.create(networkModuleParam));
    // The Builder has already rejected a null application, so this wrapper always holds a real
    // Application.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The memoized Context is the base of the preference store, database driver, Firebase
    // Analytics, image helpers and time builders.
    this.contextProvider = DoubleCheck.provider(AppModule_ContextFactory.create(appModuleParam, applicationProvider));
    // The preference store is built from the network module using the memoized Context. The URL
    // provider and the auth interceptor both depend on it, so it must be assigned before them.
    this.prefsProvider = DoubleCheck.provider(NetworkModule_PrefsFactory.create(networkModuleParam, contextProvider));
    this.urlProvider = DoubleCheck.provider(UrlProvider_Factory.create(prefsProvider));
    this.baseUrlInterceptorProvider = DoubleCheck.provider(BaseUrlInterceptor_Factory.create(urlProvider));
    this.authTokenInterceptorProvider = AuthTokenInterceptor_Factory.create(prefsProvider);
    // Memoized client built from the client-info, base-URL and auth-token interceptors plus the
    // Flipper network plugin. All four providers must already be set, because the factory captures
    // their references here.
    this.httpClientProvider = DoubleCheck.provider(NetworkModule_HttpClientFactory.create(networkModuleParam, clientInfoRequestInterceptorProvider, baseUrlInterceptorProvider, authTokenInterceptorProvider, flipperNetworkPluginProvider));
    this.moshiProvider = DoubleCheck.provider(NetworkModule_MoshiFactory.create(networkModuleParam));
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_RetrofitFactory.create(networkModuleParam, httpClientProvider, moshiProvider));
    // Each API provider built from Retrofit is memoized, so each API interface is created once per
    // component.
    this.provideAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideAuthApiFactory.create(apiModuleParam, retrofitProvider));
    // Not memoized: each get returns a new AuthRepository built over the shared AuthApi and URL
    // provider.
    this.authRepositoryProvider = AuthRepository_Factory.create(provideAuthApiProvider, urlProvider);
    this.provideUserApiProvider = DoubleCheck.provider(ApiModule_ProvideUserApiFactory.create(apiModuleParam, retrofitProvider));
    this.profileRepositoryProvider = ProfileRepository_Factory.create(prefsProvider, provideUserApiProvider);
    this.provideAndroidDbDriverProvider = DoubleCheck.provider(DatabaseModule_ProvideAndroidDbDriverFactory.create(databaseModuleParam, contextProvider));
    // The SQL driver is derived from the memoized Android database driver, so both refer to the
    // same underlying connection setup.
    this.provideSqlDriverProvider = DoubleCheck.provider(DatabaseModule_ProvideSqlDriverFactory.create(databaseModuleParam, provideAndroidDbDriverProvider));
    // The Database receives both drivers. Being memoized, it is created once, and every queries
    // binding created after this line uses it.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, provideAndroidDbDriverProvider, provideSqlDriverProvider));
    // Queries providers like this one are not memoized, so each get goes back to the database
    // module.
    this.provideUserQueriesProvider = DatabaseModule_ProvideUserQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.userRepositoryProvider = UserRepository_Factory.create(provideUserApiProvider, provideUserQueriesProvider);
    this.provideUserPreferenceQueriesProvider = DatabaseModule_ProvideUserPreferenceQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.userPreferencesRepositoryProvider = UserPreferencesRepository_Factory.create(provideUserPreferenceQueriesProvider);
    // Wired before GetUserUseCase because AccountManager at 1274 needs it, and because providers
    // are created in dependency order rather than by feature.
    this.modifyUserUseCaseProvider = ModifyUserUseCase_Factory.create(userRepositoryProvider, userPreferencesRepositoryProvider, prefsProvider);
    this.providePersonRoleQueriesProvider = DatabaseModule_ProvidePersonRoleQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.personRoleRepositoryProvider = PersonRoleRepository_Factory.create(providePersonRoleQueriesProvider);
    this.firebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_FirebaseAnalyticsFactory.create(analyticsModuleParam, contextProvider));
    // Memoized AnalyticsManager that feeds both Firebase Analytics and Crashlytics. Every recorder
    // created from analyticsRecorderProvider wraps this one instance.
    this.analyticsManagerProvider = DoubleCheck.provider(AnalyticsManager_Factory.create(applicationProvider, firebaseAnalyticsProvider, firebaseCrashlyticsProvider));
    this.analyticsRecorderProvider = AnalyticsModule_AnalyticsRecorderFactory.create(analyticsModuleParam, analyticsManagerProvider);
    // Requires analyticsRecorderProvider from the line above and urlProvider from earlier in this
    // method. ChatApi on the next line depends on this provider in turn.
    this.getUserUseCaseProvider = GetUserUseCase_Factory.create(personRoleRepositoryProvider, userPreferencesRepositoryProvider, userRepositoryProvider, prefsProvider, urlProvider, analyticsRecorderProvider);
    this.chatApiProvider = ChatApi_Factory.create(contextProvider, getUserUseCaseProvider);
    this.provideEventsApiProvider = DoubleCheck.provider(ApiModule_ProvideEventsApiFactory.create(apiModuleParam, retrofitProvider));
    this.provideEventConfigQueriesProvider = DatabaseModule_ProvideEventConfigQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.provideFilterQueriesProvider = DatabaseModule_ProvideFilterQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.provideFilterOptionQueriesProvider = DatabaseModule_ProvideFilterOptionQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.filterRepositoryProvider = FilterRepository_Factory.create(provideFilterQueriesProvider, provideFilterOptionQueriesProvider);
    this.provideSubtypeQueriesProvider = DatabaseModule_ProvideSubtypeQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.provideTypeQueriesProvider = DatabaseModule_ProvideTypeQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.eventTypeRepositoryProvider = EventTypeRepository_Factory.create(provideSubtypeQueriesProvider, provideTypeQueriesProvider);
    this.provideVenueQueriesProvider = DatabaseModule_ProvideVenueQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.venueRepositoryProvider = VenueRepository_Factory.create(provideVenueQueriesProvider);
    this.provideRegistrationApiProvider = DoubleCheck.provider(ApiModule_ProvideRegistrationApiFactory.create(apiModuleParam, retrofitProvider));
    this.provideRegistrationFieldQueriesProvider = DatabaseModule_ProvideRegistrationFieldQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.registrationRepositoryProvider = RegistrationRepository_Factory.create(provideRegistrationApiProvider, provideRegistrationFieldQueriesProvider);
    // The event config repository needs seven inputs, so the filter, event-type, venue and
    // registration chains from 1258 to 1269 must all be wired before this line.
    this.eventConfigRepositoryProvider = EventConfigRepository_Factory.create(prefsProvider, provideEventsApiProvider, provideEventConfigQueriesProvider, filterRepositoryProvider, eventTypeRepositoryProvider, venueRepositoryProvider, registrationRepositoryProvider);
    this.performanceTrackerProvider = AnalyticsModule_PerformanceTrackerFactory.create(analyticsModuleParam);
    // Many view models and use cases take this provider, so it must be assigned before any of
    // them.
    this.getEventConfigUseCaseProvider = GetEventConfigUseCase_Factory.create(eventConfigRepositoryProvider, userPreferencesRepositoryProvider, analyticsRecorderProvider, performanceTrackerProvider);
    // Depends on chatApiProvider, getEventConfigUseCaseProvider and getUserUseCaseProvider. This
    // is why it comes after all three, even though it is an app-module binding.
    this.provideBaseChatManagerProvider = AppModule_ProvideBaseChatManagerFactory.create(appModuleParam, chatApiProvider, getEventConfigUseCaseProvider, getUserUseCaseProvider);
    // Memoized AccountManager built over auth, profile, user-modify and chat-manager providers.
    // DataManager, FetchEventDataUseCase and many view models depend on it, so it is assigned
    // before the second initialization step runs.
    this.accountManagerProvider = DoubleCheck.provider(AccountManager_Factory.create(authRepositoryProvider, profileRepositoryProvider, modifyUserUseCaseProvider, provideBaseChatManagerProvider));
    this.provideBaseNotificationManagerProvider = AppModule_ProvideBaseNotificationManagerFactory.create(appModuleParam, contextProvider);
    this.provideCustomPageQueriesProvider = DatabaseModule_ProvideCustomPageQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.provideGeoMapQueriesProvider = DatabaseModule_ProvideGeoMapQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.provideMapFeatureQueriesProvider = DatabaseModule_ProvideMapFeatureQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.provideAssetsApiProvider = DoubleCheck.provider(ApiModule_ProvideAssetsApiFactory.create(apiModuleParam, retrofitProvider));
    // Custom pages, geo maps and map features share one AssetsRepository binding, which is not
    // memoized. The four get/modify use cases below each receive their own repository instance.
    this.assetsRepositoryProvider = AssetsRepository_Factory.create(provideCustomPageQueriesProvider, provideGeoMapQueriesProvider, provideMapFeatureQueriesProvider, provideAssetsApiProvider);
    this.getCustomPageUseCaseProvider = GetCustomPageUseCase_Factory.create(assetsRepositoryProvider, userPreferencesRepositoryProvider);
    this.modifyCustomPageUseCaseProvider = ModifyCustomPageUseCase_Factory.create(assetsRepositoryProvider, userPreferencesRepositoryProvider);
    this.modifyEventConfigUseCaseProvider = ModifyEventConfigUseCase_Factory.create(eventConfigRepositoryProvider, userPreferencesRepositoryProvider, analyticsRecorderProvider);
    this.getGeoMapUseCaseProvider = GetGeoMapUseCase_Factory.create(assetsRepositoryProvider, userPreferencesRepositoryProvider);
    this.modifyGeoMapUseCaseProvider = ModifyGeoMapUseCase_Factory.create(assetsRepositoryProvider, userPreferencesRepositoryProvider);
    this.providePersonQueriesProvider = DatabaseModule_ProvidePersonQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.personRepositoryProvider = PersonRepository_Factory.create(provideUserApiProvider, providePersonQueriesProvider, personRoleRepositoryProvider);
    // Both this provider and the private getPersonUseCase() build a GetPersonUseCase from the same
    // inputs. One path is used by provider-driven consumers, and the other by direct injection
    // through ChatQueryHandler.
    this.getPersonUseCaseProvider = GetPersonUseCase_Factory.create(performanceTrackerProvider, personRepositoryProvider, personRoleRepositoryProvider, userPreferencesRepositoryProvider, getEventConfigUseCaseProvider);
    this.modifyPersonUseCaseProvider = ModifyPersonUseCase_Factory.create(personRepositoryProvider, personRoleRepositoryProvider, userPreferencesRepositoryProvider, performanceTrackerProvider);
    this.provideCustomFieldQueriesProvider = DatabaseModule_ProvideCustomFieldQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.customFieldRepositoryProvider = CustomFieldRepository_Factory.create(provideCustomFieldQueriesProvider);
    this.provideFileQueriesProvider = DatabaseModule_ProvideFileQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.fileRepositoryProvider = FileRepository_Factory.create(provideFileQueriesProvider);
    this.provideSessionsApiProvider = DoubleCheck.provider(ApiModule_ProvideSessionsApiFactory.create(apiModuleParam, retrofitProvider));
    this.provideSessionQueriesProvider = DatabaseModule_ProvideSessionQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.provideSessionFilterQueriesProvider = DatabaseModule_ProvideSessionFilterQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    // The last binding of the first step. The session type, sessions and user-session bindings at
    // the start of initialize2 depend on it and on the session API and queries above.
    this.sessionFilterRepositoryProvider = SessionFilterRepository_Factory.create(provideSessionFilterQueriesProvider);
  }

  /**
   * The parameters appModule, analyticsModule and databaseModule hide the fields of the same
   * names. The constructor passes the same objects to both, so either one refers to the same
   * module.
   */
  private void initialize2(final AppModule appModule, final ApiModule apiModule,
      final NetworkModule networkModule, final AnalyticsModule analyticsModule,
      final DatabaseModule databaseModule, final SessionCheckInModule sessionCheckInModule,
      final Application applicationParam) {
    this.provideSessionTypeQueriesProvider = DatabaseModule_ProvideSessionTypeQueriesFactory.create(databaseModule, provideDatabaseProvider);
    this.sessionTypeRepositoryProvider = SessionTypeRepository_Factory.create(provideSessionTypeQueriesProvider);
    // Combines seven providers, including six from the first step, so this statement depends on
    // initialize having finished.
    this.sessionsRepositoryProvider = SessionsRepository_Factory.create(provideSessionsApiProvider, provideSessionQueriesProvider, customFieldRepositoryProvider, fileRepositoryProvider, personRoleRepositoryProvider, sessionFilterRepositoryProvider, sessionTypeRepositoryProvider);
    this.provideUserSessionQueriesProvider = DatabaseModule_ProvideUserSessionQueriesFactory.create(databaseModule, provideDatabaseProvider);
    this.userSessionRepositoryProvider = UserSessionRepository_Factory.create(provideSessionsApiProvider, provideUserSessionQueriesProvider);
    // Takes eleven providers, among them getPersonUseCaseProvider, so every session view model
    // that depends on this provider indirectly pulls in the whole person and event-config chain.
    this.getSessionsUseCaseProvider = GetSessionsUseCase_Factory.create(customFieldRepositoryProvider, fileRepositoryProvider, personRoleRepositoryProvider, sessionsRepositoryProvider, sessionFilterRepositoryProvider, sessionTypeRepositoryProvider, userPreferencesRepositoryProvider, userSessionRepositoryProvider, getEventConfigUseCaseProvider, getPersonUseCaseProvider, performanceTrackerProvider);
    this.modifySessionsUseCaseProvider = ModifySessionsUseCase_Factory.create(sessionsRepositoryProvider, userPreferencesRepositoryProvider);
    this.getUserSessionsUseCaseProvider = GetUserSessionsUseCase_Factory.create(userPreferencesRepositoryProvider, userSessionRepositoryProvider);
    this.modifySessionAttendanceUseCaseProvider = ModifySessionAttendanceUseCase_Factory.create(personRoleRepositoryProvider, userPreferencesRepositoryProvider);
    // Depends on modifySessionAttendanceUseCaseProvider, which is assigned one line above it.
    this.modifyUserSessionsUseCaseProvider = ModifyUserSessionsUseCase_Factory.create(userSessionRepositoryProvider, userPreferencesRepositoryProvider, modifySessionAttendanceUseCaseProvider, performanceTrackerProvider);
    this.getUserPreferencesUseCaseProvider = GetUserPreferencesUseCase_Factory.create(userPreferencesRepositoryProvider);
    this.modifyUserPreferencesUseCaseProvider = ModifyUserPreferencesUseCase_Factory.create(userPreferencesRepositoryProvider);
    this.provideFilterPreferencesQueriesProvider = DatabaseModule_ProvideFilterPreferencesQueriesFactory.create(databaseModule, provideDatabaseProvider);
    this.filterPreferencesRepositoryProvider = FilterPreferencesRepository_Factory.create(provideFilterPreferencesQueriesProvider);
    this.modifyFiltersUseCaseProvider = ModifyFiltersUseCase_Factory.create(eventConfigRepositoryProvider, filterPreferencesRepositoryProvider, userPreferencesRepositoryProvider);
    // Memoized DataManager over 21 providers, each assigned earlier, with
    // modifyFiltersUseCaseProvider on the line just above it. Since the use-case providers are not
    // memoized, DataManager gets a new use case each time it calls get on one of them.
    this.dataManagerProvider = DoubleCheck.provider(DataManager_Factory.create(accountManagerProvider, provideBaseNotificationManagerProvider, prefsProvider, urlProvider, getCustomPageUseCaseProvider, modifyCustomPageUseCaseProvider, getEventConfigUseCaseProvider, modifyEventConfigUseCaseProvider, getGeoMapUseCaseProvider, modifyGeoMapUseCaseProvider, getPersonUseCaseProvider, modifyPersonUseCaseProvider, getSessionsUseCaseProvider, modifySessionsUseCaseProvider, getUserSessionsUseCaseProvider, modifyUserSessionsUseCaseProvider, getUserPreferencesUseCaseProvider, modifyUserPreferencesUseCaseProvider, modifyFiltersUseCaseProvider, modifyUserUseCaseProvider, getUserUseCaseProvider));
    // Memoized ChatManager that is injected into App. It is a separate binding from
    // provideBaseChatManagerProvider, which the view models receive.
    this.chatManagerProvider = DoubleCheck.provider(ChatManager_Factory.create(chatApiProvider, getEventConfigUseCaseProvider, getUserUseCaseProvider));
    this.eventDetailsProvider = DoubleCheck.provider(EventDetailsProvider_Factory.create(contextProvider));
    this.inAppMessagingManagerProvider = DoubleCheck.provider(InAppMessagingManager_Factory.create());
    this.provideBaseWorkSchedulerProvider = AppModule_ProvideBaseWorkSchedulerFactory.create(appModule, contextProvider);
    // Requires dataManagerProvider, so it can only be wired after 1319. GetRegistrationFormUseCase
    // and many view models depend on it.
    this.fetchEventDataUseCaseProvider = FetchEventDataUseCase_Factory.create(accountManagerProvider, provideBaseChatManagerProvider, dataManagerProvider, provideBaseWorkSchedulerProvider);
    this.getRegistrationFormUseCaseProvider = GetRegistrationFormUseCase_Factory.create(accountManagerProvider, registrationRepositoryProvider, fetchEventDataUseCaseProvider, getUserUseCaseProvider, getEventConfigUseCaseProvider);
    this.provideBaseAppHelperProvider = AppModule_ProvideBaseAppHelperFactory.create(appModule);
    this.modifyAnalyticsEventUseCaseProvider = AnalyticsModule_ModifyAnalyticsEventUseCaseFactory.create(analyticsModule, analyticsRecorderProvider, getEventConfigUseCaseProvider, getUserUseCaseProvider, provideBaseAppHelperProvider);
    this.modifyAnalyticsScreenUseCaseProvider = AnalyticsModule_ModifyAnalyticsScreenUseCaseFactory.create(analyticsModule, analyticsRecorderProvider, getEventConfigUseCaseProvider, getUserUseCaseProvider, provideBaseAppHelperProvider);
    // The response-handler and input-validator factories are created inline rather than stored in
    // fields. Each ViewModel that needs a validator creates its own factory at its wiring site.
    this.authenticationViewModelProvider = AuthenticationViewModel_Factory.create(accountManagerProvider, prefsProvider, AuthenticationResponseHandler_Factory.create(), AuthInputValidator_Factory.create(), getEventConfigUseCaseProvider, fetchEventDataUseCaseProvider, getUserUseCaseProvider, modifyUserUseCaseProvider, getRegistrationFormUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    this.deleteEventDataUseCaseProvider = DeleteEventDataUseCase_Factory.create(dataManagerProvider, provideBaseWorkSchedulerProvider);
    // GetAppTypeFeaturesUseCase has no dependencies, so its factory is created inline and each
    // CustomInfoViewModel receives a new one.
    this.customInfoViewModelProvider = CustomInfoViewModel_Factory.create(GetAppTypeFeaturesUseCase_Factory.create(), getEventConfigUseCaseProvider, deleteEventDataUseCaseProvider, fetchEventDataUseCaseProvider, getCustomPageUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, provideBaseChatManagerProvider, prefsProvider);
    this.customPageViewModelProvider = CustomPageViewModel_Factory.create(modifyAnalyticsScreenUseCaseProvider);
    this.directoryViewModelProvider = DirectoryViewModel_Factory.create(getEventConfigUseCaseProvider, deleteEventDataUseCaseProvider, fetchEventDataUseCaseProvider, getPersonUseCaseProvider, GetConfigDisplayMessageUseCase_Factory.create(), modifyAnalyticsScreenUseCaseProvider, provideBaseChatManagerProvider);
    this.eventAuthViewModelProvider = EventAuthViewModel_Factory.create(accountManagerProvider, prefsProvider, getUserPreferencesUseCaseProvider, fetchEventDataUseCaseProvider, modifyEventConfigUseCaseProvider, getUserUseCaseProvider, modifyUserUseCaseProvider, getRegistrationFormUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, AuthInputValidator_Factory.create());
    this.eventAuthPasswallViewModelProvider = EventAuthPasswallViewModel_Factory.create(accountManagerProvider, prefsProvider, fetchEventDataUseCaseProvider, modifyEventConfigUseCaseProvider, getRegistrationFormUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, AuthInputValidator_Factory.create());
    this.eventsRepositoryProvider = EventsRepository_Factory.create(provideEventsApiProvider);
    this.getDiscoveryEventsUseCaseProvider = GetDiscoveryEventsUseCase_Factory.create(eventsRepositoryProvider);
    // Not memoized. Each view model and use case that takes this provider gets a new TimeBuilder
    // from the app module.
    this.provideTimeBuilderProvider = AppModule_ProvideTimeBuilderFactory.create(appModule, contextProvider);
    this.eventDiscoveryViewModelProvider = EventDiscoveryViewModel_Factory.create(accountManagerProvider, fetchEventDataUseCaseProvider, modifyEventConfigUseCaseProvider, getDiscoveryEventsUseCaseProvider, getRegistrationFormUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, provideTimeBuilderProvider);
    this.eventMapViewModelProvider = EventMapViewModel_Factory.create(getEventConfigUseCaseProvider, deleteEventDataUseCaseProvider, fetchEventDataUseCaseProvider, getGeoMapUseCaseProvider, getSessionsUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, provideBaseChatManagerProvider);
    this.eventSearchViewModelProvider = EventSearchViewModel_Factory.create(contextProvider, accountManagerProvider, eventDetailsProvider, eventsRepositoryProvider, fetchEventDataUseCaseProvider, modifyEventConfigUseCaseProvider, getUserPreferencesUseCaseProvider, getRegistrationFormUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    // HomeViewModel only needs chat, event-config and user bindings, all of which were assigned
    // above.
    this.homeViewModelProvider = HomeViewModel_Factory.create(provideBaseChatManagerProvider, getEventConfigUseCaseProvider, getUserUseCaseProvider);
    this.provideNotificationsApiProvider = DoubleCheck.provider(ApiModule_ProvideNotificationsApiFactory.create(apiModule, retrofitProvider));
    this.notificationsRepositoryProvider = NotificationsRepository_Factory.create(provideNotificationsApiProvider);
    this.getNotificationsUseCaseProvider = GetNotificationsUseCase_Factory.create(notificationsRepositoryProvider);
    this.notificationListViewModelProvider = NotificationListViewModel_Factory.create(provideBaseNotificationManagerProvider, prefsProvider, getEventConfigUseCaseProvider, getNotificationsUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, provideTimeBuilderProvider);
    this.profileMessageBuilderProvider = ProfileMessageBuilder_Factory.create(contextProvider);
    // ModifyProfileUseCase pulls nine providers, including the chat manager and the performance
    // tracker. ProfileViewModel and ProfileEditViewModel below both depend on it, so it must come
    // before them.
    this.modifyProfileUseCaseProvider = ModifyProfileUseCase_Factory.create(profileRepositoryProvider, userRepositoryProvider, modifyPersonUseCaseProvider, getUserUseCaseProvider, modifyUserUseCaseProvider, modifyAnalyticsEventUseCaseProvider, prefsProvider, provideBaseChatManagerProvider, performanceTrackerProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create(accountManagerProvider, getEventConfigUseCaseProvider, profileMessageBuilderProvider, deleteEventDataUseCaseProvider, fetchEventDataUseCaseProvider, modifyProfileUseCaseProvider, getUserUseCaseProvider, modifyUserUseCaseProvider, GetUserDetailDisplayDataUseCase_Factory.create(), modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    this.imageHelperProvider = ImageHelper_Factory.create(contextProvider);
    this.profileEditViewModelProvider = ProfileEditViewModel_Factory.create(imageHelperProvider, modifyProfileUseCaseProvider, getUserUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    this.modifyRegistrationFormUseCaseProvider = ModifyRegistrationFormUseCase_Factory.create(registrationRepositoryProvider);
    this.registrationFormViewModelProvider = RegistrationFormViewModel_Factory.create(getEventConfigUseCaseProvider, getRegistrationFormUseCaseProvider, modifyRegistrationFormUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    this.resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(authRepositoryProvider, modifyAnalyticsScreenUseCaseProvider, AuthInputValidator_Factory.create());
    // Not memoized. ScheduleViewModel and UserDetailViewModel each get their own
    // ScheduleDataHelper.
    this.scheduleDataHelperProvider = ScheduleDataHelper_Factory.create(accountManagerProvider, provideTimeBuilderProvider, GetConfigDisplayMessageUseCase_Factory.create());
    this.getUserScheduleUseCaseProvider = GetUserScheduleUseCase_Factory.create(userPreferencesRepositoryProvider, userSessionRepositoryProvider, getSessionsUseCaseProvider, performanceTrackerProvider);
    this.getFilterPreferencesUseCaseProvider = GetFilterPreferencesUseCase_Factory.create(filterPreferencesRepositoryProvider, userPreferencesRepositoryProvider);
    this.getReviewAppRulesUseCaseProvider = GetReviewAppRulesUseCase_Factory.create(provideBaseAppHelperProvider, prefsProvider, provideTimeBuilderProvider);
    this.provideConversionAdEventQueriesProvider = DatabaseModule_ProvideConversionAdEventQueriesFactory.create(databaseModule, provideDatabaseProvider);
    this.conversionAdEventsRepositoryProvider = ConversionAdEventsRepository_Factory.create(provideConversionAdEventQueriesProvider);
    this.provideRemoteConfigProvider = AppModule_ProvideRemoteConfigFactory.create(appModule);
    this.getRemoteConfigUseCaseProvider = GetRemoteConfigUseCase_Factory.create(provideRemoteConfigProvider, moshiProvider);
    // Needs the remote-config use case and the memoized InAppMessagingManager, so those are wired
    // in the lines above.
    this.getConversionAdRulesUseCaseProvider = GetConversionAdRulesUseCase_Factory.create(conversionAdEventsRepositoryProvider, getRemoteConfigUseCaseProvider, inAppMessagingManagerProvider, provideTimeBuilderProvider);
    // ScheduleViewModel takes fifteen providers. It must be wired after the schedule helper, the
    // review and ad rule use cases and the filter preferences use case.
    this.scheduleViewModelProvider = ScheduleViewModel_Factory.create(accountManagerProvider, provideBaseChatManagerProvider, dataManagerProvider, scheduleDataHelperProvider, provideTimeBuilderProvider, getEventConfigUseCaseProvider, deleteEventDataUseCaseProvider, fetchEventDataUseCaseProvider, getSessionsUseCaseProvider, getUserScheduleUseCaseProvider, getFilterPreferencesUseCaseProvider, getReviewAppRulesUseCaseProvider, getConversionAdRulesUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    this.getFiltersUseCaseProvider = GetFiltersUseCase_Factory.create(getEventConfigUseCaseProvider, getFilterPreferencesUseCaseProvider, getSessionsUseCaseProvider, provideTimeBuilderProvider);
    this.scheduleFilterViewModelProvider = ScheduleFilterViewModel_Factory.create(getFiltersUseCaseProvider, modifyFiltersUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    this.provideFeedbackApiProvider = DoubleCheck.provider(ApiModule_ProvideFeedbackApiFactory.create(apiModule, retrofitProvider));
    this.feedbackRepositoryProvider = FeedbackRepository_Factory.create(provideFeedbackApiProvider);
    this.getFeedbackSurveyUseCaseProvider = GetFeedbackSurveyUseCase_Factory.create(feedbackRepositoryProvider);
    this.getSessionAttendanceUseCaseProvider = GetSessionAttendanceUseCase_Factory.create(performanceTrackerProvider, personRepositoryProvider, personRoleRepositoryProvider, userPreferencesRepositoryProvider);
    this.provideSessionCheckInApiProvider = DoubleCheck.provider(ApiModule_ProvideSessionCheckInApiFactory.create(apiModule, retrofitProvider));
    this.sessionCheckInRepositoryProvider = SessionCheckInRepository_Factory.create(provideSessionCheckInApiProvider);
    // The check-in use cases come from SessionCheckInModule rather than from class factories, so
    // the module object is passed in along with the providers.
    this.provideGetSessionCheckInUseCaseProvider = SessionCheckInModule_ProvideGetSessionCheckInUseCaseFactory.create(sessionCheckInModule, accountManagerProvider, sessionCheckInRepositoryProvider, getEventConfigUseCaseProvider, provideTimeBuilderProvider);
    this.getSessionDetailsDisplayDataUseCaseProvider = GetSessionDetailsDisplayDataUseCase_Factory.create(accountManagerProvider, GetConfigDisplayMessageUseCase_Factory.create(), provideTimeBuilderProvider);
    this.getSessionVideoStreamDataUseCaseProvider = GetSessionVideoStreamDataUseCase_Factory.create(accountManagerProvider, personRoleRepositoryProvider, userPreferencesRepositoryProvider, provideTimeBuilderProvider);
    this.modifyFeedbackSurveyUseCaseProvider = ModifyFeedbackSurveyUseCase_Factory.create(feedbackRepositoryProvider);
    this.provideModifySessionCheckInUseCaseProvider = SessionCheckInModule_ProvideModifySessionCheckInUseCaseFactory.create(sessionCheckInModule, sessionCheckInRepositoryProvider);
    // The widest ViewModel, with fifteen providers. Its feedback, attendance, check-in,
    // display-data and video-stream use cases are all assigned in the lines above.
    this.sessionDetailsViewModelProvider = SessionDetailsViewModel_Factory.create(accountManagerProvider, deleteEventDataUseCaseProvider, getEventConfigUseCaseProvider, getFeedbackSurveyUseCaseProvider, getSessionAttendanceUseCaseProvider, provideGetSessionCheckInUseCaseProvider, getSessionDetailsDisplayDataUseCaseProvider, getSessionsUseCaseProvider, getSessionVideoStreamDataUseCaseProvider, getUserSessionsUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, modifyFeedbackSurveyUseCaseProvider, provideModifySessionCheckInUseCaseProvider, modifyUserSessionsUseCaseProvider);
    this.sessionMapViewModelProvider = SessionMapViewModel_Factory.create(modifyAnalyticsScreenUseCaseProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(dataManagerProvider, eventDetailsProvider, eventsRepositoryProvider, getEventConfigUseCaseProvider, fetchEventDataUseCaseProvider, getRemoteConfigUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
    this.userDetailViewModelProvider = UserDetailViewModel_Factory.create(provideBaseChatManagerProvider, getEventConfigUseCaseProvider, getFilterPreferencesUseCaseProvider, getPersonUseCaseProvider, getSessionAttendanceUseCaseProvider, getSessionsUseCaseProvider, getUserUseCaseProvider, GetUserDetailDisplayDataUseCase_Factory.create(), modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, scheduleDataHelperProvider);
    this.getEventAttendanceUseCaseProvider = GetEventAttendanceUseCase_Factory.create(performanceTrackerProvider, personRepositoryProvider, personRoleRepositoryProvider, userPreferencesRepositoryProvider);
    this.userListViewModelProvider = UserListViewModel_Factory.create(getEventConfigUseCaseProvider, getEventAttendanceUseCaseProvider, getSessionAttendanceUseCaseProvider, GetConfigDisplayMessageUseCase_Factory.create(), modifyAnalyticsScreenUseCaseProvider);
    this.venueMapViewModelProvider = VenueMapViewModel_Factory.create(modifyAnalyticsScreenUseCaseProvider);
    this.webViewViewModelProvider = WebViewViewModel_Factory.create(modifyAnalyticsScreenUseCaseProvider);
    // Keys the 24 ViewModel providers by class. Raw Provider casts let each typed provider fit the
    // Provider<ViewModel> value type. The number passed to builder must match the count of put
    // calls when an entry is added.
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
    // This line must come last in initialization, because the factory captures the map provider,
    // which in turn needs every ViewModel provider above.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(applicationProvider, mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(App app) {
    // App receives its dispatcher and its other fields on each call. Calling it again would
    // replace every field with a newly built or freshly fetched value.
    injectApp(app);
  }

  @Override
  public AppReviewer appReviewer() {
    // Nothing is cached at this level: every call asks the app module again. The schedule fragment
    // injectors use the same module call.
    return AppModule_ProvideBaseAppReviewerFactory.provideBaseAppReviewer(appModule);
  }

  @Override
  public EventDetailsProvider eventDetailsProvider() {
    // Returns the same memoized EventDetailsProvider that the authentication screens and view
    // models receive.
    return eventDetailsProvider.get();
  }

  @Override
  public InAppMessagingManager inAppMessagingManager() {
    // Returns the memoized instance that GetConversionAdRulesUseCase also uses, so messaging state
    // is shared.
    return inAppMessagingManagerProvider.get();
  }

  /**
   * The dispatching injector is set first. App's own fields follow: a new AppMonitor, the memoized
   * LoggingTree, Flipper plugin and ChatManager, and freshly built WorkFactory, remote-config and
   * analytics-user use cases.
   */
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectAppMonitor(instance, new AppMonitor());
    App_MembersInjector.injectLoggingTree(instance, loggingTreeProvider.get());
    App_MembersInjector.injectNetworkFlipperPlugin(instance, flipperNetworkPluginProvider.get());
    App_MembersInjector.injectWorkFactory(instance, workFactory());
    App_MembersInjector.injectChatManager(instance, chatManagerProvider.get());
    App_MembersInjector.injectGetRemoteConfigUseCase(instance, getRemoteConfigUseCase());
    App_MembersInjector.injectModifyAnalyticsUserUseCase(instance, modifyAnalyticsUserUseCase());
    return instance;
  }

  /**
   * Collects the one required input before construction. build creates new instances of all six
   * modules, so none of them can be supplied from outside.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Throws at once on null, so a missing application is reported here rather than deep in the
      // provider graph.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Fails if application was never set, which keeps the InstanceFactory at 1229 from ever
      // being asked to wrap null.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), new ApiModule(), new NetworkModule(), new AnalyticsModule(), new DatabaseModule(), new SessionCheckInModule(), application);
    }
  }

  /**
   * Creates one WebView subcomponent per activity instance. The anonymous provider at 1219 returns
   * a new one of these factories on each get.
   */
  private static final class WebViewActivitySubcomponentFactory implements WebViewModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WebViewActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebViewModule_ContributeWebViewActivity.WebViewActivitySubcomponent create(WebViewActivity activity) {
      // Rejects a null activity before any subcomponent exists, so injection never runs with a
      // missing target.
      Preconditions.checkNotNull(activity);
      return new WebViewActivitySubcomponentImpl(appComponent, activity);
    }
  }

  /**
   * Stateless apart from the root reference: every dependency it injects is read from the root
   * component at injection time.
   */
  private static final class WebViewActivitySubcomponentImpl implements WebViewModule_ContributeWebViewActivity.WebViewActivitySubcomponent {
    private final WebViewActivitySubcomponentImpl webViewActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private WebViewActivitySubcomponentImpl(DaggerAppComponent appComponent,
        WebViewActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    /**
     * Sets the dagger-android injector, then a new AppNavigator, then the shared ViewModelFactory.
     * The dispatcher is rebuilt on every injection.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      WebViewActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * VenueMapActivity factory. Each create call wraps the root component in a new subcomponent
   * implementation.
   */
  private static final class VenueMapActivitySubcomponentFactory implements VenueMapModule_ContributeVenueMapActivity.VenueMapActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VenueMapActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VenueMapModule_ContributeVenueMapActivity.VenueMapActivitySubcomponent create(VenueMapActivity activity) {
      // A null activity fails here, before the subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new VenueMapActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class VenueMapActivitySubcomponentImpl implements VenueMapModule_ContributeVenueMapActivity.VenueMapActivitySubcomponent {
    private final VenueMapActivitySubcomponentImpl venueMapActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VenueMapActivitySubcomponentImpl(DaggerAppComponent appComponent,
        VenueMapActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(VenueMapActivity activity) {
      injectVenueMapActivity(activity);
    }

    /**
     * Same three fields as the WebView screen. The venue map gets no extra helpers, so its
     * ViewModel must obtain everything it needs through the ViewModelFactory.
     */
    private VenueMapActivity injectVenueMapActivity(VenueMapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      VenueMapActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * UserListActivity factory. It holds only the root component and builds a subcomponent per
   * create call.
   */
  private static final class UserListActivitySubcomponentFactory implements UserListModule_ContributeUserListActivity.UserListActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UserListActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserListModule_ContributeUserListActivity.UserListActivitySubcomponent create(UserListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserListActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class UserListActivitySubcomponentImpl implements UserListModule_ContributeUserListActivity.UserListActivitySubcomponent {
    private final UserListActivitySubcomponentImpl userListActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private UserListActivitySubcomponentImpl(DaggerAppComponent appComponent,
        UserListActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(UserListActivity activity) {
      injectUserListActivity(activity);
    }

    /**
     * UserListActivity receives only the dispatcher, a new navigator and the shared
     * ViewModelFactory. Its attendance data reaches it through UserListViewModel in the map.
     */
    private UserListActivity injectUserListActivity(UserListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      UserListActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * UserDetailActivity factory, bound to the root component.
   */
  private static final class UserDetailActivitySubcomponentFactory implements UserDetailModule_ContributeUserDetailActivity.UserDetailActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UserDetailActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserDetailModule_ContributeUserDetailActivity.UserDetailActivitySubcomponent create(UserDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserDetailActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class UserDetailActivitySubcomponentImpl implements UserDetailModule_ContributeUserDetailActivity.UserDetailActivitySubcomponent {
    private final UserDetailActivitySubcomponentImpl userDetailActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private UserDetailActivitySubcomponentImpl(DaggerAppComponent appComponent,
        UserDetailActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(UserDetailActivity activity) {
      injectUserDetailActivity(activity);
    }

    /**
     * Injects the dispatcher, a new navigator and the ViewModelFactory. Chat, filter and schedule
     * dependencies reach the screen through UserDetailViewModel.
     */
    private UserDetailActivity injectUserDetailActivity(UserDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      UserDetailActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * SplashActivity factory. The splash screen is one of the few activities that receive extra
   * collaborators directly.
   */
  private static final class SplashActivitySubcomponentFactory implements SplashModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SplashModule_ContributeSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class SplashActivitySubcomponentImpl implements SplashModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SplashActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * In addition to the usual three fields, this injects a new AppForceUpdateManager and a
     * freshly built GetUserPreferencesUseCase whose repository and queries are new on each
     * injection.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SplashActivity_MembersInjector.injectAppForceUpdateManager(instance, new AppForceUpdateManager());
      SplashActivity_MembersInjector.injectGetUserPreferencesUseCase(instance, appComponent.getUserPreferencesUseCase());
      return instance;
    }
  }

  /**
   * Factory for the session map screen, which is keyed as SessionMapActivity in both dispatching
   * maps.
   */
  private static final class SessionMapActivitySubcomponentFactory implements SessionMapModule_ContributeMapActivity.SessionMapActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SessionMapActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionMapModule_ContributeMapActivity.SessionMapActivitySubcomponent create(SessionMapActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SessionMapActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class SessionMapActivitySubcomponentImpl implements SessionMapModule_ContributeMapActivity.SessionMapActivitySubcomponent {
    private final SessionMapActivitySubcomponentImpl sessionMapActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SessionMapActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SessionMapActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SessionMapActivity activity) {
      injectSessionMapActivity(activity);
    }

    /**
     * Only the common fields are set. SessionMapViewModel depends solely on the analytics-screen
     * use case.
     */
    private SessionMapActivity injectSessionMapActivity(SessionMapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      SessionMapActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * SessionDetailsActivity factory, bound to the root component.
   */
  private static final class SessionDetailsActivitySubcomponentFactory implements SessionDetailsModule_ContributeSessionActivity.SessionDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SessionDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionDetailsModule_ContributeSessionActivity.SessionDetailsActivitySubcomponent create(
        SessionDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SessionDetailsActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class SessionDetailsActivitySubcomponentImpl implements SessionDetailsModule_ContributeSessionActivity.SessionDetailsActivitySubcomponent {
    private final SessionDetailsActivitySubcomponentImpl sessionDetailsActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SessionDetailsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        SessionDetailsActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SessionDetailsActivity activity) {
      injectSessionDetailsActivity(activity);
    }

    /**
     * Adds a new ImageHelper from imageHelper() after the common fields. Each injection therefore
     * gets its own helper built from the shared Context.
     */
    private SessionDetailsActivity injectSessionDetailsActivity(SessionDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      SessionDetailsActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SessionDetailsActivity_MembersInjector.injectImageHelper(instance, appComponent.imageHelper());
      return instance;
    }
  }

  /**
   * Factory for the schedule filter screen, bound to the root component.
   */
  private static final class ScheduleFilterActivitySubcomponentFactory implements ScheduleFilterModule_ContributeScheduleFilterActivity.ScheduleFilterActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ScheduleFilterActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ScheduleFilterModule_ContributeScheduleFilterActivity.ScheduleFilterActivitySubcomponent create(
        ScheduleFilterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScheduleFilterActivitySubcomponentImpl(appComponent, activity);
    }
  }

  private static final class ScheduleFilterActivitySubcomponentImpl implements ScheduleFilterModule_ContributeScheduleFilterActivity.ScheduleFilterActivitySubcomponent {
    private final ScheduleFilterActivitySubcomponentImpl scheduleFilterActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ScheduleFilterActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ScheduleFilterActivity activity) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ScheduleFilterActivity activity) {
      injectScheduleFilterActivity(activity);
    }

    /**
     * The filter screen receives only the common fields. GetFiltersUseCase and
     * ModifyFiltersUseCase reach it through ScheduleFilterViewModel.
     */
    private ScheduleFilterActivity injectScheduleFilterActivity(ScheduleFilterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      ScheduleFilterActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Used for a ScheduleFragment injected through the application-level map, that is, one whose
   * host does not provide its own injector map.
   */
  private static final class SM_CSF_ScheduleFragmentSubcomponentFactory implements ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SM_CSF_ScheduleFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent create(ScheduleFragment fragment) {
      // Rejects a null fragment before the subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new SM_CSF_ScheduleFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Fragment subcomponent without activity state. Its dispatcher comes from the root component.
   */
  private static final class SM_CSF_ScheduleFragmentSubcomponentImpl implements ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent {
    private final SM_CSF_ScheduleFragmentSubcomponentImpl sM_CSF_ScheduleFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SM_CSF_ScheduleFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ScheduleFragment fragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ScheduleFragment fragment) {
      injectScheduleFragment(fragment);
    }

    /**
     * Fragments use the DaggerFragment injector rather than the activity one. After the shared
     * factory, the fragment receives the memoized PrefManager, a new AppNavigator and an
     * AppReviewer requested from the app module.
     */
    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      ScheduleFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ScheduleFragment_MembersInjector.injectPrefManager(instance, appComponent.prefsProvider.get());
      ScheduleFragment_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      ScheduleFragment_MembersInjector.injectAppReviewer(instance, AppModule_ProvideBaseAppReviewerFactory.provideBaseAppReviewer(appComponent.appModule));
      return instance;
    }
  }

  // Schedule fragment factory scoped to the home activity subcomponent.
  private static final class SM_CSF2_ScheduleFragmentSubcomponentFactory implements ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory {
    /**
     * Also holds the owning HomeActivity subcomponent, so that fragments it injects are wired to
     * that subcomponent's dispatcher.
     */
    private final DaggerAppComponent appComponent;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private SM_CSF2_ScheduleFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent create(ScheduleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Passes the same home subcomponent to every fragment subcomponent it creates.
      return new SM_CSF2_ScheduleFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Differs from SM_CSF_ScheduleFragmentSubcomponentImpl only in where the fragment's dispatching
   * injector comes from.
   */
  private static final class SM_CSF2_ScheduleFragmentSubcomponentImpl implements ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent {
    private final SM_CSF2_ScheduleFragmentSubcomponentImpl sM_CSF2_ScheduleFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

    private SM_CSF2_ScheduleFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        HomeActivitySubcomponentImpl homeActivitySubcomponentImpl,
        ScheduleFragment fragment) {
      this.appComponent = appComponent;
      this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
    }

    @Override
    public void inject(ScheduleFragment fragment) {
      injectScheduleFragment(fragment);
    }

    /**
     * The dispatcher comes from the home subcomponent, so child fragments under this
     * ScheduleFragment resolve ScheduleFragment to the home-bound factory again. The other four
     * fields match the application-level version.
     */
    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ScheduleFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ScheduleFragment_MembersInjector.injectPrefManager(instance, appComponent.prefsProvider.get());
      ScheduleFragment_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      ScheduleFragment_MembersInjector.injectAppReviewer(instance, AppModule_ProvideBaseAppReviewerFactory.provideBaseAppReviewer(appComponent.appModule));
      return instance;
    }
  }

    /**
     * EventSearchActivity factory, bound to the root component.
     */
    private static final class EventSearchActivitySubcomponentFactory implements EventSearchModule_ContributesEventSearchActivity.EventSearchActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public EventSearchModule_ContributesEventSearchActivity.EventSearchActivitySubcomponent create(EventSearchActivity arg0) {
            // A null activity fails here before any subcomponent is built.
            Preconditions.checkNotNull(arg0);
            return new EventSearchActivitySubcomponentImpl(this.appComponent, arg0);
        }

        private EventSearchActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class EventSearchActivitySubcomponentImpl implements EventSearchModule_ContributesEventSearchActivity.EventSearchActivitySubcomponent {
        private final EventSearchActivitySubcomponentImpl eventSearchActivitySubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        /**
         * Only the common fields are set. Context, event details and the events repository reach
         * the screen through EventSearchViewModel.
         */
        private EventSearchActivity injectEventSearchActivity(EventSearchActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
            EventSearchActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(EventSearchActivity instance) {
            injectEventSearchActivity(instance);
        }

        private EventSearchActivitySubcomponentImpl(DaggerAppComponent appComponent, EventSearchActivity eventSearchActivity) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Each create call builds a HomeActivitySubcomponentImpl, which sets up its own schedule
     * fragment provider at construction.
     */
    private static final class HomeActivitySubcomponentFactory implements HomeModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public HomeModule_ContributeHomeActivity.HomeActivitySubcomponent create(HomeActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new HomeActivitySubcomponentImpl(this.appComponent, arg0);
        }

        private HomeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Home-level subcomponent. Its own dispatching map lets fragments hosted in HomeActivity reach
     * a ScheduleFragment factory bound to this subcomponent, while every other key still points at
     * the root component's providers.
     */
    private static final class HomeActivitySubcomponentImpl implements HomeModule_ContributeHomeActivity.HomeActivitySubcomponent {
        /**
         * Set by initialize in the constructor. The map below reads it when
         * dispatchingAndroidInjectorOfObject runs, so the constructor must call initialize before
         * inject is called.
         */
        private Provider<ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory> scheduleFragmentSubcomponentFactoryProvider;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        /**
         * Rebuilds the 27-entry map on each call. Every key except ScheduleFragment points at the
         * root component's providers, and ScheduleFragment points at this subcomponent's field.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>> newMapBuilder(27).put(AuthenticationActivity.class, (Provider) appComponent.authenticationActivitySubcomponentFactoryProvider).put(ChatCreateChannelActivity.class, (Provider) appComponent.chatCreateChannelActivitySubcomponentFactoryProvider).put(ChatInviteChannelActivity.class, (Provider) appComponent.chatInviteChannelActivitySubcomponentFactoryProvider).put(CustomInfoFragment.class, (Provider) appComponent.customInfoFragmentSubcomponentFactoryProvider).put(CustomPageActivity.class, (Provider) appComponent.customPageActivitySubcomponentFactoryProvider).put(DirectoryFragment.class, (Provider) appComponent.directoryFragmentSubcomponentFactoryProvider).put(EventAuthActivity.class, (Provider) appComponent.eventAuthActivitySubcomponentFactoryProvider).put(EventAuthPasswallActivity.class, (Provider) appComponent.eventAuthPasswallActivitySubcomponentFactoryProvider).put(EventDiscoveryActivity.class, (Provider) appComponent.eventDiscoveryActivitySubcomponentFactoryProvider).put(EventMapActivity.class, (Provider) appComponent.eventMapActivitySubcomponentFactoryProvider).put(EventSearchActivity.class, (Provider) appComponent.eventSearchActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) appComponent.homeActivitySubcomponentFactoryProvider).put(NotificationListActivity.class, (Provider) appComponent.notificationListActivitySubcomponentFactoryProvider).put(NotificationResultActivity.class, (Provider) appComponent.notificationResultActivitySubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) appComponent.profileFragmentSubcomponentFactoryProvider).put(ProfileEditActivity.class, (Provider) appComponent.profileEditActivitySubcomponentFactoryProvider).put(RegistrationFormActivity.class, (Provider) appComponent.registrationFormActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, (Provider) appComponent.resetPasswordActivitySubcomponentFactoryProvider).put(ScheduleFragment.class, (Provider) scheduleFragmentSubcomponentFactoryProvider).put(ScheduleFilterActivity.class, (Provider) appComponent.scheduleFilterActivitySubcomponentFactoryProvider).put(SessionDetailsActivity.class, (Provider) appComponent.sessionDetailsActivitySubcomponentFactoryProvider).put(SessionMapActivity.class, (Provider) appComponent.sessionMapActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) appComponent.splashActivitySubcomponentFactoryProvider).put(UserDetailActivity.class, (Provider) appComponent.userDetailActivitySubcomponentFactoryProvider).put(UserListActivity.class, (Provider) appComponent.userListActivitySubcomponentFactoryProvider).put(VenueMapActivity.class, (Provider) appComponent.venueMapActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) appComponent.webViewActivitySubcomponentFactoryProvider).build();
        }

        /**
         * Builds a new dispatcher over the home map on each call. HomeActivity gets one, and each
         * ScheduleFragment injected under it gets another.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private void initialize(final HomeActivity homeActivityParam) {
            // Each get returns a new SM_CSF2 factory carrying both the root component and this
            // home subcomponent.
            this.scheduleFragmentSubcomponentFactoryProvider = new Provider<ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory>() {
                @Override
                public ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory get() {
                    return new SM_CSF2_ScheduleFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
                }
            };
        }

        @Override
        public void inject(HomeActivity instance) {
            injectHomeActivity(instance);
        }

        /**
         * After the common fields, HomeActivity receives the memoized AccountManager and a freshly
         * built GetEventConfigUseCase, which means seven new objects per injection.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
            HomeActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            HomeActivity_MembersInjector.injectAccountManager(instance, appComponent.accountManagerProvider.get());
            HomeActivity_MembersInjector.injectGetEventConfigUseCase(instance, appComponent.getEventConfigUseCase());
            return instance;
        }

        /**
         * Stores the root component before initialize so that the anonymous provider created there
         * can capture it.
         */
        private HomeActivitySubcomponentImpl(DaggerAppComponent appComponent, HomeActivity homeActivityParam) {
            this.appComponent = appComponent;
            initialize(homeActivityParam);
        }
    }

    /**
     * Factory for the notification list screen, bound to the root component.
     */
    private static final class NotificationListActivitySubcomponentFactory implements NotificationListModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public NotificationListModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent create(NotificationListActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new NotificationListActivitySubcomponentImpl(this.appComponent, arg0);
        }

        private NotificationListActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class NotificationListActivitySubcomponentImpl implements NotificationListModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent {
        private final NotificationListActivitySubcomponentImpl notificationListActivitySubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        /**
         * The common fields only. Notification fetching, time formatting and the notification
         * manager reach the screen through NotificationListViewModel.
         */
        private NotificationListActivity injectNotificationListActivity(NotificationListActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
            NotificationListActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(NotificationListActivity instance) {
            injectNotificationListActivity(instance);
        }

        private NotificationListActivitySubcomponentImpl(DaggerAppComponent appComponent, NotificationListActivity notificationListActivity) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the notification result screen, bound to the root component.
     */
    private static final class NotificationResultActivitySubcomponentFactory implements NotificationResultModule_ContributeNotificationResultActivity.NotificationResultActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public NotificationResultModule_ContributeNotificationResultActivity.NotificationResultActivitySubcomponent create(NotificationResultActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new NotificationResultActivitySubcomponentImpl(this.appComponent, arg0);
        }

        private NotificationResultActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class NotificationResultActivitySubcomponentImpl implements NotificationResultModule_ContributeNotificationResultActivity.NotificationResultActivitySubcomponent {
        private final NotificationResultActivitySubcomponentImpl notificationResultActivitySubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        /**
         * Unlike most activities, this screen receives no ViewModelFactory. After the dispatcher
         * and navigator, it gets only the memoized PrefManager.
         */
        private NotificationResultActivity injectNotificationResultActivity(NotificationResultActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
            NotificationResultActivity_MembersInjector.injectPrefManager(instance, appComponent.prefsProvider.get());
            return instance;
        }

        @Override
        public void inject(NotificationResultActivity instance) {
            injectNotificationResultActivity(instance);
        }

        private NotificationResultActivitySubcomponentImpl(DaggerAppComponent appComponent, NotificationResultActivity notificationResultActivity) {
            this.appComponent = appComponent;
        }
    }

    /**
     * ProfileEditActivity factory, bound to the root component.
     */
    private static final class ProfileEditActivitySubcomponentFactory implements ProfileEditModule_ContributesProfileEditActivity.ProfileEditActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public ProfileEditModule_ContributesProfileEditActivity.ProfileEditActivitySubcomponent create(ProfileEditActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new ProfileEditActivitySubcomponentImpl(this.appComponent, arg0);
        }

        private ProfileEditActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class ProfileEditActivitySubcomponentImpl implements ProfileEditModule_ContributesProfileEditActivity.ProfileEditActivitySubcomponent {
        private final ProfileEditActivitySubcomponentImpl profileEditActivitySubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        /**
         * Adds a new ImageHelper and a new PermissionHelper after the common fields. This helper
         * is separate from the one ProfileEditViewModel receives through imageHelperProvider.
         */
        private ProfileEditActivity injectProfileEditActivity(ProfileEditActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
            ProfileEditActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ProfileEditActivity_MembersInjector.injectImageHelper(instance, appComponent.imageHelper());
            ProfileEditActivity_MembersInjector.injectPermissionHelper(instance, new PermissionHelper());
            return instance;
        }

        @Override
        public void inject(ProfileEditActivity instance) {
            injectProfileEditActivity(instance);
        }

        private ProfileEditActivitySubcomponentImpl(DaggerAppComponent appComponent, ProfileEditActivity profileEditActivity) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the profile fragment, bound to the root component.
     */
    private static final class ProfileFragmentSubcomponentFactory implements ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment arg0) {
            Preconditions.checkNotNull(arg0);
            return new ProfileFragmentSubcomponentImpl(this.appComponent, arg0);
        }

        private ProfileFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class ProfileFragmentSubcomponentImpl implements ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent {
        private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        /**
         * Uses the fragment injector, then the shared ViewModelFactory, a new AppNavigator and a
         * new GoogleSignInHelper. Fragments here receive the navigator after the factory, unlike
         * activities, which receive it before.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            ProfileFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            ProfileFragment_MembersInjector.injectAppNavigator(instance, new AppNavigator());
            ProfileFragment_MembersInjector.injectGoogleSignInHelper(instance, new GoogleSignInHelper());
            return instance;
        }

        @Override
        public void inject(ProfileFragment instance) {
            injectProfileFragment(instance);
        }

        private ProfileFragmentSubcomponentImpl(DaggerAppComponent appComponent, ProfileFragment profileFragment) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the registration form screen, bound to the root component.
     */
    private static final class RegistrationFormActivitySubcomponentFactory implements RegistrationFormModule_ContributeRegistrationFormActivity.RegistrationFormActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public RegistrationFormModule_ContributeRegistrationFormActivity.RegistrationFormActivitySubcomponent create(RegistrationFormActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new RegistrationFormActivitySubcomponentImpl(this.appComponent, arg0);
        }

        private RegistrationFormActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class RegistrationFormActivitySubcomponentImpl implements RegistrationFormModule_ContributeRegistrationFormActivity.RegistrationFormActivitySubcomponent {
        private final RegistrationFormActivitySubcomponentImpl registrationFormActivitySubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        /**
         * The common fields only. Registration form loading and saving go through
         * RegistrationFormViewModel.
         */
        private RegistrationFormActivity injectRegistrationFormActivity(RegistrationFormActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
            RegistrationFormActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(RegistrationFormActivity instance) {
            injectRegistrationFormActivity(instance);
        }

        private RegistrationFormActivitySubcomponentImpl(DaggerAppComponent appComponent, RegistrationFormActivity registrationFormActivity) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Factory for the reset-password screen, bound to the root component.
     */
    private static final class ResetPasswordActivitySubcomponentFactory implements ResetPasswordModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public ResetPasswordModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent create(ResetPasswordActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new ResetPasswordActivitySubcomponentImpl(this.appComponent, arg0);
        }

        private ResetPasswordActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static final class ResetPasswordActivitySubcomponentImpl implements ResetPasswordModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent {
        private final ResetPasswordActivitySubcomponentImpl resetPasswordActivitySubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        /**
         * The common fields only. ResetPasswordViewModel takes AuthRepository and an inline
         * AuthInputValidator factory.
         */
        private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
            ResetPasswordActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ResetPasswordActivity instance) {
            injectResetPasswordActivity(instance);
        }

        private ResetPasswordActivitySubcomponentImpl(DaggerAppComponent appComponent, ResetPasswordActivity resetPasswordActivity) {
            this.appComponent = appComponent;
        }
    }

  /**
   * Event map subcomponent. Besides the common fields, it supplies two collaborators directly to
   * the activity.
   */
  private static final class EventMapActivitySubcomponentImpl implements EventMapModule_ContributeGoogleMapActivity.EventMapActivitySubcomponent {
    private final EventMapActivitySubcomponentImpl eventMapActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private EventMapActivitySubcomponentImpl(DaggerAppComponent appComponent,
        EventMapActivity instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EventMapActivity instance) {
      injectEventMapActivity(instance);
    }

    /**
     * Adds a new GetConfigDisplayMessageUseCase and a TimeBuilder from the app module on each
     * injection. Neither one is shared with the event map ViewModel.
     */
    private EventMapActivity injectEventMapActivity(EventMapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      EventMapActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      EventMapActivity_MembersInjector.injectGetConfigDisplayMessageUseCase(instance, new GetConfigDisplayMessageUseCase());
      EventMapActivity_MembersInjector.injectTimeBuilder(instance, appComponent.timeBuilder());
      return instance;
    }
  }

  /**
   * Factory for the event map screen. Its map key in both dispatching maps is EventMapActivity.
   */
  private static final class EventMapActivitySubcomponentFactory implements EventMapModule_ContributeGoogleMapActivity.EventMapActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EventMapActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventMapModule_ContributeGoogleMapActivity.EventMapActivitySubcomponent create(
        EventMapActivity instance) {
      // Rejects a null activity before the subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new EventMapActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Subcomponent for the event discovery screen. Discovery data reaches it only through the
   * ViewModelFactory.
   */
  private static final class EventDiscoveryActivitySubcomponentImpl implements EventDiscoveryModule_ContributesEventDiscoveryActivity.EventDiscoveryActivitySubcomponent {
    private final EventDiscoveryActivitySubcomponentImpl eventDiscoveryActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private EventDiscoveryActivitySubcomponentImpl(DaggerAppComponent appComponent,
        EventDiscoveryActivity instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EventDiscoveryActivity instance) {
      injectEventDiscoveryActivity(instance);
    }

    /**
     * The common three fields only. EventDiscoveryViewModel supplies the events, registration and
     * analytics use cases.
     */
    private EventDiscoveryActivity injectEventDiscoveryActivity(EventDiscoveryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      EventDiscoveryActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the event discovery screen, bound to the root component.
   */
  private static final class EventDiscoveryActivitySubcomponentFactory implements EventDiscoveryModule_ContributesEventDiscoveryActivity.EventDiscoveryActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EventDiscoveryActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventDiscoveryModule_ContributesEventDiscoveryActivity.EventDiscoveryActivitySubcomponent create(
        EventDiscoveryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EventDiscoveryActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Passwall subcomponent. It injects no sign-in helper, unlike the event auth screen.
   */
  private static final class EventAuthPasswallActivitySubcomponentImpl implements EventAuthPasswallModule_ContributeEventPasswallActivity.EventAuthPasswallActivitySubcomponent {
    private final EventAuthPasswallActivitySubcomponentImpl eventAuthPasswallActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private EventAuthPasswallActivitySubcomponentImpl(DaggerAppComponent appComponent,
        EventAuthPasswallActivity instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EventAuthPasswallActivity instance) {
      injectEventAuthPasswallActivity(instance);
    }

    /**
     * The common three fields only. EventAuthPasswallViewModel takes the account manager, fetch
     * and registration use cases.
     */
    private EventAuthPasswallActivity injectEventAuthPasswallActivity(
        EventAuthPasswallActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      EventAuthPasswallActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the passwall screen, bound to the root component.
   */
  private static final class EventAuthPasswallActivitySubcomponentFactory implements EventAuthPasswallModule_ContributeEventPasswallActivity.EventAuthPasswallActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EventAuthPasswallActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventAuthPasswallModule_ContributeEventPasswallActivity.EventAuthPasswallActivitySubcomponent create(
        EventAuthPasswallActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EventAuthPasswallActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Event auth subcomponent. Besides the common fields, it adds sign-in and event-detail
   * collaborators.
   */
  private static final class EventAuthActivitySubcomponentImpl implements EventAuthModule_ContributeEventAuthActivity.EventAuthActivitySubcomponent {
    private final EventAuthActivitySubcomponentImpl eventAuthActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private EventAuthActivitySubcomponentImpl(DaggerAppComponent appComponent,
        EventAuthActivity instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EventAuthActivity instance) {
      injectEventAuthActivity(instance);
    }

    /**
     * Adds a new GoogleSignInHelper and the memoized EventDetailsProvider. The activity and
     * EventSearchViewModel therefore see the same event details object.
     */
    private EventAuthActivity injectEventAuthActivity(EventAuthActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      EventAuthActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      EventAuthActivity_MembersInjector.injectGoogleSignInHelper(instance, new GoogleSignInHelper());
      EventAuthActivity_MembersInjector.injectEventDetailsProvider(instance, appComponent.eventDetailsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the event auth screen, bound to the root component.
   */
  private static final class EventAuthActivitySubcomponentFactory implements EventAuthModule_ContributeEventAuthActivity.EventAuthActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EventAuthActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventAuthModule_ContributeEventAuthActivity.EventAuthActivitySubcomponent create(
        EventAuthActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EventAuthActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Directory fragment subcomponent. Its dispatcher is the application-level one, even when the
   * fragment is hosted in HomeActivity.
   */
  private static final class DirectoryFragmentSubcomponentImpl implements DirectoryModule_ContributeDirectoryFragment.DirectoryFragmentSubcomponent {
    private final DirectoryFragmentSubcomponentImpl directoryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DirectoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        DirectoryFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DirectoryFragment instance) {
      injectDirectoryFragment(instance);
    }

    /**
     * Uses the fragment injector. It sets the dispatcher first, then the ViewModelFactory, then a
     * new AppNavigator.
     */
    private DirectoryFragment injectDirectoryFragment(DirectoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DirectoryFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DirectoryFragment_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      return instance;
    }
  }

  /**
   * Factory for the directory fragment, bound to the root component.
   */
  private static final class DirectoryFragmentSubcomponentFactory implements DirectoryModule_ContributeDirectoryFragment.DirectoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DirectoryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DirectoryModule_ContributeDirectoryFragment.DirectoryFragmentSubcomponent create(
        DirectoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DirectoryFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Custom page subcomponent. It injects only the common fields.
   */
  private static final class CustomPageActivitySubcomponentImpl implements CustomPageModule_ContributeCustomPageActivity.CustomPageActivitySubcomponent {
    private final CustomPageActivitySubcomponentImpl customPageActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CustomPageActivitySubcomponentImpl(DaggerAppComponent appComponent,
        CustomPageActivity instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CustomPageActivity instance) {
      injectCustomPageActivity(instance);
    }

    /**
     * CustomPageViewModel only needs the analytics-screen use case, so the activity needs nothing
     * beyond the common three fields.
     */
    private CustomPageActivity injectCustomPageActivity(CustomPageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      CustomPageActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the custom page screen, bound to the root component.
   */
  private static final class CustomPageActivitySubcomponentFactory implements CustomPageModule_ContributeCustomPageActivity.CustomPageActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CustomPageActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CustomPageModule_ContributeCustomPageActivity.CustomPageActivitySubcomponent create(
        CustomPageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CustomPageActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Custom info fragment subcomponent. Like the directory fragment, it uses the application-level
   * dispatcher.
   */
  private static final class CustomInfoFragmentSubcomponentImpl implements CustomInfoModule_ContributeCustomInfoFragment.CustomInfoFragmentSubcomponent {
    private final CustomInfoFragmentSubcomponentImpl customInfoFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CustomInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        CustomInfoFragment instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CustomInfoFragment instance) {
      injectCustomInfoFragment(instance);
    }

    /**
     * Fragment-style injection: dispatcher, shared ViewModelFactory, then a new AppNavigator.
     */
    private CustomInfoFragment injectCustomInfoFragment(CustomInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      CustomInfoFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      CustomInfoFragment_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      return instance;
    }
  }

  /**
   * Factory for the custom info fragment, bound to the root component.
   */
  private static final class CustomInfoFragmentSubcomponentFactory implements CustomInfoModule_ContributeCustomInfoFragment.CustomInfoFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CustomInfoFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CustomInfoModule_ContributeCustomInfoFragment.CustomInfoFragmentSubcomponent create(
        CustomInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CustomInfoFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Chat invite subcomponent. It gets no navigator or ViewModelFactory and instead builds a
   * ChatQueryHandler for the activity.
   */
  private static final class ChatInviteChannelActivitySubcomponentImpl implements ChatModule_ContributeChatInviteChannelActivity.ChatInviteChannelActivitySubcomponent {
    private final ChatInviteChannelActivitySubcomponentImpl chatInviteChannelActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ChatInviteChannelActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ChatInviteChannelActivity instance) {
      this.appComponent = appComponent;
    }

    /**
     * Each call creates seventeen objects with new: twelve from getPersonUseCase(), four from
     * getUserUseCase() and the handler itself. Only the memoized APIs, Database, preference store
     * and URL provider are shared.
     */
    private ChatQueryHandler chatQueryHandler() {
      return new ChatQueryHandler(appComponent.getPersonUseCase(), appComponent.getUserUseCase());
    }

    @Override
    public void inject(ChatInviteChannelActivity instance) {
      injectChatInviteChannelActivity(instance);
    }

    private ChatInviteChannelActivity injectChatInviteChannelActivity(
        ChatInviteChannelActivity instance) {
      // Uses the activity's own members injector for the dispatcher instead of the
      // DaggerAppCompatActivity one that the other activities use.
      ChatInviteChannelActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      ChatInviteChannelActivity_MembersInjector.injectChatQueryHandler(instance, chatQueryHandler());
      return instance;
    }
  }

  /**
   * Factory for the chat invite screen, bound to the root component.
   */
  private static final class ChatInviteChannelActivitySubcomponentFactory implements ChatModule_ContributeChatInviteChannelActivity.ChatInviteChannelActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ChatInviteChannelActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatModule_ContributeChatInviteChannelActivity.ChatInviteChannelActivitySubcomponent create(
        ChatInviteChannelActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChatInviteChannelActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Chat create subcomponent. Its wiring is the same as the invite screen: a dispatcher and a
   * freshly built query handler.
   */
  private static final class ChatCreateChannelActivitySubcomponentImpl implements ChatModule_ContributeChatCreateChannelActivity.ChatCreateChannelActivitySubcomponent {
    private final ChatCreateChannelActivitySubcomponentImpl chatCreateChannelActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ChatCreateChannelActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ChatCreateChannelActivity instance) {
      this.appComponent = appComponent;
    }

    /**
     * Builds a new handler per injection, so the create screen and the invite screen never share
     * person or user use-case objects.
     */
    private ChatQueryHandler chatQueryHandler() {
      return new ChatQueryHandler(appComponent.getPersonUseCase(), appComponent.getUserUseCase());
    }

    @Override
    public void inject(ChatCreateChannelActivity instance) {
      injectChatCreateChannelActivity(instance);
    }

    private ChatCreateChannelActivity injectChatCreateChannelActivity(
        ChatCreateChannelActivity instance) {
      // The dispatcher is set first and the query handler second. No ViewModelFactory or navigator
      // is injected into this screen.
      ChatCreateChannelActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      ChatCreateChannelActivity_MembersInjector.injectChatQueryHandler(instance, chatQueryHandler());
      return instance;
    }
  }

  /**
   * Factory for the chat create screen, bound to the root component.
   */
  private static final class ChatCreateChannelActivitySubcomponentFactory implements ChatModule_ContributeChatCreateChannelActivity.ChatCreateChannelActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ChatCreateChannelActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChatModule_ContributeChatCreateChannelActivity.ChatCreateChannelActivitySubcomponent create(
        ChatCreateChannelActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChatCreateChannelActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Authentication subcomponent. Besides the common fields, it adds sign-in and event-detail
   * collaborators.
   */
  private static final class AuthenticationActivitySubcomponentImpl implements AuthenticationModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent {
    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private AuthenticationActivitySubcomponentImpl(DaggerAppComponent appComponent,
        AuthenticationActivity instance) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AuthenticationActivity instance) {
      injectAuthenticationActivity(instance);
    }

    /**
     * Matches the event auth screen: after the common fields it adds a new GoogleSignInHelper and
     * the memoized EventDetailsProvider.
     */
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      AuthenticationActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      AuthenticationActivity_MembersInjector.injectGoogleSignInHelper(instance, new GoogleSignInHelper());
      AuthenticationActivity_MembersInjector.injectEventDetailsProvider(instance, appComponent.eventDetailsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the authentication screen, listed first in both dispatching maps.
   */
  private static final class AuthenticationActivitySubcomponentFactory implements AuthenticationModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AuthenticationActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthenticationModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent create(
        AuthenticationActivity instance) {
      // Rejects a null activity before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new AuthenticationActivitySubcomponentImpl(appComponent, instance);
    }
  }
}
