package com.ixroro.di.component;

import android.app.Application;
import com.ixroro.analytics.AnalyticsManager;
import com.ixroro.analytics.AnalyticsModule;
import com.ixroro.analytics.AnalyticsModule_AnalyticsRecorderFactory;
import com.ixroro.analytics.AnalyticsModule_ModifyAnalyticsUserUseCaseFactory;
import com.ixroro.auth.AuthenticationActivity;
import com.ixroro.auth.AuthenticationModule_ContributeAuthenticationActivity;
import com.ixroro.auth.invite.EventAuthActivity;
import com.ixroro.auth.invite.EventAuthModule_ContributeEventAuthActivity;
import com.ixroro.auth.passwall.EventAuthPasswallActivity;
import com.ixroro.auth.passwall.EventAuthPasswallModule_ContributeEventPasswallActivity;
import com.ixroro.auth.reset.ResetPasswordActivity;
import com.ixroro.auth.reset.ResetPasswordModule_ContributeResetPasswordActivity;
import com.ixroro.auth.reset.ResetPasswordViewModel;
import com.ixroro.chat.ChatModule_ContributeChatCreateChannelActivity;
import com.ixroro.chat.ChatModule_ContributeChatInviteChannelActivity;
import com.ixroro.chat.channel.create.ChatCreateChannelActivity;
import com.ixroro.chat.invite.ChatInviteChannelActivity;
import com.ixroro.custom.info.CustomInfoFragment;
import com.ixroro.custom.info.CustomInfoModule_ContributeCustomInfoFragment;
import com.ixroro.custom.page.CustomPageActivity;
import com.ixroro.custom.page.CustomPageModule_ContributeCustomPageActivity;
import com.ixroro.di.module.ApiModule;
import com.ixroro.di.module.AppModule;
import com.ixroro.di.module.AppModule_ProvideRemoteConfigFactory;
import com.ixroro.di.module.DatabaseModule;
import com.ixroro.di.module.DatabaseModule_ProvideEventConfigQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideFilterOptionQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideFilterQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvidePersonQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvidePersonRoleQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideSubtypeQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideTypeQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideUserPreferenceQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideUserQueriesFactory;
import com.ixroro.di.module.DatabaseModule_ProvideVenueQueriesFactory;
import com.ixroro.di.module.NetworkModule;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.home.HomeActivity;
import com.ixroro.home.HomeModule_ContributeHomeActivity;
import com.ixroro.manager.work.WorkFactory;
import com.ixroro.map.event.EventMapActivity;
import com.ixroro.map.event.EventMapModule_ContributeGoogleMapActivity;
import com.ixroro.map.session.SessionMapActivity;
import com.ixroro.map.session.SessionMapModule_ContributeMapActivity;
import com.ixroro.map.session.SessionMapViewModel;
import com.ixroro.map.venue.VenueMapActivity;
import com.ixroro.map.venue.VenueMapModule_ContributeVenueMapActivity;
import com.ixroro.map.venue.VenueMapViewModel;
import com.ixroro.network.user.UserApi;
import com.ixroro.notification.list.NotificationListActivity;
import com.ixroro.notification.list.NotificationListModule_ContributeNotificationListActivity;
import com.ixroro.notification.result.NotificationResultActivity;
import com.ixroro.notification.result.NotificationResultModule_ContributeNotificationResultActivity;
import com.ixroro.persistence.Database;
import com.ixroro.persistence.EventConfigQueries;
import com.ixroro.persistence.FilterOptionQueries;
import com.ixroro.persistence.FilterQueries;
import com.ixroro.persistence.PersonQueries;
import com.ixroro.persistence.PersonRoleQueries;
import com.ixroro.persistence.PrefManager;
import com.ixroro.persistence.SubtypeQueries;
import com.ixroro.persistence.TypeQueries;
import com.ixroro.persistence.UserPreferenceQueries;
import com.ixroro.persistence.UserQueries;
import com.ixroro.persistence.VenueQueries;
import com.ixroro.profile.ProfileFragment;
import com.ixroro.profile.ProfileModule_ContributeProfileFragment;
import com.ixroro.profile.edit.ProfileEditActivity;
import com.ixroro.profile.edit.ProfileEditModule_ContributesProfileEditActivity;
import com.ixroro.registration.RegistrationFormActivity;
import com.ixroro.registration.RegistrationFormModule_ContributeRegistrationFormActivity;
import com.ixroro.repositories.UrlProvider;
import com.ixroro.repositories.analytics.BaseAnalyticsRecorder;
import com.ixroro.repositories.analytics.ModifyAnalyticsUserUseCase;
import com.ixroro.repositories.data.DataManager;
import com.ixroro.repositories.data.GetRemoteConfigUseCase;
import com.ixroro.repositories.event.EventTypeRepository;
import com.ixroro.repositories.event.VenueRepository;
import com.ixroro.repositories.filter.FilterRepository;
import com.ixroro.repositories.person.PersonRepository;
import com.ixroro.repositories.person.role.PersonRoleRepository;
import com.ixroro.repositories.preferences.UserPreferencesRepository;
import com.ixroro.repositories.registration.RegistrationRepository;
import com.ixroro.repositories.session.SessionFilterRepository;
import com.ixroro.repositories.session.SessionTypeRepository;
import com.ixroro.repositories.session.SessionsRepository;
import com.ixroro.repositories.session.UserSessionRepository;
import com.ixroro.repositories.session.checkin.SessionCheckInRepository;
import com.ixroro.repositories.user.GetUserUseCase;
import com.ixroro.repositories.user.UserRepository;
import com.ixroro.schedule.ScheduleDataHelper;
import com.ixroro.schedule.ScheduleFragment;
import com.ixroro.schedule.ScheduleModule_ContributeScheduleFragment;
import com.ixroro.schedule.ScheduleViewModel;
import com.ixroro.schedule.filter.ScheduleFilterActivity;
import com.ixroro.schedule.filter.ScheduleFilterModule_ContributeScheduleFilterActivity;
import com.ixroro.schedule.filter.ScheduleFilterViewModel;
import com.ixroro.session.checkin.SessionCheckInModule;
import com.ixroro.session.details.SessionDetailsActivity;
import com.ixroro.session.details.SessionDetailsModule_ContributeSessionActivity;
import com.ixroro.session.details.SessionDetailsViewModel;
import com.ixroro.ui.directory.DirectoryFragment;
import com.ixroro.ui.directory.DirectoryModule_ContributeDirectoryFragment;
import com.ixroro.ui.event.discovery.EventDiscoveryActivity;
import com.ixroro.ui.event.discovery.EventDiscoveryModule_ContributesEventDiscoveryActivity;
import com.ixroro.ui.event.search.EventSearchActivity;
import com.ixroro.ui.event.search.EventSearchModule_ContributesEventSearchActivity;
import com.ixroro.ui.splash.SplashActivity;
import com.ixroro.ui.splash.SplashModule_ContributeSplashActivity;
import com.ixroro.ui.splash.SplashViewModel;
import com.ixroro.user.detail.UserDetailActivity;
import com.ixroro.user.detail.UserDetailModule_ContributeUserDetailActivity;
import com.ixroro.user.detail.UserDetailViewModel;
import com.ixroro.user.list.UserListActivity;
import com.ixroro.user.list.UserListModule_ContributeUserListActivity;
import com.ixroro.user.list.UserListViewModel;
import com.ixroro.web.WebViewActivity;
import com.ixroro.web.WebViewModule_ContributeWebViewActivity;
import com.ixroro.web.WebViewViewModel;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root application component. Each Provider field holds a recipe that is filled in once by the
 * constructor; the private helper methods below build a fresh object on every call, so only what a
 * Provider returns can be shared between callers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Same object as this, kept in a field so code that is handed the component reaches this exact
   * instance.
   */
  private final DaggerAppComponent appComponent = this;

  private final AppModule appModule;

  private final AnalyticsModule analyticsModule;

  private final DatabaseModule databaseModule;

  /**
   * These fields are not final because the two initialize methods assign them after construction
   * has begun, not at declaration. Until those calls return, any of them may still be null.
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
   * Each provider below may be read by a provider assigned after it, so the order of assignment
   * inside the initialize methods matters.
   */
  private Provider<Moshi> moshiProvider;

  private Provider<PrefManager> prefsProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<RegistrationRepository> registrationRepositoryProvider;

  private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  private Provider<UrlProvider> urlProvider;

  private Provider<UserApi> provideUserApiProvider;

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

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private DaggerAppComponent(
      AppModule appModuleParam,
      ApiModule apiModuleParam,
      NetworkModule networkModuleParam,
      AnalyticsModule analyticsModuleParam,
      DatabaseModule databaseModuleParam,
      SessionCheckInModule sessionCheckInModuleParam,
      Application applicationParam) {
    // The three module fields are assigned before initialize runs. Helpers such as
    // getRemoteConfigUseCase and the query methods read appModule, analyticsModule and
    // databaseModule, so those fields must not be null if a helper is reached during setup.
    this.appModule = appModuleParam;
    this.analyticsModule = analyticsModuleParam;
    this.databaseModule = databaseModuleParam;
    initialize(appModuleParam, apiModuleParam, networkModuleParam,
        analyticsModuleParam, databaseModuleParam, sessionCheckInModuleParam, applicationParam);
    // initialize2 runs after initialize. A provider made in the second call can rely on one
    // already assigned in the first, but not the other way round.
    initialize2(appModuleParam, apiModuleParam, networkModuleParam,
        analyticsModuleParam, databaseModuleParam, sessionCheckInModuleParam, applicationParam);

  }

  /**
   * The constructor is private, so this builder is the only way to create the component.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each injectable activity or fragment class to the provider of its subcomponent factory. A
   * new map is built on every call, and it holds providers rather than factories, so no
   * subcomponent factory is created until a class is looked up. 27 is the expected number of
   * entries and must match the number of put calls below. A new activity or fragment needs its own
   * field, its own put here, and a higher count.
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
   * The class-keyed map comes first and the class-name-keyed map is empty, so lookups succeed only
   * by exact Class. Injecting a class that is not in the first map makes
   * DispatchingAndroidInjector throw IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory
        .newInstance(
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.emptyMap()
            );
  }

  /**
   * The DataManager is fetched when the WorkFactory is built, not when it is used, so every call
   * returns a new WorkFactory bound to what the provider gives at that moment.
   */
  private WorkFactory workFactory() {
    return new WorkFactory(dataManagerProvider.get());
  }

  /**
   * The remote-config value is taken straight from appModule on each call rather than through a
   * cached provider, so every call asks the module again.
   */
  private GetRemoteConfigUseCase getRemoteConfigUseCase() {
    return new GetRemoteConfigUseCase(AppModule_ProvideRemoteConfigFactory.provideRemoteConfig(appModule), moshiProvider.get());
  }

  /**
   * Every query helper below fetches the Database through provideDatabaseProvider and builds a new
   * query object on each call. Whether two repositories share one Database depends only on what
   * that provider returns.
   */
  private PersonRoleQueries personRoleQueries() {
    return DatabaseModule_ProvidePersonRoleQueriesFactory.providePersonRoleQueries(databaseModule, provideDatabaseProvider.get());
  }

  /**
   * A new PersonRoleRepository is built on each call. The one given to getUserUseCase and the one
   * given to personRepository are separate objects.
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
   * Each call builds a new UserRepository around a new UserQueries, while the UserApi comes from
   * the shared provider.
   */
  private UserRepository userRepository() {
    return new UserRepository(provideUserApiProvider.get(), userQueries());
  }

  /**
   * The analytics recorder is made from whatever analyticsManagerProvider returns. Each call runs
   * the module method again, so repeated calls share a recorder only if the module itself returns
   * the same one.
   */
  private BaseAnalyticsRecorder baseAnalyticsRecorder() {
    return AnalyticsModule_AnalyticsRecorderFactory.analyticsRecorder(analyticsModule, analyticsManagerProvider.get());
  }

  /**
   * Argument order follows the GetUserUseCase constructor: person roles, user preferences, user
   * repository, PrefManager, UrlProvider, recorder. The three repositories and the recorder are
   * built fresh for this call; the PrefManager and UrlProvider come from providers.
   */
  private GetUserUseCase getUserUseCase() {
    return new GetUserUseCase(personRoleRepository(), userPreferencesRepository(), userRepository(), prefsProvider.get(), urlProvider.get(), baseAnalyticsRecorder());
  }

  /**
   * The recorder method runs twice per call here, once inside getUserUseCase and once as the
   * second argument. With a module that creates a new recorder each time, the use case and its
   * inner GetUserUseCase hold different recorders.
   */
  private ModifyAnalyticsUserUseCase modifyAnalyticsUserUseCase() {
    return AnalyticsModule_ModifyAnalyticsUserUseCaseFactory.modifyAnalyticsUserUseCase(analyticsModule, getUserUseCase(), baseAnalyticsRecorder());
  }

  private PersonQueries personQueries() {
    return DatabaseModule_ProvidePersonQueriesFactory.providePersonQueries(databaseModule, provideDatabaseProvider.get());
  }

  /**
   * This repository gets its own PersonRoleRepository, separate from the one used by
   * getUserUseCase, even though both read through the same provideDatabaseProvider.
   */
  private PersonRepository personRepository() {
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
   * Filter data spans two tables, so the repository is given both the filter and the filter-option
   * query objects. Each one is created anew on every call.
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

  /**
   * The repository receives subtype queries first and type queries second, matching the
   * EventTypeRepository constructor. Swapping them would still compile only if both parameters
   * shared a type, so the order here is the one to keep.
   */
  private EventTypeRepository eventTypeRepository() {
    return new EventTypeRepository(subtypeQueries(), typeQueries());
  }

  private VenueQueries venueQueries() {
    return DatabaseModule_ProvideVenueQueriesFactory.provideVenueQueries(databaseModule, provideDatabaseProvider.get());
  }

  /**
   * Each call builds a new VenueRepository over a new VenueQueries. Callers that need to share
   * venue state should go through venueRepositoryProvider instead.
   */
  private VenueRepository venueRepository() {
    return new VenueRepository(venueQueries());
  }
}
