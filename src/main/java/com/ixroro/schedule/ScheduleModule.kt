/*
 * Dagger module that puts ScheduleViewModel into the ViewModel map under its class key and
 * generates an injector for ScheduleFragment.
 */
package com.ixroro.schedule

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ScheduleModule {
    @ViewModelFactory.ViewModelKey(key = ScheduleViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: ScheduleViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeScheduleFragment(): ScheduleFragment
}
