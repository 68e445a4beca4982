/*
 * Binds app-wide objects for Dagger and pulls in ApiModule, NetworkModule and AnalyticsModule.
 * Context is the Application and is singleton-scoped. The other bindings here are unscoped, so
 * each injection gets a new App helper, reviewer, chat manager, notification manager, work
 * scheduler, remote config or TimeBuilder.
 */
package com.ixroro.di.module

import android.app.Application
import android.content.Context
import com.ixroro.analytics.AnalyticsModule
import com.ixroro.app.App
import com.ixroro.app.AppHelper
import com.ixroro.app.AppReviewer
import com.ixroro.app.RemoteConfig
import com.ixroro.chat.ChatApi
import com.ixroro.chat.ChatManager
import com.ixroro.manager.NotificationManager
import com.ixroro.manager.work.WorkScheduler
import com.ixroro.repositories.BaseNotificationManager
import com.ixroro.repositories.BaseWorkScheduler
import com.ixroro.repositories.app.BaseAppHelper
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.user.GetUserUseCase
import com.ixroro.utils.BaseChatManager
import com.ixroro.utils.BaseRemoteConfig
import com.ixroro.utils.TimeBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [ApiModule::class, NetworkModule::class, AnalyticsModule::class])
class AppModule {

    /**
     * The cast throws a ClassCastException if the running Application is not an App.
     */
    @Provides
    fun app(application: Application): App = application as App

    @Provides
    @Singleton
    fun context(app: Application): Context = app

    @Provides
    fun provideBaseAppHelper(): BaseAppHelper = AppHelper()

    @Provides
    fun provideBaseAppReviewer(): AppReviewer = AppReviewer()

    @Provides
    fun provideBaseChatManager(
        chatApi: ChatApi,
        getEventConfigUseCase: GetEventConfigUseCase,
        getUserUseCase: GetUserUseCase
    ): BaseChatManager = ChatManager(chatApi, getEventConfigUseCase, getUserUseCase)

    @Provides
    fun provideBaseNotificationManager(context: Context): BaseNotificationManager =
        NotificationManager(context)

    /**
     * A new WorkScheduler is built per injection, each wrapping the singleton Context.
     */
    @Provides
    fun provideBaseWorkScheduler(context: Context): BaseWorkScheduler = WorkScheduler(context)

    @Provides
    fun provideRemoteConfig(): BaseRemoteConfig = RemoteConfig()

    @Provides
    fun provideTimeBuilder(context: Context): TimeBuilder = TimeBuilder(context)
}
