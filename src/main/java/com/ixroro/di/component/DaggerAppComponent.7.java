package com.ixroro.di.component;
import com.ixroro.app.AppNavigator;
import com.ixroro.app.PermissionHelper;
import com.ixroro.auth.AuthenticationActivity;
import com.ixroro.auth.invite.EventAuthActivity;
import com.ixroro.auth.passwall.EventAuthPasswallActivity;
import com.ixroro.auth.reset.ResetPasswordActivity;
import com.ixroro.auth.reset.ResetPasswordActivity_MembersInjector;
import com.ixroro.auth.reset.ResetPasswordModule_ContributeResetPasswordActivity;
import com.ixroro.chat.channel.create.ChatCreateChannelActivity;
import com.ixroro.chat.invite.ChatInviteChannelActivity;
import com.ixroro.custom.info.CustomInfoFragment;
import com.ixroro.custom.page.CustomPageActivity;
import com.ixroro.home.HomeActivity;
import com.ixroro.home.HomeActivity_MembersInjector;
import com.ixroro.home.HomeModule_ContributeHomeActivity;
import com.ixroro.manager.GoogleSignInHelper;
import com.ixroro.map.event.EventMapActivity;
import com.ixroro.map.session.SessionMapActivity;
import com.ixroro.map.venue.VenueMapActivity;
import com.ixroro.notification.list.NotificationListActivity;
import com.ixroro.notification.list.NotificationListActivity_MembersInjector;
import com.ixroro.notification.list.NotificationListModule_ContributeNotificationListActivity;
import com.ixroro.notification.result.NotificationResultActivity;
import com.ixroro.notification.result.NotificationResultActivity_MembersInjector;
import com.ixroro.notification.result.NotificationResultModule_ContributeNotificationResultActivity;
import com.ixroro.profile.ProfileFragment;
import com.ixroro.profile.ProfileFragment_MembersInjector;
import com.ixroro.profile.ProfileModule_ContributeProfileFragment;
import com.ixroro.profile.edit.ProfileEditActivity;
import com.ixroro.profile.edit.ProfileEditActivity_MembersInjector;
import com.ixroro.profile.edit.ProfileEditModule_ContributesProfileEditActivity;
import com.ixroro.registration.RegistrationFormActivity;
import com.ixroro.registration.RegistrationFormActivity_MembersInjector;
import com.ixroro.registration.RegistrationFormModule_ContributeRegistrationFormActivity;
import com.ixroro.schedule.ScheduleFragment;
import com.ixroro.schedule.ScheduleModule_ContributeScheduleFragment;
import com.ixroro.schedule.filter.ScheduleFilterActivity;
import com.ixroro.session.details.SessionDetailsActivity;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;
import com.ixroro.ui.directory.DirectoryFragment;
import com.ixroro.ui.event.discovery.EventDiscoveryActivity;
import com.ixroro.ui.event.search.EventSearchActivity;
import com.ixroro.ui.event.search.EventSearchActivity_MembersInjector;
import com.ixroro.ui.event.search.EventSearchModule_ContributesEventSearchActivity;
import com.ixroro.ui.splash.SplashActivity;
import com.ixroro.user.detail.UserDetailActivity;
import com.ixroro.user.list.UserListActivity;
import com.ixroro.web.WebViewActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector. Each per-screen subcomponent keeps a reference to this instance and reads its
 * providers directly, so a binding changed here reaches every screen that uses it.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory> scheduleFragmentSubcomponentFactoryProvider;
    /**
     * Self-reference handed to every factory and subcomponent created below, so they all share
     * this one root.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Builds the EventSearchActivity subcomponent. Each call to create returns a new subcomponent;
     * none is cached.
     */
    private static final class EventSearchActivitySubcomponentFactory implements EventSearchModule_ContributesEventSearchActivity.EventSearchActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public EventSearchModule_ContributesEventSearchActivity.EventSearchActivitySubcomponent create(EventSearchActivity arg0) {
            // A null activity fails here with NullPointerException, before any subcomponent is
            // built.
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
         * Each call hands the activity a fresh AppNavigator. The activity's AndroidInjector is the
         * root one, so fragments it hosts are resolved against the root bindings, not a
         * screen-specific map.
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
     * Builds the HomeActivity subcomponent. Unlike the other screens, this subcomponent has its
     * own injector map, so ScheduleFragment resolves through it.
     */
    private static final class HomeActivitySubcomponentFactory implements HomeModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public HomeModule_ContributeHomeActivity.HomeActivitySubcomponent create(HomeActivity arg0) {
            // A null HomeActivity is rejected here with NullPointerException.
            Preconditions.checkNotNull(arg0);
            return new HomeActivitySubcomponentImpl(this.appComponent, arg0);
        }

        private HomeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    /**
     * Subcomponent for HomeActivity. It owns the ScheduleFragment factory, so every
     * ScheduleFragment injected through this activity's injector is tied to this subcomponent
     * instance.
     */
    private static final class HomeActivitySubcomponentImpl implements HomeModule_ContributeHomeActivity.HomeActivitySubcomponent {
        /**
         * Set only in initialize, which the constructor calls. It must be non-null before
         * dispatchingAndroidInjectorOfObject builds the map, or the ScheduleFragment entry would
         * be null.
         */
        private Provider<ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory> scheduleFragmentSubcomponentFactoryProvider;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        /**
         * Same keys as the root map, except ScheduleFragment, which maps to this subcomponent's
         * own provider instead of a root one. The 27 passed to newMapBuilder matches the 27 put
         * calls below. Keep that count in step when adding or removing a screen.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>> newMapBuilder(27).put(AuthenticationActivity.class, appComponent.authenticationActivitySubcomponentFactoryProvider).put(ChatCreateChannelActivity.class, appComponent.chatCreateChannelActivitySubcomponentFactoryProvider).put(ChatInviteChannelActivity.class, appComponent.chatInviteChannelActivitySubcomponentFactoryProvider).put(CustomInfoFragment.class, appComponent.customInfoFragmentSubcomponentFactoryProvider).put(CustomPageActivity.class, appComponent.customPageActivitySubcomponentFactoryProvider).put(DirectoryFragment.class, appComponent.directoryFragmentSubcomponentFactoryProvider).put(EventAuthActivity.class, appComponent.eventAuthActivitySubcomponentFactoryProvider).put(EventAuthPasswallActivity.class, appComponent.eventAuthPasswallActivitySubcomponentFactoryProvider).put(EventDiscoveryActivity.class, appComponent.eventDiscoveryActivitySubcomponentFactoryProvider).put(EventMapActivity.class, appComponent.eventMapActivitySubcomponentFactoryProvider).put(EventSearchActivity.class, appComponent.eventSearchActivitySubcomponentFactoryProvider).put(HomeActivity.class, appComponent.homeActivitySubcomponentFactoryProvider).put(NotificationListActivity.class, appComponent.notificationListActivitySubcomponentFactoryProvider).put(NotificationResultActivity.class, appComponent.notificationResultActivitySubcomponentFactoryProvider).put(ProfileFragment.class, appComponent.profileFragmentSubcomponentFactoryProvider).put(ProfileEditActivity.class, appComponent.profileEditActivitySubcomponentFactoryProvider).put(RegistrationFormActivity.class, appComponent.registrationFormActivitySubcomponentFactoryProvider).put(ResetPasswordActivity.class, appComponent.resetPasswordActivitySubcomponentFactoryProvider).put(ScheduleFragment.class, scheduleFragmentSubcomponentFactoryProvider).put(ScheduleFilterActivity.class, appComponent.scheduleFilterActivitySubcomponentFactoryProvider).put(SessionDetailsActivity.class, appComponent.sessionDetailsActivitySubcomponentFactoryProvider).put(SessionMapActivity.class, appComponent.sessionMapActivitySubcomponentFactoryProvider).put(SplashActivity.class, appComponent.splashActivitySubcomponentFactoryProvider).put(UserDetailActivity.class, appComponent.userDetailActivitySubcomponentFactoryProvider).put(UserListActivity.class, appComponent.userListActivitySubcomponentFactoryProvider).put(VenueMapActivity.class, appComponent.venueMapActivitySubcomponentFactoryProvider).put(WebViewActivity.class, appComponent.webViewActivitySubcomponentFactoryProvider).build();
        }

        /**
         * Builds a new map and a new DispatchingAndroidInjector on every call. There are no
         * string-keyed bindings, so the second map is empty.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * The home activity parameter is not read here. The provider captures this subcomponent
         * through homeActivitySubcomponentImpl, which field initialization has already set to this
         * before the constructor body runs.
         */
        private void initialize(final HomeActivity homeActivityParam) {
            this.scheduleFragmentSubcomponentFactoryProvider = new Provider<ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory>() {
                @Override
                public ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory get() {
                    // Each get returns a new factory, but every factory carries the same home
                    // subcomponent. Fragments created from any of them therefore share it.
                    return new SM_CSF2_ScheduleFragmentSubcomponentFactory(appComponent, homeActivitySubcomponentImpl);
                }
            };
        }

        @Override
        public void inject(HomeActivity instance) {
            injectHomeActivity(instance);
        }

        /**
         * The activity receives the home-specific injector rather than the root one. This is what
         * lets ScheduleFragment be injected with home-level bindings. AppNavigator is a new
         * instance per injection.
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
         * initialize must run in the constructor, before inject can be called, so that the
         * ScheduleFragment provider exists when the injector map is built.
         */
        private HomeActivitySubcomponentImpl(DaggerAppComponent appComponent, HomeActivity homeActivityParam) {
            this.appComponent = appComponent;
            initialize(homeActivityParam);
        }
    }

    /**
     * Builds the NotificationListActivity subcomponent. Each call returns a new one.
     */
    private static final class NotificationListActivitySubcomponentFactory implements NotificationListModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public NotificationListModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent create(NotificationListActivity arg0) {
            // A null activity is rejected here with NullPointerException.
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
         * Uses the root AndroidInjector, so fragments hosted by this activity resolve against the
         * root bindings. AppNavigator is new per injection.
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
     * Builds the NotificationResultActivity subcomponent. Each call returns a new one.
     */
    private static final class NotificationResultActivitySubcomponentFactory implements NotificationResultModule_ContributeNotificationResultActivity.NotificationResultActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public NotificationResultModule_ContributeNotificationResultActivity.NotificationResultActivitySubcomponent create(NotificationResultActivity arg0) {
            // A null activity is rejected here with NullPointerException.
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
         * This screen gets the prefs binding rather than a view model factory.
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
     * Builds the ProfileEditActivity subcomponent. Each call returns a new one.
     */
    private static final class ProfileEditActivitySubcomponentFactory implements ProfileEditModule_ContributesProfileEditActivity.ProfileEditActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public ProfileEditModule_ContributesProfileEditActivity.ProfileEditActivitySubcomponent create(ProfileEditActivity arg0) {
            // A null activity is rejected here with NullPointerException.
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
         * AppNavigator and PermissionHelper are constructed fresh on every injection and are never
         * shared with other screens.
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
     * Builds the ProfileFragment subcomponent. It is reached from the root map and from the home
     * map, which both point at the same root provider.
     */
    private static final class ProfileFragmentSubcomponentFactory implements ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment arg0) {
            // A null fragment is rejected here with NullPointerException.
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
         * A fragment goes through DaggerFragment_MembersInjector, not the activity injector. Its
         * navigator is set by its own members injector because it does not extend the activity
         * base class. AppNavigator and GoogleSignInHelper are new per injection.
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
     * Builds the RegistrationFormActivity subcomponent. Each call returns a new one.
     */
    private static final class RegistrationFormActivitySubcomponentFactory implements RegistrationFormModule_ContributeRegistrationFormActivity.RegistrationFormActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public RegistrationFormModule_ContributeRegistrationFormActivity.RegistrationFormActivitySubcomponent create(RegistrationFormActivity arg0) {
            // A null activity is rejected here with NullPointerException.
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
         * Uses the root AndroidInjector. AppNavigator is new per injection.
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
     * Builds the ResetPasswordActivity subcomponent. Each call returns a new one.
     */
    private static final class ResetPasswordActivitySubcomponentFactory implements ResetPasswordModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        @Override
        public ResetPasswordModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent create(ResetPasswordActivity arg0) {
            // A null activity is rejected here with NullPointerException.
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
         * Uses the root AndroidInjector. AppNavigator is new per injection.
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
     * ScheduleFragment factory created only by a HomeActivity subcomponent. It carries that parent
     * so the fragment subcomponent can reach home-level state as well as root bindings.
     */
    private static final class SM_CSF2_ScheduleFragmentSubcomponentFactory implements ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory {
        private final DaggerAppComponent appComponent;

        private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl;

        @Override
        public ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent create(ScheduleFragment arg0) {
            // A null fragment is rejected here with NullPointerException, before the child
            // subcomponent is built.
            Preconditions.checkNotNull(arg0);
            // Passes both the root and the owning home subcomponent. Every fragment built by this
            // factory is bound to the same HomeActivity subcomponent.
            return new SM_CSF2_ScheduleFragmentSubcomponentImpl(this.appComponent, this.homeActivitySubcomponentImpl, arg0);
        }

        /**
         * Both references are required. The home subcomponent is what distinguishes this factory
         * from a root-level one.
         */
        private SM_CSF2_ScheduleFragmentSubcomponentFactory(DaggerAppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
            this.appComponent = appComponent;
            this.homeActivitySubcomponentImpl = homeActivitySubcomponentImpl;
        }
    }

}
