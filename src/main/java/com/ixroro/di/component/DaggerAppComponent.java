package com.ixroro.di.component;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixroro.analytics.AnalyticsManager;
import com.ixroro.app.EventDetailsProvider;
import com.ixroro.app.LoggingTree;
import com.ixroro.auth.AuthenticationModule_ContributeAuthenticationActivity;
import com.ixroro.auth.AuthenticationViewModel;
import com.ixroro.auth.invite.EventAuthModule_ContributeEventAuthActivity;
import com.ixroro.auth.invite.EventAuthViewModel;
import com.ixroro.auth.passwall.EventAuthPasswallModule_ContributeEventPasswallActivity;
import com.ixroro.auth.passwall.EventAuthPasswallViewModel;
import com.ixroro.chat.ChatApi;
import com.ixroro.chat.ChatManager;
import com.ixroro.chat.ChatModule_ContributeChatCreateChannelActivity;
import com.ixroro.chat.ChatModule_ContributeChatInviteChannelActivity;
import com.ixroro.custom.info.CustomInfoModule_ContributeCustomInfoFragment;
import com.ixroro.custom.info.CustomInfoViewModel;
import com.ixroro.custom.page.CustomPageModule_ContributeCustomPageActivity;
import com.ixroro.custom.page.CustomPageViewModel;
import com.ixroro.home.HomeModule_ContributeHomeActivity;
import com.ixroro.home.HomeViewModel;
import com.ixroro.map.event.EventMapModule_ContributeGoogleMapActivity;
import com.ixroro.map.event.EventMapViewModel;
import com.ixroro.network.AuthTokenInterceptor;
import com.ixroro.network.BaseUrlInterceptor;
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
import com.ixroro.notification.list.NotificationListModule_ContributeNotificationListActivity;
import com.ixroro.notification.list.NotificationListViewModel;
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
import com.ixroro.profile.ProfileMessageBuilder;
import com.ixroro.profile.ProfileModule_ContributeProfileFragment;
import com.ixroro.profile.ProfileViewModel;
import com.ixroro.profile.edit.ProfileEditModule_ContributesProfileEditActivity;
import com.ixroro.profile.edit.ProfileEditViewModel;
import com.ixroro.registration.RegistrationFormModule_ContributeRegistrationFormActivity;
import com.ixroro.registration.RegistrationFormViewModel;
import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.AuthRepository;
import com.ixroro.repositories.BaseNotificationManager;
import com.ixroro.repositories.BaseWorkScheduler;
import com.ixroro.repositories.ConversionAdEventsRepository;
import com.ixroro.repositories.GetConversionAdRulesUseCase;
import com.ixroro.repositories.GetNotificationsUseCase;
import com.ixroro.repositories.GetReviewAppRulesUseCase;
import com.ixroro.repositories.NotificationsRepository;
import com.ixroro.repositories.analytics.BaseAnalyticsRecorder;
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.app.BaseAppHelper;
import com.ixroro.repositories.assets.AssetsRepository;
import com.ixroro.repositories.assets.GetCustomPageUseCase;
import com.ixroro.repositories.assets.GetGeoMapUseCase;
import com.ixroro.repositories.assets.ModifyCustomPageUseCase;
import com.ixroro.repositories.assets.ModifyGeoMapUseCase;
import com.ixroro.repositories.config.EventConfigRepository;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.config.ModifyEventConfigUseCase;
import com.ixroro.repositories.data.DataManager;
import com.ixroro.repositories.data.DeleteEventDataUseCase;
import com.ixroro.repositories.data.FetchEventDataUseCase;
import com.ixroro.repositories.data.GetRemoteConfigUseCase;
import com.ixroro.repositories.event.EventTypeRepository;
import com.ixroro.repositories.event.EventsRepository;
import com.ixroro.repositories.event.GetDiscoveryEventsUseCase;
import com.ixroro.repositories.event.GetEventAttendanceUseCase;
import com.ixroro.repositories.feedback.FeedbackRepository;
import com.ixroro.repositories.feedback.GetFeedbackSurveyUseCase;
import com.ixroro.repositories.feedback.ModifyFeedbackSurveyUseCase;
import com.ixroro.repositories.filter.FilterRepository;
import com.ixroro.repositories.person.GetPersonUseCase;
import com.ixroro.repositories.person.ModifyPersonUseCase;
import com.ixroro.repositories.person.PersonRepository;
import com.ixroro.repositories.person.role.PersonRoleRepository;
import com.ixroro.repositories.preferences.FilterPreferencesRepository;
import com.ixroro.repositories.preferences.GetFilterPreferencesUseCase;
import com.ixroro.repositories.preferences.GetFiltersUseCase;
import com.ixroro.repositories.preferences.GetUserPreferencesUseCase;
import com.ixroro.repositories.preferences.InAppMessagingManager;
import com.ixroro.repositories.preferences.ModifyFiltersUseCase;
import com.ixroro.repositories.preferences.ModifyUserPreferencesUseCase;
import com.ixroro.repositories.profile.ModifyProfileUseCase;
import com.ixroro.repositories.profile.ProfileRepository;
import com.ixroro.repositories.registration.GetRegistrationFormUseCase;
import com.ixroro.repositories.registration.ModifyRegistrationFormUseCase;
import com.ixroro.repositories.session.CustomFieldRepository;
import com.ixroro.repositories.session.FileRepository;
import com.ixroro.repositories.session.GetSessionAttendanceUseCase;
import com.ixroro.repositories.session.GetSessionVideoStreamDataUseCase;
import com.ixroro.repositories.session.GetSessionsUseCase;
import com.ixroro.repositories.session.GetUserScheduleUseCase;
import com.ixroro.repositories.session.GetUserSessionsUseCase;
import com.ixroro.repositories.session.ModifySessionAttendanceUseCase;
import com.ixroro.repositories.session.ModifySessionsUseCase;
import com.ixroro.repositories.session.ModifyUserSessionsUseCase;
import com.ixroro.repositories.session.checkin.GetSessionCheckInUseCase;
import com.ixroro.repositories.session.checkin.ModifySessionCheckInUseCase;
import com.ixroro.repositories.session.details.GetSessionDetailsDisplayDataUseCase;
import com.ixroro.repositories.user.GetUserUseCase;
import com.ixroro.repositories.user.ModifyUserUseCase;
import com.ixroro.ui.directory.DirectoryModule_ContributeDirectoryFragment;
import com.ixroro.ui.directory.DirectoryViewModel;
import com.ixroro.ui.event.discovery.EventDiscoveryModule_ContributesEventDiscoveryActivity;
import com.ixroro.ui.event.discovery.EventDiscoveryViewModel;
import com.ixroro.ui.event.search.EventSearchModule_ContributesEventSearchActivity;
import com.ixroro.ui.event.search.EventSearchViewModel;
import com.ixroro.ui.widget.ImageHelper;
import com.ixroro.utils.BaseChatManager;
import com.ixroro.utils.BasePerformanceTracker;
import com.ixroro.utils.BaseRemoteConfig;
import com.ixroro.utils.TimeBuilder;
import com.squareup.moshi.Moshi;
import com.squareup.sqldelight.db.SqlDriver;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements AppComponent by keeping one javax.inject.Provider per dependency. Holding a Provider
 * builds nothing; an instance is produced only when get() is called. The field type alone does not
 * say whether repeated get() calls return one shared instance or a new one each time.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these fields has an initializer, so each stays null until it is assigned. Calling
   * get() on a provider that is still null throws NullPointerException. The order of these
   * declarations has no effect on wiring, because a field without an initializer runs no code.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<Database> provideDatabaseProvider;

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

  private Provider<PrefManager> prefsProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<BaseRemoteConfig> provideRemoteConfigProvider;

  private Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;

  private Provider<InAppMessagingManager> inAppMessagingManagerProvider;

  private Provider<TimeBuilder> provideTimeBuilderProvider;

  private Provider<UserApi> provideUserApiProvider;

  /**
   * The client provider is declared ahead of the interceptor and Flipper plugin providers. That
   * order has no effect, since no declaration here evaluates another provider.
   */
  private Provider<OkHttpClient> httpClientProvider;

  private Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  private Provider<NetworkFlipperPlugin> flipperNetworkPluginProvider;

  private Provider<ClientInfoRequestInterceptor> clientInfoRequestInterceptorProvider;

  private Provider<Moshi> moshiProvider;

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

  private Provider<DataManager> dataManagerProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<BaseAnalyticsRecorder> analyticsRecorderProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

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

  /**
   * The field type is the nested Subcomponent.Factory, so get() returns a factory object rather
   * than an activity-level dependency. Each factory type below gets its own separate provider
   * field.
   */
  private Provider<EventSearchModule_ContributesEventSearchActivity.EventSearchActivitySubcomponent.Factory> eventSearchActivitySubcomponentFactoryProvider;

  private Provider<EventDiscoveryModule_ContributesEventDiscoveryActivity.EventDiscoveryActivitySubcomponent.Factory> eventDiscoveryActivitySubcomponentFactoryProvider;

  private Provider<EventConfigRepository> eventConfigRepositoryProvider;

  private Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private Provider<NotificationListViewModel> notificationListViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<EventMapViewModel> eventMapViewModelProvider;

  private Provider<AuthenticationViewModel> authenticationViewModelProvider;

  private Provider<AuthenticationModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent.Factory> authenticationActivitySubcomponentFactoryProvider;

  private Provider<HomeModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<EventAuthViewModel> eventAuthViewModelProvider;

  private Provider<EventAuthModule_ContributeEventAuthActivity.EventAuthActivitySubcomponent.Factory> eventAuthActivitySubcomponentFactoryProvider;

  private Provider<EventAuthPasswallViewModel> eventAuthPasswallViewModelProvider;

  private Provider<EventAuthPasswallModule_ContributeEventPasswallActivity.EventAuthPasswallActivitySubcomponent.Factory> eventAuthPasswallActivitySubcomponentFactoryProvider;

  private Provider<RegistrationFormViewModel> registrationFormViewModelProvider;

  private Provider<RegistrationFormModule_ContributeRegistrationFormActivity.RegistrationFormActivitySubcomponent.Factory> registrationFormActivitySubcomponentFactoryProvider;

  private Provider<GetSessionsUseCase> getSessionsUseCaseProvider;

  private Provider<CustomInfoViewModel> customInfoViewModelProvider;

  private Provider<CustomInfoModule_ContributeCustomInfoFragment.CustomInfoFragmentSubcomponent.Factory> customInfoFragmentSubcomponentFactoryProvider;

  private Provider<FilterPreferencesRepository> filterPreferencesRepositoryProvider;

  private Provider<GetFilterPreferencesUseCase> getFilterPreferencesUseCaseProvider;

  private Provider<NotificationResultModule_ContributeNotificationResultActivity.NotificationResultActivitySubcomponent.Factory> notificationResultActivitySubcomponentFactoryProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<ChatManager> chatManagerProvider;

  private Provider<ChatModule_ContributeChatCreateChannelActivity.ChatCreateChannelActivitySubcomponent.Factory> chatCreateChannelActivitySubcomponentFactoryProvider;

  private Provider<ChatModule_ContributeChatInviteChannelActivity.ChatInviteChannelActivitySubcomponent.Factory> chatInviteChannelActivitySubcomponentFactoryProvider;

  private Provider<NotificationListModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent.Factory> notificationListActivitySubcomponentFactoryProvider;

  private Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider;

  private Provider<FilterRepository> filterRepositoryProvider;

  private Provider<LoggingTree> loggingTreeProvider;

  /**
   * The map's values are providers, so holding the map constructs no ViewModel. A ViewModel is
   * built only when get() is called on its entry. Map.get returns null for a ViewModel class with
   * no entry, so code that looks up a class must handle a null result. A class outside this map
   * cannot come from it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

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

  private Provider<ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  private Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  private Provider<ModifyFiltersUseCase> modifyFiltersUseCaseProvider;

  private Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

  private Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider;

  private Provider<ModifyRegistrationFormUseCase> modifyRegistrationFormUseCaseProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<ProfileEditViewModel> profileEditViewModelProvider;

  private Provider<ProfileEditModule_ContributesProfileEditActivity.ProfileEditActivitySubcomponent.Factory> profileEditActivitySubcomponentFactoryProvider;

  private Provider<ModifyProfileUseCase> modifyProfileUseCaseProvider;

  private Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider;

  private Provider<PersonRoleRepository> personRoleRepositoryProvider;

  private Provider<ModifySessionCheckInUseCase> provideModifySessionCheckInUseCaseProvider;

  private Provider<CustomPageViewModel> customPageViewModelProvider;

  private Provider<CustomPageModule_ContributeCustomPageActivity.CustomPageActivitySubcomponent.Factory> customPageActivitySubcomponentFactoryProvider;

  private Provider<EventMapModule_ContributeGoogleMapActivity.EventMapActivitySubcomponent.Factory> eventMapActivitySubcomponentFactoryProvider;

  private Provider<DirectoryViewModel> directoryViewModelProvider;

  private Provider<DirectoryModule_ContributeDirectoryFragment.DirectoryFragmentSubcomponent.Factory> directoryFragmentSubcomponentFactoryProvider;

  /**
   * The field is a Provider wrapping a type whose own name also ends in Provider. get() therefore
   * returns an EventDetailsProvider instance, not a javax.inject.Provider.
   */
  private Provider<EventDetailsProvider> eventDetailsProvider;

}
