/*
 * Application subclass that builds the Dagger graph, receives its collaborators by field injection
 * and starts app-wide services in onCreate. DaggerApplication calls applicationInjector() and
 * fills the @Inject fields inside super.onCreate(), so no injected field may be read before that
 * call returns. After it, onCreate plants the logging tree, loads native libraries, sends stray
 * RxJava errors to the logger, starts analytics and remote config, then sets up time zone data,
 * WorkManager and chat.
 */
package com.ixroro.app

import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.WorkManager
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.facebook.soloader.SoLoader
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.ixroro.AppMonitor
import com.ixroro.chat.ChatManager
import com.ixroro.di.component.AppComponent
import com.ixroro.di.component.DaggerAppComponent
import com.ixroro.manager.work.WorkFactory
import com.ixroro.repositories.analytics.ModifyAnalyticsUserUseCase
import com.ixroro.repositories.data.GetRemoteConfigUseCase
import com.ixroro.utils.Logger
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class App : DaggerApplication() {

    /**
     * Runs at construction, before any activity exists, so AppCompat can load vector drawables
     * from resources in every screen.
     */
    init { AppCompatDelegate.setCompatVectorFromResourcesEnabled(true) }
    /**
     * Assigned only in applicationInjector(); reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent
        private set

    @Inject lateinit var loggingTree: LoggingTree
    @Inject lateinit var networkFlipperPlugin: NetworkFlipperPlugin
    @Inject lateinit var modifyAnalyticsUserUseCase: ModifyAnalyticsUserUseCase
    @Inject lateinit var getRemoteConfigUseCase: GetRemoteConfigUseCase
    @Inject lateinit var appMonitor: AppMonitor
    @Inject lateinit var workFactory: WorkFactory
    @Inject lateinit var chatManager: ChatManager

    override fun onCreate() {
        // The manifest's FirebaseInitProvider starts Firebase before this on a device; where the host
        // runs no content providers it starts here (on a device this returns the running instance).
        FirebaseApp.initializeApp(this)
        super.onCreate()
        Timber.plant(loggingTree)
        SoLoader.init(this, false)
        RxJavaPlugins.setErrorHandler { throwable -> Logger.logError(throwable) }
        // Runs once on the io scheduler without being kept. Because no error consumer is passed, a
        // failure goes to the RxJava error handler installed on the line above, so that handler
        // must be set first.
        modifyAnalyticsUserUseCase
            .setUpUserProperties()
            .subscribeOn(Schedulers.io())
            .subscribe()
        getRemoteConfigUseCase.initConfig()
        AndroidThreeTen.init(this)
        // Passing the injected factory lets WorkManager build workers with their dependencies
        // already supplied.
        WorkManager.initialize(this, Configuration.Builder().setWorkerFactory(workFactory).build())
        chatManager.init()
        chatManager.connect()
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        appComponent = DaggerAppComponent.builder().application(this).build()
        return appComponent
    }
}
