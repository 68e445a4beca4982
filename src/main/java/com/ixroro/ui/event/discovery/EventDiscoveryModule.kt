/*
 * Binds EventDiscoveryViewModel into Dagger's ViewModel map, keyed by its class, and makes
 * EventDiscoveryActivity something Dagger Android can inject.
 */
package com.ixroro.ui.event.discovery

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class EventDiscoveryModule {

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(key = EventDiscoveryViewModel::class)
    abstract fun bindViewModel(viewModel: EventDiscoveryViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributesEventDiscoveryActivity(): EventDiscoveryActivity
}
