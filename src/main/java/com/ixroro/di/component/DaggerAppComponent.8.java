package com.ixroro.di.component;

import android.app.Application;
import com.ixroro.analytics.AnalyticsModule;
import com.ixroro.app.AppNavigator;
import com.ixroro.auth.AuthenticationActivity;
import com.ixroro.auth.AuthenticationActivity_MembersInjector;
import com.ixroro.auth.AuthenticationModule_ContributeAuthenticationActivity;
import com.ixroro.auth.invite.EventAuthActivity;
import com.ixroro.auth.invite.EventAuthActivity_MembersInjector;
import com.ixroro.auth.invite.EventAuthModule_ContributeEventAuthActivity;
import com.ixroro.auth.passwall.EventAuthPasswallActivity;
import com.ixroro.auth.passwall.EventAuthPasswallActivity_MembersInjector;
import com.ixroro.auth.passwall.EventAuthPasswallModule_ContributeEventPasswallActivity;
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
import com.ixroro.custom.page.CustomPageActivity;
import com.ixroro.custom.page.CustomPageActivity_MembersInjector;
import com.ixroro.custom.page.CustomPageModule_ContributeCustomPageActivity;
import com.ixroro.di.module.ApiModule;
import com.ixroro.di.module.AppModule;
import com.ixroro.di.module.DatabaseModule;
import com.ixroro.di.module.NetworkModule;
import com.ixroro.manager.GoogleSignInHelper;
import com.ixroro.map.event.EventMapActivity;
import com.ixroro.map.event.EventMapActivity_MembersInjector;
import com.ixroro.map.event.EventMapModule_ContributeGoogleMapActivity;
import com.ixroro.repositories.config.GetConfigDisplayMessageUseCase;
import com.ixroro.session.checkin.SessionCheckInModule;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;
import com.ixroro.ui.directory.DirectoryFragment;
import com.ixroro.ui.directory.DirectoryFragment_MembersInjector;
import com.ixroro.ui.directory.DirectoryModule_ContributeDirectoryFragment;
import com.ixroro.ui.event.discovery.EventDiscoveryActivity;
import com.ixroro.ui.event.discovery.EventDiscoveryActivity_MembersInjector;
import com.ixroro.ui.event.discovery.EventDiscoveryModule_ContributesEventDiscoveryActivity;
import com.ixroro.ui.event.search.EventSearchActivity;
import com.ixroro.ui.event.search.EventSearchModule_ContributesEventSearchActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root of the dependency graph. Each nested factory produces a short-lived subcomponent for one
 * screen type. That subcomponent resolves every binding through this component when inject is
 * called.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Supplies the subcomponent used to inject EventSearchActivity. It holds only the parent
   * component.
   */
  private static final class EventSearchActivitySubcomponentFactory implements EventSearchModule_ContributesEventSearchActivity.EventSearchActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EventSearchActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventSearchModule_ContributesEventSearchActivity.EventSearchActivitySubcomponent create(
        EventSearchActivity instance) {
      // Throws a NullPointerException on a null activity, so that no subcomponent is ever created
      // without a target.
      Preconditions.checkNotNull(instance);
      return new EventSearchActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects one EventMapActivity. It keeps a reference only to the parent component and reads all
   * shared bindings from it at injection time.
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
     * Members are filled in this order: the Android injector, then the navigator, the view model
     * factory, the display message use case and the time builder. The same instance is returned.
     */
    private EventMapActivity injectEventMapActivity(EventMapActivity instance) {
      // The Android injector is set first, so that the activity can inject its own fragments once
      // its members are in place.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // AppNavigator is constructed anew for every injected activity, so navigator state is never
      // shared between screens.
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      // The factory comes from the component's provider on every injection. Whether screens share
      // one factory depends on how that provider is bound in the component.
      EventMapActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // A new GetConfigDisplayMessageUseCase is made per injection. Only this activity receives
      // it.
      EventMapActivity_MembersInjector.injectGetConfigDisplayMessageUseCase(instance, new GetConfigDisplayMessageUseCase());
      EventMapActivity_MembersInjector.injectTimeBuilder(instance, appComponent.timeBuilder());
      return instance;
    }
  }

  /**
   * Every create call returns a new subcomponent. Nothing is cached between activities.
   */
  private static final class EventMapActivitySubcomponentFactory implements EventMapModule_ContributeGoogleMapActivity.EventMapActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private EventMapActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventMapModule_ContributeGoogleMapActivity.EventMapActivitySubcomponent create(
        EventMapActivity instance) {
      // A null activity is rejected here with a NullPointerException, before any subcomponent is
      // built.
      Preconditions.checkNotNull(instance);
      return new EventMapActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Injects EventDiscoveryActivity with the base activity members plus a view model factory.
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
     * Only the members common to the base activity and a view model factory are set here.
     */
    private EventDiscoveryActivity injectEventDiscoveryActivity(EventDiscoveryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      EventDiscoveryActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Every create call returns a new subcomponent bound to the parent component.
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
   * Injects EventAuthPasswallActivity with the same three members as the discovery screen.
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

    private EventAuthPasswallActivity injectEventAuthPasswallActivity(
        EventAuthPasswallActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      EventAuthPasswallActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * A null activity fails in create with a NullPointerException.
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
   * Injects EventAuthActivity. It carries the same member set as AuthenticationActivity.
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

    private EventAuthActivity injectEventAuthActivity(EventAuthActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      EventAuthActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // A new GoogleSignInHelper is made per injection, so each activity instance holds its own
      // helper.
      EventAuthActivity_MembersInjector.injectGoogleSignInHelper(instance, new GoogleSignInHelper());
      // Unlike the navigator, the event details come from the component's provider, the same
      // source AuthenticationActivity uses.
      EventAuthActivity_MembersInjector.injectEventDetailsProvider(instance, appComponent.eventDetailsProvider.get());
      return instance;
    }
  }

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
   * Injects DirectoryFragment through the fragment-side Android injector rather than the activity
   * one.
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

    private DirectoryFragment injectDirectoryFragment(DirectoryFragment instance) {
      // Fragments receive the view model factory before the navigator, which is the reverse of the
      // activity order. The two setters are independent, so the order carries no dependency.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      DirectoryFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DirectoryFragment_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      return instance;
    }
  }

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
   * Injects CustomPageActivity with the Android injector, the navigator and a view model factory.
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

    private CustomPageActivity injectCustomPageActivity(CustomPageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      CustomPageActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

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
   * Injects CustomInfoFragment. The member order matches DirectoryFragment.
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

    private CustomInfoFragment injectCustomInfoFragment(CustomInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      CustomInfoFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      CustomInfoFragment_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      return instance;
    }
  }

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
   * Injects ChatInviteChannelActivity, the only binding here that needs a chat query handler
   * besides the create channel screen.
   */
  private static final class ChatInviteChannelActivitySubcomponentImpl implements ChatModule_ContributeChatInviteChannelActivity.ChatInviteChannelActivitySubcomponent {
    private final ChatInviteChannelActivitySubcomponentImpl chatInviteChannelActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ChatInviteChannelActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ChatInviteChannelActivity instance) {
      this.appComponent = appComponent;
    }

    /**
     * Builds a new handler on every call, and it is called once per injection. Each activity
     * instance therefore gets its own handler, made from the person and user use cases of the
     * shared component.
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
      // This activity receives only the Android injector and a chat query handler. It gets no view
      // model factory and no AppNavigator, unlike the other activities in this component.
      ChatInviteChannelActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      ChatInviteChannelActivity_MembersInjector.injectChatQueryHandler(instance, chatQueryHandler());
      return instance;
    }
  }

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
   * Injects ChatCreateChannelActivity with the Android injector and its own chat query handler.
   */
  private static final class ChatCreateChannelActivitySubcomponentImpl implements ChatModule_ContributeChatCreateChannelActivity.ChatCreateChannelActivitySubcomponent {
    private final ChatCreateChannelActivitySubcomponentImpl chatCreateChannelActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ChatCreateChannelActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ChatCreateChannelActivity instance) {
      this.appComponent = appComponent;
    }

    /**
     * Same construction as in the invite channel subcomponent: a new handler per injection, made
     * from the component's person and user use cases.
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
      ChatCreateChannelActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      ChatCreateChannelActivity_MembersInjector.injectChatQueryHandler(instance, chatQueryHandler());
      return instance;
    }
  }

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
   * Collects the Application, the only required input, and then creates the component.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null Application is rejected here, when it is passed, rather than later inside build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Fails with an IllegalStateException when application(...) was never called, so the graph
      // is never built without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each call to build() constructs fresh module instances, so two built components never
      // share state held by those modules or by bindings cached inside the component.
      return new DaggerAppComponent(new AppModule(), new ApiModule(), new NetworkModule(), new AnalyticsModule(), new DatabaseModule(), new SessionCheckInModule(), application);
    }
  }

  /**
   * Injects AuthenticationActivity with the Android injector, the navigator, a view model factory,
   * a sign-in helper and event details.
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

    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, new AppNavigator());
      AuthenticationActivity_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // A fresh helper on each injection. The event details provider below comes from the same
      // component-level source as in EventAuthActivity.
      AuthenticationActivity_MembersInjector.injectGoogleSignInHelper(instance, new GoogleSignInHelper());
      AuthenticationActivity_MembersInjector.injectEventDetailsProvider(instance, appComponent.eventDetailsProvider.get());
      return instance;
    }
  }

  /**
   * A null activity fails in create with a NullPointerException. Otherwise a new subcomponent is
   * returned on every call.
   */
  private static final class AuthenticationActivitySubcomponentFactory implements AuthenticationModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AuthenticationActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthenticationModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent create(
        AuthenticationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AuthenticationActivitySubcomponentImpl(appComponent, instance);
    }
  }
}
