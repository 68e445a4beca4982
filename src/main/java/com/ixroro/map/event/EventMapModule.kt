/*
 * Dagger module that adds EventMapViewModel to the ViewModel map under its class key for the view
 * model factory, and generates an injector for EventMapActivity.
 */
package com.ixroro.map.event

import androidx.lifecycle.ViewModel

import com.ixroro.di.module.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class EventMapModule {

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(key = EventMapViewModel::class)
    abstract fun bindViewModel(viewModel: EventMapViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeGoogleMapActivity(): EventMapActivity
}
