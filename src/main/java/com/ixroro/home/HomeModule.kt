/*
 * Dagger wiring for the home screen: it registers HomeViewModel in the view-model map that
 * ViewModelFactory reads, and generates an injector for HomeActivity that includes ScheduleModule.
 */
package com.ixroro.home

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import com.ixroro.schedule.ScheduleModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class HomeModule {

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(key = HomeViewModel::class)
    abstract fun bindViewModel(viewModel: HomeViewModel): ViewModel

    @ContributesAndroidInjector(modules = [ScheduleModule::class, ])
    abstract fun contributeHomeActivity(): HomeActivity

}
