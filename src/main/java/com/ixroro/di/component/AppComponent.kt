/*
 * Defines the app-wide Dagger component, which joins every listed module into one graph and
 * injects the App class through AndroidInjector. AndroidSupportInjectionModule provides the
 * injection support that lets feature modules such as CustomPageModule contribute activity
 * injectors. ViewModelModule and the feature modules' map bindings back the view model factory.
 * The Builder needs the Application instance before build and binds it so any module can depend on
 * it. Besides injecting App, the component exposes three objects directly to code that is not
 * injected.
 */
package com.ixroro.di.component

import android.app.Application
import com.ixroro.app.App
import com.ixroro.app.AppReviewer
import com.ixroro.app.EventDetailsProvider
import com.ixroro.auth.AuthenticationModule
import com.ixroro.auth.invite.EventAuthModule
import com.ixroro.auth.passwall.EventAuthPasswallModule
import com.ixroro.auth.reset.ResetPasswordModule
import com.ixroro.chat.ChatModule
import com.ixroro.custom.info.CustomInfoModule
import com.ixroro.custom.page.CustomPageModule
import com.ixroro.di.module.AppModule
import com.ixroro.di.module.DatabaseModule
import com.ixroro.di.module.ViewModelModule
import com.ixroro.home.HomeModule
import com.ixroro.map.event.EventMapModule
import com.ixroro.map.session.SessionMapModule
import com.ixroro.map.venue.VenueMapModule
import com.ixroro.notification.list.NotificationListModule
import com.ixroro.notification.result.NotificationResultModule
import com.ixroro.profile.ProfileModule
import com.ixroro.profile.edit.ProfileEditModule
import com.ixroro.registration.RegistrationFormModule
import com.ixroro.repositories.preferences.InAppMessagingManager
import com.ixroro.schedule.ScheduleModule
import com.ixroro.schedule.filter.ScheduleFilterModule
import com.ixroro.session.checkin.SessionCheckInModule
import com.ixroro.session.details.SessionDetailsModule
import com.ixroro.ui.directory.DirectoryModule
import com.ixroro.ui.event.discovery.EventDiscoveryModule
import com.ixroro.ui.event.search.EventSearchModule
import com.ixroro.ui.splash.SplashModule
import com.ixroro.user.detail.UserDetailModule
import com.ixroro.user.list.UserListModule
import com.ixroro.web.WebViewModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        DatabaseModule::class,
        AuthenticationModule::class,
        ChatModule::class,
        CustomInfoModule::class,
        CustomPageModule::class,
        EventAuthModule::class,
        EventAuthPasswallModule::class,
        EventDiscoveryModule::class,
        EventMapModule::class,
        EventSearchModule::class,
        HomeModule::class,
        NotificationListModule::class,
        NotificationResultModule::class,
        ProfileModule::class,
        ProfileEditModule::class,
        RegistrationFormModule::class,
        ResetPasswordModule::class,
        ScheduleModule::class,
        ScheduleFilterModule::class,
        DirectoryModule::class,
        SessionCheckInModule::class,
        SessionDetailsModule::class,
        SessionMapModule::class,
        SplashModule::class,
        UserDetailModule::class,
        UserListModule::class,
        VenueMapModule::class,
        ViewModelModule::class,
        WebViewModule::class
    ]
)
interface AppComponent : AndroidInjector<App> {

    @dagger.Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): AppComponent
    }

    /**
     * These provision methods let callers take objects straight from the component, built from the
     * same graph the injected classes use.
     */
    fun eventDetailsProvider(): EventDetailsProvider
    fun appReviewer(): AppReviewer
    fun inAppMessagingManager(): InAppMessagingManager
}
