package com.ixroro.di.component;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.ixroro.AppMonitor;
import com.ixroro.app.App;
import com.ixroro.app.AppNavigator;
import com.ixroro.app.AppReviewer;
import com.ixroro.app.App_MembersInjector;
import com.ixroro.app.EventDetailsProvider;
import com.ixroro.app.LoggingTree;
import com.ixroro.chat.ChatManager;
import com.ixroro.di.module.AppModule;
import com.ixroro.di.module.AppModule_ProvideBaseAppReviewerFactory;
import com.ixroro.manager.AppForceUpdateManager;
import com.ixroro.map.session.SessionMapActivity;
import com.ixroro.map.session.SessionMapActivity_MembersInjector;
import com.ixroro.map.session.SessionMapModule_ContributeMapActivity;
import com.ixroro.map.venue.VenueMapActivity;
import com.ixroro.map.venue.VenueMapActivity_MembersInjector;
import com.ixroro.map.venue.VenueMapModule_ContributeVenueMapActivity;
import com.ixroro.repositories.preferences.InAppMessagingManager;
import com.ixroro.schedule.ScheduleFragment;
import com.ixroro.schedule.ScheduleFragment_MembersInjector;
import com.ixroro.schedule.ScheduleModule_ContributeScheduleFragment;
import com.ixroro.schedule.filter.ScheduleFilterActivity;
import com.ixroro.schedule.filter.ScheduleFilterActivity_MembersInjector;
import com.ixroro.schedule.filter.ScheduleFilterModule_ContributeScheduleFilterActivity;
import com.ixroro.session.details.SessionDetailsActivity;
import com.ixroro.session.details.SessionDetailsActivity_MembersInjector;
import com.ixroro.session.details.SessionDetailsModule_ContributeSessionActivity;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;
import com.ixroro.ui.splash.SplashActivity;
import com.ixroro.ui.splash.SplashActivity_MembersInjector;
import com.ixroro.ui.splash.SplashModule_ContributeSplashActivity;
import com.ixroro.user.detail.UserDetailActivity;
import com.ixroro.user.detail.UserDetailActivity_MembersInjector;
import com.ixroro.user.detail.UserDetailModule_ContributeUserDetailActivity;
import com.ixroro.user.list.UserListActivity;
import com.ixroro.user.list.UserListActivity_MembersInjector;
import com.ixroro.user.list.UserListModule_ContributeUserListActivity;
import com.ixroro.web.WebViewActivity;
import com.ixroro.web.WebViewActivity_MembersInjector;
import com.ixroro.web.WebViewModule_ContributeWebViewActivity;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It injects App, exposes a few app-wide objects, and defines one factory and
 * implementation pair per activity or fragment type. Every pair reads its dependencies from this
 * component's providers and helper methods.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final DaggerAppComponent appComponent = this;

  /**
   * These Provider fields are not final. Each must be assigned before inject or any accessor runs,
   * or its get() call throws NullPointerException.
   */
  private Provider<ChatManager> chatManagerProvider;

  private Provider<EventDetailsProvider> eventDetailsProvider;

  private Provider<LoggingTree> loggingTreeProvider;

  private Provider<NetworkFlipperPlugin> flipperNetworkPluginProvider;

  private Provider<InAppMessagingManager> inAppMessagingManagerProvider;

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public AppReviewer appReviewer() {
    // Unlike the accessors below, this calls the module method on every request rather than
    // reading a stored Provider. Whether callers share one reviewer depends only on what that
    // method returns.
    return AppModule_ProvideBaseAppReviewerFactory.provideBaseAppReviewer(appModule);
  }

  @Override
  public EventDetailsProvider eventDetailsProvider() {
    // Yields whatever the provider returns on each call; callers share one instance only if that
    // provider caches.
    return eventDetailsProvider.get();
  }

  @Override
  public InAppMessagingManager inAppMessagingManager() {
    // Same rule as eventDetailsProvider(): one shared instance only if the provider caches.
    return inAppMessagingManagerProvider.get();
  }

  /**
   * Members are set in this order on every call, and each Provider.get() runs at that moment. A
   * provider that builds new objects therefore hands App a fresh instance per inject call.
   * AppMonitor is always constructed here and never shared with other holders.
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
   * Creates one subcomponent per WebViewActivity instance. It keeps only the parent reference, so
   * no state carries over between activity instances.
   */
  private static final class WebViewActivitySubcomponentFactory implements WebViewModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WebViewActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WebViewModule_ContributeWebViewActivity.WebViewActivitySubcomponent create(WebViewActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is built. The
      // same check guards every factory below.
      Preconditions.checkNotNull(activity);
      return new WebViewActivitySubcomponentImpl(appComponent, activity);
    }
  }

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

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // Activities get the app-level dispatcher, so whatever they inject in turn resolves against
      // this component's bindings.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Each injected activity gets its own new AppNavigator, and navigators are never shared
      // between screens. The same holds for every activity below.
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      // The view model factory is read from the parent's provider at injection time, not when the
      // subcomponent is created.
      WebViewActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class VenueMapActivitySubcomponentFactory implements VenueMapModule_ContributeVenueMapActivity.VenueMapActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VenueMapActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VenueMapModule_ContributeVenueMapActivity.VenueMapActivitySubcomponent create(VenueMapActivity activity) {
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

    private VenueMapActivity injectVenueMapActivity(VenueMapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      VenueMapActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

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

    private UserListActivity injectUserListActivity(UserListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      UserListActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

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

    private UserDetailActivity injectUserDetailActivity(UserDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      UserDetailActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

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
     * Splash injects more members than the other activities. It gets a freshly constructed
     * AppForceUpdateManager on every injection, plus the user preferences use case from the
     * parent.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SplashActivity_MembersInjector.injectAppForceUpdateManager(instance, new AppForceUpdateManager());
      // getUserPreferencesUseCase() is called once per injection; reuse across activities depends
      // on that method.
      SplashActivity_MembersInjector.injectGetUserPreferencesUseCase(instance, appComponent.getUserPreferencesUseCase());
      return instance;
    }
  }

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

    private SessionMapActivity injectSessionMapActivity(SessionMapActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      SessionMapActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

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

    private SessionDetailsActivity injectSessionDetailsActivity(SessionDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      SessionDetailsActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Only SessionDetailsActivity receives an image helper; it is obtained from the parent on
      // each injection.
      SessionDetailsActivity_MembersInjector.injectImageHelper(instance, appComponent.imageHelper());
      return instance;
    }
  }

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

    private ScheduleFilterActivity injectScheduleFilterActivity(ScheduleFilterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      ScheduleFilterActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the app component, so fragments built through this factory get the app-level
   * dispatching injector. It implements the same Factory interface as the SM_CSF2 pair, so the two
   * differ only in the parent they carry.
   */
  private static final class SM_CSF_ScheduleFragmentSubcomponentFactory implements ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SM_CSF_ScheduleFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent create(ScheduleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SM_CSF_ScheduleFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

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

    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
      // App-level dispatcher, unlike the SM_CSF2 path, which goes through the home activity
      // subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      ScheduleFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // Reads the parent's prefsProvider directly; the fragment shares a preferences instance with
      // others only if that provider caches.
      ScheduleFragment_MembersInjector.injectPrefManager(instance, appComponent.prefsProvider.get());
      // Fragments receive AppNavigator through ScheduleFragment's own injector, not the
      // base-activity injector the activities use. It is still a new instance per injection.
      ScheduleFragment_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      // This is the same module call as appReviewer(), made on the parent's appModule field for
      // each injection.
      ScheduleFragment_MembersInjector.injectAppReviewer(instance, AppModule_ProvideBaseAppReviewerFactory.provideBaseAppReviewer(appComponent.appModule));
      return instance;
    }
  }

  // Schedule fragment factory scoped to the home activity subcomponent.
  private static final class SM_CSF2_ScheduleFragmentSubcomponentFactory implements ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory {
    /**
     * Keeps both the root and the home activity subcomponent. The root supplies the view model
     * factory, prefs and reviewer, and the home subcomponent supplies the android injector.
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
      // Each fragment gets a new subcomponent bound to the same home activity subcomponent this
      // factory was built with.
      return new SM_CSF2_ScheduleFragmentSubcomponentImpl(appComponent, homeActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Sets the same members as SM_CSF_ScheduleFragmentSubcomponentImpl, except for where the android
   * injector comes from. Keep the two in step whenever ScheduleFragment gains or loses an injected
   * field.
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

    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
      // This fragment's AndroidInjector comes from the home activity subcomponent, not from the
      // app component as in the SM_CSF variant. Anything this fragment injects in turn therefore
      // resolves against the home activity's bindings, and swapping the two sources changes which
      // factories those children can find.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, homeActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ScheduleFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ScheduleFragment_MembersInjector.injectPrefManager(instance, appComponent.prefsProvider.get());
      ScheduleFragment_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      ScheduleFragment_MembersInjector.injectAppReviewer(instance, AppModule_ProvideBaseAppReviewerFactory.provideBaseAppReviewer(appComponent.appModule));
      return instance;
    }
  }

}
