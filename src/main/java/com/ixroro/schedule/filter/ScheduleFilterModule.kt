/*
 * Adds ScheduleFilterViewModel to the Dagger ViewModel map under its class key. It also generates
 * a dagger.android injector for ScheduleFilterActivity so the activity's @Inject fields get
 * filled.
 */
package com.ixroro.schedule.filter

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ScheduleFilterModule {

    @ViewModelFactory.ViewModelKey(ScheduleFilterViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: ScheduleFilterViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeScheduleFilterActivity(): ScheduleFilterActivity
}
