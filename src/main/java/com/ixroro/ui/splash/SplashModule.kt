/*
 * Adds SplashViewModel to Dagger's ViewModel map, keyed by its class, and declares SplashActivity
 * as a Dagger Android injection target.
 */
package com.ixroro.ui.splash

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SplashModule {

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(key = SplashViewModel::class)
    abstract fun bindViewModel(viewModel: SplashViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity
}
