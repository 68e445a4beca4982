/*
 * Turns each network API interface into a working client by calling Retrofit.create on the
 * injected Retrofit. Every provider is @Singleton, so each interface is created once per component
 * and then reused. The Retrofit itself comes from NetworkModule's retrofit method; AppModule
 * includes NetworkModule alongside this module.
 */
package com.ixroro.di.module

import com.ixroro.network.assets.AssetsApi
import com.ixroro.network.auth.AuthApi
import com.ixroro.network.event.EventsApi
import com.ixroro.network.feedback.FeedbackApi
import com.ixroro.network.notification.NotificationsApi
import com.ixroro.network.registration.RegistrationApi
import com.ixroro.network.schedule.SessionsApi
import com.ixroro.network.session.SessionCheckInApi
import com.ixroro.network.user.UserApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * One Retrofit implementation per API, all on the shared Retrofit.
 */
@Module
class ApiModule {

    /**
     * Retrofit.create returns a proxy, and a problem in a method's annotations usually shows up
     * when that method is first called rather than here.
     */
    @Provides
    @Singleton
    fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Provides
    @Singleton
    fun provideAssetsApi(retrofit: Retrofit): AssetsApi = retrofit.create(AssetsApi::class.java)

    @Provides
    @Singleton
    fun provideEventsApi(retrofit: Retrofit): EventsApi = retrofit.create(EventsApi::class.java)

    @Provides
    @Singleton
    fun provideFeedbackApi(retrofit: Retrofit): FeedbackApi = retrofit.create(FeedbackApi::class.java)

    @Provides
    @Singleton
    fun provideNotificationsApi(retrofit: Retrofit): NotificationsApi =
        retrofit.create(NotificationsApi::class.java)

    @Provides
    @Singleton
    fun provideRegistrationApi(retrofit: Retrofit): RegistrationApi =
        retrofit.create(RegistrationApi::class.java)

    @Provides
    @Singleton
    fun provideSessionCheckInApi(retrofit: Retrofit): SessionCheckInApi =
        retrofit.create(SessionCheckInApi::class.java)

    @Provides
    @Singleton
    fun provideSessionsApi(retrofit: Retrofit): SessionsApi = retrofit.create(SessionsApi::class.java)

    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)
}
