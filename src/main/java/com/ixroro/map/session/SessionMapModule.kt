/*
 * Dagger wiring for the session map. It lets Dagger inject SessionMapActivity and adds
 * SessionMapViewModel to the ViewModel map, keyed by its class through
 * ViewModelFactory.ViewModelKey.
 */
package com.ixroro.map.session

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SessionMapModule {

    @ContributesAndroidInjector
    abstract fun contributeMapActivity(): SessionMapActivity

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(SessionMapViewModel::class)
    abstract fun bindViewModel(viewModel: SessionMapViewModel): ViewModel
}
