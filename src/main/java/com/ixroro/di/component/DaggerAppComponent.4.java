package com.ixroro.di.component;

import android.app.Application;
import android.content.Context;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixroro.analytics.AnalyticsManager;
import com.ixroro.analytics.AnalyticsManager_Factory;
import com.ixroro.analytics.AnalyticsModule;
import com.ixroro.analytics.AnalyticsModule_AnalyticsRecorderFactory;
import com.ixroro.analytics.AnalyticsModule_FirebaseAnalyticsFactory;
import com.ixroro.analytics.AnalyticsModule_FirebaseCrashlyticsFactory;
import com.ixroro.analytics.AnalyticsModule_PerformanceTrackerFactory;
import com.ixroro.app.LoggingTree;
import com.ixroro.app.LoggingTree_Factory;
import com.ixroro.auth.AuthenticationModule_ContributeAuthenticationActivity;
import com.ixroro.auth.invite.EventAuthModule_ContributeEventAuthActivity;
import com.ixroro.auth.passwall.EventAuthPasswallModule_ContributeEventPasswallActivity;
import com.ixroro.auth.reset.ResetPasswordModule_ContributeResetPasswordActivity;
import com.ixroro.chat.ChatApi;
import com.ixroro.chat.ChatApi_Factory;
import com.ixroro.chat.ChatModule_ContributeChatCreateChannelActivity;
import com.ixroro.chat.ChatModule_ContributeChatInviteChannelActivity;
import com.ixroro.custom.info.CustomInfoModule_ContributeCustomInfoFragment;
import com.ixroro.custom.page.CustomPageModule_ContributeCustomPageActivity;
import com.ixroro.di.module.ApiModule;
import com.ixroro.di.module.ApiModule_ProvideAssetsApiFactory;
import com.ixroro.di.module.ApiModule_ProvideAuthApiFactory;
import com.ixroro.di.module.ApiModule_ProvideEventsApiFactory;
import com.ixroro.di.module.ApiModule_ProvideRegistrationApiFactory;
import com.ixroro.di.module.ApiModule_ProvideSessionsApiFactory;
import com.ixroro.di.module.ApiModule_ProvideUserApiFactory;
import com.ixroro.di.module.AppModule;
import com.ixroro.di.module.AppModule_ContextFactory;
import com.ixroro.di.module.AppModule_ProvideBaseChatManagerFactory;
import com.ixroro.di.module.AppModule_ProvideBaseNotificationManagerFactory;
import com.ixroro.di.module.DatabaseModule;
import com.ixroro.di.module.DatabaseModule_ProvideAndroidDbDriverFactory;
import com.ixroro.di.module.DatabaseModule_ProvideCustomFieldQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideCustomPageQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideDatabaseFactory;
import com.ixroro.di.module.DatabaseModule_ProvideEventConfigQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideFileQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideFilterOptionQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideFilterQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideGeoMapQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideMapFeatureQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvidePersonQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvidePersonRoleQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideRegistrationFieldQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideSessionFilterQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideSessionQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideSqlDriverFactory;
import com.ixroro.di.module.DatabaseModule_ProvideSubtypeQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideTypeQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideUserPreferenceQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideUserQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideVenueQueriesFactory;
import com.ixroro.di.module.NetworkModule;
import com.ixroro.di.module.NetworkModule_ClientInfoRequestInterceptorFactory;
import com.ixroro.di.module.NetworkModule_FlipperNetworkPluginFactory;
import com.ixroro.di.module.NetworkModule_HttpClientFactory;
import com.ixroro.di.module.NetworkModule_MoshiFactory;
import com.ixroro.di.module.NetworkModule_PrefsFactory;
import com.ixroro.di.module.NetworkModule_RetrofitFactory;
import com.ixroro.home.HomeModule_ContributeHomeActivity;
import com.ixroro.map.event.EventMapModule_ContributeGoogleMapActivity;
import com.ixroro.map.session.SessionMapModule_ContributeMapActivity;
import com.ixroro.map.venue.VenueMapModule_ContributeVenueMapActivity;
import com.ixroro.network.AuthTokenInterceptor;
import com.ixroro.network.AuthTokenInterceptor_Factory;
import com.ixroro.network.BaseUrlInterceptor;
import com.ixroro.network.BaseUrlInterceptor_Factory;
import com.ixroro.network.ClientInfoRequestInterceptor;
import com.ixroro.notification.list.NotificationListModule_ContributeNotificationListActivity;
import com.ixroro.notification.result.NotificationResultModule_ContributeNotificationResultActivity;
import com.ixroro.profile.ProfileModule_ContributeProfileFragment;
import com.ixroro.profile.edit.ProfileEditModule_ContributesProfileEditActivity;
import com.ixroro.registration.RegistrationFormModule_ContributeRegistrationFormActivity;
import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.AccountManager_Factory;
import com.ixroro.repositories.AuthRepository;
import com.ixroro.repositories.AuthRepository_Factory;
import com.ixroro.repositories.UrlProvider_Factory;
import com.ixroro.repositories.analytics.BaseAnalyticsRecorder;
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
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.config.GetEventConfigUseCase_Factory;
import com.ixroro.repositories.config.ModifyEventConfigUseCase;
import com.ixroro.repositories.config.ModifyEventConfigUseCase_Factory;
import com.ixroro.repositories.event.EventTypeRepository;
import com.ixroro.repositories.event.EventTypeRepository_Factory;
import com.ixroro.repositories.event.VenueRepository_Factory;
import com.ixroro.repositories.filter.FilterRepository;
import com.ixroro.repositories.filter.FilterRepository_Factory;
import com.ixroro.repositories.person.GetPersonUseCase;
import com.ixroro.repositories.person.GetPersonUseCase_Factory;
import com.ixroro.repositories.person.ModifyPersonUseCase;
import com.ixroro.repositories.person.ModifyPersonUseCase_Factory;
import com.ixroro.repositories.person.PersonRepository;
import com.ixroro.repositories.person.PersonRepository_Factory;
import com.ixroro.repositories.person.role.PersonRoleRepository_Factory;
import com.ixroro.repositories.preferences.UserPreferencesRepository_Factory;
import com.ixroro.repositories.profile.ProfileRepository_Factory;
import com.ixroro.repositories.registration.RegistrationRepository_Factory;
import com.ixroro.repositories.session.CustomFieldRepository;
import com.ixroro.repositories.session.CustomFieldRepository_Factory;
import com.ixroro.repositories.session.FileRepository;
import com.ixroro.repositories.session.FileRepository_Factory;
import com.ixroro.repositories.session.SessionFilterRepository_Factory;
import com.ixroro.repositories.user.GetUserUseCase;
import com.ixroro.repositories.user.GetUserUseCase_Factory;
import com.ixroro.repositories.user.ModifyUserUseCase;
import com.ixroro.repositories.user.ModifyUserUseCase_Factory;
import com.ixroro.repositories.user.UserRepository_Factory;
import com.ixroro.schedule.ScheduleModule_ContributeScheduleFragment;
import com.ixroro.schedule.filter.ScheduleFilterModule_ContributeScheduleFilterActivity;
import com.ixroro.session.checkin.SessionCheckInModule;
import com.ixroro.session.details.SessionDetailsModule_ContributeSessionActivity;
import com.ixroro.ui.directory.DirectoryModule_ContributeDirectoryFragment;
import com.ixroro.ui.event.discovery.EventDiscoveryModule_ContributesEventDiscoveryActivity;
import com.ixroro.ui.event.search.EventSearchModule_ContributesEventSearchActivity;
import com.ixroro.ui.splash.SplashModule_ContributeSplashActivity;
import com.ixroro.user.detail.UserDetailModule_ContributeUserDetailActivity;
import com.ixroro.user.list.UserListModule_ContributeUserListActivity;
import com.ixroro.utils.BasePerformanceTracker;
import com.ixroro.web.WebViewModule_ContributeWebViewActivity;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Object graph for the app, built on Dagger's Provider model. Each field holds the provider for
 * one binding. Providers wrapped in DoubleCheck build their object on the first get() and return
 * that same object afterwards, so there is one per component. Bare factories build a new object on
 * every get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field stays null until initialize assigns it. Any read that happens before
   * initialize has run sees null, not a provider.
   */
  private Provider<AccountManager> accountManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<BaseAnalyticsRecorder> analyticsRecorderProvider;

  private Provider<Application> applicationProvider;

  private Provider<AssetsRepository> assetsRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  private Provider<AuthenticationModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent.Factory> authenticationActivitySubcomponentFactoryProvider;

  private Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private Provider<ChatApi> chatApiProvider;

  private Provider<ChatModule_ContributeChatCreateChannelActivity.ChatCreateChannelActivitySubcomponent.Factory> chatCreateChannelActivitySubcomponentFactoryProvider;

  private Provider<ChatModule_ContributeChatInviteChannelActivity.ChatInviteChannelActivitySubcomponent.Factory> chatInviteChannelActivitySubcomponentFactoryProvider;

  private Provider<ClientInfoRequestInterceptor> clientInfoRequestInterceptorProvider;

  private Provider<Context> contextProvider;

  private Provider<CustomFieldRepository> customFieldRepositoryProvider;

  private Provider<CustomInfoModule_ContributeCustomInfoFragment.CustomInfoFragmentSubcomponent.Factory> customInfoFragmentSubcomponentFactoryProvider;

  private Provider<CustomPageModule_ContributeCustomPageActivity.CustomPageActivitySubcomponent.Factory> customPageActivitySubcomponentFactoryProvider;

  private Provider<DirectoryModule_ContributeDirectoryFragment.DirectoryFragmentSubcomponent.Factory> directoryFragmentSubcomponentFactoryProvider;

  private Provider<EventAuthModule_ContributeEventAuthActivity.EventAuthActivitySubcomponent.Factory> eventAuthActivitySubcomponentFactoryProvider;

  private Provider<EventAuthPasswallModule_ContributeEventPasswallActivity.EventAuthPasswallActivitySubcomponent.Factory> eventAuthPasswallActivitySubcomponentFactoryProvider;

  private Provider<EventConfigRepository> eventConfigRepositoryProvider;

  private Provider<EventDiscoveryModule_ContributesEventDiscoveryActivity.EventDiscoveryActivitySubcomponent.Factory> eventDiscoveryActivitySubcomponentFactoryProvider;

  private Provider<EventMapModule_ContributeGoogleMapActivity.EventMapActivitySubcomponent.Factory> eventMapActivitySubcomponentFactoryProvider;

  private Provider<EventSearchModule_ContributesEventSearchActivity.EventSearchActivitySubcomponent.Factory> eventSearchActivitySubcomponentFactoryProvider;

  private Provider<EventTypeRepository> eventTypeRepositoryProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<FilterRepository> filterRepositoryProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private Provider<NetworkFlipperPlugin> flipperNetworkPluginProvider;

  private Provider<GetCustomPageUseCase> getCustomPageUseCaseProvider;

  private Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private Provider<GetGeoMapUseCase> getGeoMapUseCaseProvider;

  private Provider<GetPersonUseCase> getPersonUseCaseProvider;

  private Provider<GetUserUseCase> getUserUseCaseProvider;

  private Provider<HomeModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<OkHttpClient> httpClientProvider;

  private Provider<LoggingTree> loggingTreeProvider;

  private Provider<ModifyCustomPageUseCase> modifyCustomPageUseCaseProvider;

  private Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider;

  private Provider<ModifyGeoMapUseCase> modifyGeoMapUseCaseProvider;

  private Provider<ModifyPersonUseCase> modifyPersonUseCaseProvider;

  private Provider<ModifyUserUseCase> modifyUserUseCaseProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<NotificationListModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent.Factory> notificationListActivitySubcomponentFactoryProvider;

  private Provider<NotificationResultModule_ContributeNotificationResultActivity.NotificationResultActivitySubcomponent.Factory> notificationResultActivitySubcomponentFactoryProvider;

  private Provider<BasePerformanceTracker> performanceTrackerProvider;

  private Provider<PersonRepository> personRepositoryProvider;

  /**
   * Assigns every provider in dependency order. A factory's create call takes the current value of
   * each provider field passed to it. If a field were assigned below its first use, that factory
   * would keep a null provider and fail only when get() is called. When reordering, keep each
   * assignment above every line that passes it on.
   */
  private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
      final NetworkModule networkModuleParam, final AnalyticsModule analyticsModuleParam,
      final DatabaseModule databaseModuleParam, final SessionCheckInModule sessionCheckInModuleParam,
      Application applicationParam) {
    // Each subcomponent factory provider is an anonymous Provider, so no subcomponent factory is
    // built while the graph is wired. Every get() returns a new factory bound to appComponent.
    // Callers should not expect identity between two get() results. The same shape repeats for
    // every screen entry below.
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
    // Crashlytics is cached and assigned first because the logging tree on the next line takes it.
    // The analytics manager further down takes the same provider, so both hold one Crashlytics
    // object.
    this.firebaseCrashlyticsProvider = DoubleCheck.provider(AnalyticsModule_FirebaseCrashlyticsFactory.create(analyticsModuleParam));
    this.loggingTreeProvider = DoubleCheck.provider(LoggingTree_Factory.create(firebaseCrashlyticsProvider));
    // The Flipper plugin and the client-info interceptor are cached and need only the network
    // module. They must exist before the HTTP client is wired, which takes both.
    this.flipperNetworkPluginProvider = DoubleCheck.provider(NetworkModule_FlipperNetworkPluginFactory.create(networkModuleParam));
    this.clientInfoRequestInterceptorProvider = DoubleCheck.provider(NetworkModule_ClientInfoRequestInterceptorFactory.create(networkModuleParam));
    // Wraps the application object passed in, so every get() returns that same instance. The
    // context provider on the next line is built from it, so this must come first.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The context is cached and feeds prefs, the database driver, Firebase Analytics, the chat API
    // and the notification manager. All of those are wired below this line for that reason.
    this.contextProvider = DoubleCheck.provider(AppModule_ContextFactory.create(appModuleParam, applicationProvider));
    // Prefs is cached, so the URL provider, auth token interceptor, profile repository, user use
    // cases and event config repository all share one prefs object.
    this.prefsProvider = DoubleCheck.provider(NetworkModule_PrefsFactory.create(networkModuleParam, contextProvider));
    // One cached URL provider is shared by the base-URL interceptor, the auth repository and the
    // user use case. Each of them reads the same object rather than its own copy.
    this.urlProvider = DoubleCheck.provider(UrlProvider_Factory.create(prefsProvider));
    this.baseUrlInterceptorProvider = DoubleCheck.provider(BaseUrlInterceptor_Factory.create(urlProvider));
    // The auth token interceptor is not cached, so each get() makes a new one. The HTTP client
    // below is cached, so the interceptor it holds is the one obtained when the client is first
    // built.
    this.authTokenInterceptorProvider = AuthTokenInterceptor_Factory.create(prefsProvider);
    // The client needs all four of its inputs assigned above. Because it is cached, every
    // Retrofit-based API in this graph goes through this one client and its interceptor set.
    this.httpClientProvider = DoubleCheck.provider(NetworkModule_HttpClientFactory.create(networkModuleParam, clientInfoRequestInterceptorProvider, baseUrlInterceptorProvider, authTokenInterceptorProvider, flipperNetworkPluginProvider));
    this.moshiProvider = DoubleCheck.provider(NetworkModule_MoshiFactory.create(networkModuleParam));
    // Retrofit is cached and built from the single client and Moshi instance. Every ApiModule
    // provider below passes this same provider.
    this.retrofitProvider = DoubleCheck.provider(NetworkModule_RetrofitFactory.create(networkModuleParam, httpClientProvider, moshiProvider));
    // Each API interface is cached separately but comes from the one Retrofit instance. Two
    // requests for the auth API return the same object.
    this.provideAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideAuthApiFactory.create(apiModuleParam, retrofitProvider));
    // The auth repository is not cached. The cached account manager below holds whichever instance
    // it received when it was first built.
    this.authRepositoryProvider = AuthRepository_Factory.create(provideAuthApiProvider, urlProvider);
    this.provideUserApiProvider = DoubleCheck.provider(ApiModule_ProvideUserApiFactory.create(apiModuleParam, retrofitProvider));
    this.profileRepositoryProvider = ProfileRepository_Factory.create(prefsProvider, provideUserApiProvider);
    // The Android driver is used twice: once to build the SQL driver and again, directly, to build
    // the database. Both are cached, so the database gets the same driver object in each place.
    this.provideAndroidDbDriverProvider = DoubleCheck.provider(DatabaseModule_ProvideAndroidDbDriverFactory.create(databaseModuleParam, contextProvider));
    this.provideSqlDriverProvider = DoubleCheck.provider(DatabaseModule_ProvideSqlDriverFactory.create(databaseModuleParam, provideAndroidDbDriverProvider));
    // The database is cached. Every query provider below is uncached, but each one is built from
    // this provider, so all query objects come from one database.
    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, provideAndroidDbDriverProvider, provideSqlDriverProvider));
    // Query providers are bare factories, so each get() asks the database again. They must be
    // assigned after the database provider, which they take.
    this.provideUserQueriesProvider = DatabaseModule_ProvideUserQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.userRepositoryProvider = UserRepository_Factory.create(provideUserApiProvider, provideUserQueriesProvider);
    this.provideUserPreferenceQueriesProvider = DatabaseModule_ProvideUserPreferenceQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.userPreferencesRepositoryProvider = UserPreferencesRepository_Factory.create(provideUserPreferenceQueriesProvider);
    // The modify-user use case is not cached. The account manager's single instance receives one
    // copy when it is built, and other consumers get fresh ones.
    this.modifyUserUseCaseProvider = ModifyUserUseCase_Factory.create(userRepositoryProvider, userPreferencesRepositoryProvider, prefsProvider);
    this.providePersonRoleQueriesProvider = DatabaseModule_ProvidePersonRoleQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.personRoleRepositoryProvider = PersonRoleRepository_Factory.create(providePersonRoleQueriesProvider);
    // Firebase Analytics needs the context provider, so it sits after it. It is cached, so the
    // analytics manager always wraps the same object.
    this.firebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_FirebaseAnalyticsFactory.create(analyticsModuleParam, contextProvider));
    // The analytics manager is cached and takes the Crashlytics provider that the logging tree
    // also uses. Both therefore report through one Crashlytics object.
    this.analyticsManagerProvider = DoubleCheck.provider(AnalyticsManager_Factory.create(applicationProvider, firebaseAnalyticsProvider, firebaseCrashlyticsProvider));
    // The recorder is not cached, but every instance comes from the one cached analytics manager.
    // Recorders made at different times report through the same manager.
    this.analyticsRecorderProvider = AnalyticsModule_AnalyticsRecorderFactory.create(analyticsModuleParam, analyticsManagerProvider);
    // The get-user use case needs six providers, all assigned above. The chat API on the next line
    // depends on it, so this line must stay before that one.
    this.getUserUseCaseProvider = GetUserUseCase_Factory.create(personRoleRepositoryProvider, userPreferencesRepositoryProvider, userRepositoryProvider, prefsProvider, urlProvider, analyticsRecorderProvider);
    this.chatApiProvider = ChatApi_Factory.create(contextProvider, getUserUseCaseProvider);
    this.provideEventsApiProvider = DoubleCheck.provider(ApiModule_ProvideEventsApiFactory.create(apiModuleParam, retrofitProvider));
    this.provideEventConfigQueriesProvider = DatabaseModule_ProvideEventConfigQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.provideFilterQueriesProvider = DatabaseModule_ProvideFilterQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.provideFilterOptionQueriesProvider = DatabaseModule_ProvideFilterOptionQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    // The filter repository takes two query providers that are built just above it. Both must
    // exist first, because the event config repository below takes this repository.
    this.filterRepositoryProvider = FilterRepository_Factory.create(provideFilterQueriesProvider, provideFilterOptionQueriesProvider);
    this.provideSubtypeQueriesProvider = DatabaseModule_ProvideSubtypeQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.provideTypeQueriesProvider = DatabaseModule_ProvideTypeQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    // The event type repository takes both subtype and type query providers. It must be assigned
    // before the event config repository, which receives it.
    this.eventTypeRepositoryProvider = EventTypeRepository_Factory.create(provideSubtypeQueriesProvider, provideTypeQueriesProvider);
    this.provideVenueQueriesProvider = DatabaseModule_ProvideVenueQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.venueRepositoryProvider = VenueRepository_Factory.create(provideVenueQueriesProvider);
    this.provideRegistrationApiProvider = DoubleCheck.provider(ApiModule_ProvideRegistrationApiFactory.create(apiModuleParam, retrofitProvider));
    this.provideRegistrationFieldQueriesProvider = DatabaseModule_ProvideRegistrationFieldQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    // The registration repository needs the cached registration API and the registration field
    // queries. It must exist before the event config repository takes it.
    this.registrationRepositoryProvider = RegistrationRepository_Factory.create(provideRegistrationApiProvider, provideRegistrationFieldQueriesProvider);
    // The event config repository has seven inputs: prefs, the events API, event config queries
    // and the filter, event type, venue and registration repositories. Every one of them must be
    // assigned above this line. It is not cached, so each get() builds a new repository around
    // those shared inputs.
    this.eventConfigRepositoryProvider = EventConfigRepository_Factory.create(prefsProvider, provideEventsApiProvider, provideEventConfigQueriesProvider, filterRepositoryProvider, eventTypeRepositoryProvider, venueRepositoryProvider, registrationRepositoryProvider);
    // The performance tracker is not cached. The get-event-config, get-person and modify-person
    // use cases each receive their own tracker.
    this.performanceTrackerProvider = AnalyticsModule_PerformanceTrackerFactory.create(analyticsModuleParam);
    this.getEventConfigUseCaseProvider = GetEventConfigUseCase_Factory.create(eventConfigRepositoryProvider, userPreferencesRepositoryProvider, analyticsRecorderProvider, performanceTrackerProvider);
    // The base chat manager is not cached and is built from the chat API and two use cases wired
    // above. It must come before the account manager, which takes it.
    this.provideBaseChatManagerProvider = AppModule_ProvideBaseChatManagerFactory.create(appModuleParam, chatApiProvider, getEventConfigUseCaseProvider, getUserUseCaseProvider);
    // The account manager is cached. Its four inputs are bare factories, so the repository, use
    // case and chat manager it holds are the ones made on its first get() and never refreshed.
    this.accountManagerProvider = DoubleCheck.provider(AccountManager_Factory.create(authRepositoryProvider, profileRepositoryProvider, modifyUserUseCaseProvider, provideBaseChatManagerProvider));
    // The notification manager needs only the app module and context. Each get() builds a new one.
    this.provideBaseNotificationManagerProvider = AppModule_ProvideBaseNotificationManagerFactory.create(appModuleParam, contextProvider);
    this.provideCustomPageQueriesProvider = DatabaseModule_ProvideCustomPageQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.provideGeoMapQueriesProvider = DatabaseModule_ProvideGeoMapQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.provideMapFeatureQueriesProvider = DatabaseModule_ProvideMapFeatureQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.provideAssetsApiProvider = DoubleCheck.provider(ApiModule_ProvideAssetsApiFactory.create(apiModuleParam, retrofitProvider));
    // The assets repository combines three query providers and the cached assets API. All four
    // must be assigned above it. Every get() builds a new repository over the shared database and
    // API.
    this.assetsRepositoryProvider = AssetsRepository_Factory.create(provideCustomPageQueriesProvider, provideGeoMapQueriesProvider, provideMapFeatureQueriesProvider, provideAssetsApiProvider);
    // The custom page and geo map use cases each pair the assets repository with user preferences.
    // Both inputs must stay above these four lines.
    this.getCustomPageUseCaseProvider = GetCustomPageUseCase_Factory.create(assetsRepositoryProvider, userPreferencesRepositoryProvider);
    this.modifyCustomPageUseCaseProvider = ModifyCustomPageUseCase_Factory.create(assetsRepositoryProvider, userPreferencesRepositoryProvider);
    this.modifyEventConfigUseCaseProvider = ModifyEventConfigUseCase_Factory.create(eventConfigRepositoryProvider, userPreferencesRepositoryProvider, analyticsRecorderProvider);
    this.getGeoMapUseCaseProvider = GetGeoMapUseCase_Factory.create(assetsRepositoryProvider, userPreferencesRepositoryProvider);
    this.modifyGeoMapUseCaseProvider = ModifyGeoMapUseCase_Factory.create(assetsRepositoryProvider, userPreferencesRepositoryProvider);
    this.providePersonQueriesProvider = DatabaseModule_ProvidePersonQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    // The person repository takes the user API rather than a person-specific API, plus person
    // queries and the person role repository. Those three inputs must be assigned first.
    this.personRepositoryProvider = PersonRepository_Factory.create(provideUserApiProvider, providePersonQueriesProvider, personRoleRepositoryProvider);
    // The get-person use case also takes the get-event-config use case. That is why it comes after
    // the event config wiring.
    this.getPersonUseCaseProvider = GetPersonUseCase_Factory.create(performanceTrackerProvider, personRepositoryProvider, personRoleRepositoryProvider, userPreferencesRepositoryProvider, getEventConfigUseCaseProvider);
    this.modifyPersonUseCaseProvider = ModifyPersonUseCase_Factory.create(personRepositoryProvider, personRoleRepositoryProvider, userPreferencesRepositoryProvider, performanceTrackerProvider);
    this.provideCustomFieldQueriesProvider = DatabaseModule_ProvideCustomFieldQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.customFieldRepositoryProvider = CustomFieldRepository_Factory.create(provideCustomFieldQueriesProvider);
    this.provideFileQueriesProvider = DatabaseModule_ProvideFileQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.fileRepositoryProvider = FileRepository_Factory.create(provideFileQueriesProvider);
    // The sessions API is cached like the other APIs and shares the single Retrofit instance.
    this.provideSessionsApiProvider = DoubleCheck.provider(ApiModule_ProvideSessionsApiFactory.create(apiModuleParam, retrofitProvider));
    this.provideSessionQueriesProvider = DatabaseModule_ProvideSessionQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    this.provideSessionFilterQueriesProvider = DatabaseModule_ProvideSessionFilterQueriesFactory.create(databaseModuleParam, provideDatabaseProvider);
    // The session filter repository takes only its query provider, so it can sit last. Nothing
    // above it depends on it.
    this.sessionFilterRepositoryProvider = SessionFilterRepository_Factory.create(provideSessionFilterQueriesProvider);
  }
}
