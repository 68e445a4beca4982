/*
 * Dagger wiring for the venue map. It lets Dagger inject VenueMapActivity and adds
 * VenueMapViewModel to the ViewModel map, keyed by its class through
 * ViewModelFactory.ViewModelKey.
 */
package com.ixroro.map.venue

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class VenueMapModule {

    @ContributesAndroidInjector
    abstract fun contributeVenueMapActivity(): VenueMapActivity

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(VenueMapViewModel::class)
    abstract fun bindViewModel(viewModel: VenueMapViewModel): ViewModel

}
