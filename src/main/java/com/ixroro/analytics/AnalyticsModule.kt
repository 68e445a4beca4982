/*
 * Dagger module that provides the Firebase clients, a performance tracker, the analytics recorder
 * and three analytics use cases. The recorder binding routes every BaseAnalyticsRecorder injection
 * to AnalyticsManager, which the use cases receive as a dependency.
 */
package com.ixroro.analytics

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixroro.repositories.analytics.BaseAnalyticsRecorder
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase
import com.ixroro.repositories.analytics.ModifyAnalyticsUserUseCase
import com.ixroro.repositories.app.BaseAppHelper
import com.ixroro.repositories.config.GetEventConfigUseCase
import com.ixroro.repositories.user.GetUserUseCase
import com.ixroro.utils.BasePerformanceTracker

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun firebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    @Provides
    @Singleton
    fun firebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * This binding is unscoped, so each injection point gets a new PerformanceTracker.
     */
    @Provides
    fun performanceTracker(): BasePerformanceTracker = PerformanceTracker()

    @Provides
    fun analyticsRecorder(analyticsManager: AnalyticsManager): BaseAnalyticsRecorder {
        return analyticsManager
    }

    /**
     * Each use case is unscoped and built fresh per injection, but all of them share the single
     * recorder.
     */
    @Provides
    fun modifyAnalyticsEventUseCase(
        analyticsRecorder: BaseAnalyticsRecorder,
        getEventConfigUseCase: GetEventConfigUseCase,
        getUserUseCase: GetUserUseCase,
        appHelper: BaseAppHelper
    ): ModifyAnalyticsEventUseCase {
        return ModifyAnalyticsEventUseCase(
            analyticsRecorder,
            getEventConfigUseCase,
            getUserUseCase,
            appHelper
        )
    }

    @Provides
    fun modifyAnalyticsScreenUseCase(
        analyticsRecorder: BaseAnalyticsRecorder,
        getEventConfigUseCase: GetEventConfigUseCase,
        getUserUseCase: GetUserUseCase,
        appHelper: BaseAppHelper
    ): ModifyAnalyticsScreenUseCase {
        return ModifyAnalyticsScreenUseCase(
            analyticsRecorder,
            getEventConfigUseCase,
            getUserUseCase,
            appHelper
        )
    }

    @Provides
    fun modifyAnalyticsUserUseCase(
        getUserUseCase: GetUserUseCase,
        analyticsRecorder: BaseAnalyticsRecorder
    ): ModifyAnalyticsUserUseCase {
        return ModifyAnalyticsUserUseCase(
            getUserUseCase,
            analyticsRecorder
        )
    }
}
