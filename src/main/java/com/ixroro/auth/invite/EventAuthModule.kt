/*
 * Registers EventAuthViewModel in the Dagger ViewModel map under its own class key, and has Dagger
 * generate an injector so that EventAuthActivity receives its dependencies.
 */
package com.ixroro.auth.invite

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
@Suppress("unused")
abstract class EventAuthModule {
    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(key = EventAuthViewModel::class)
    abstract fun bindViewModel(eventAuthViewModel: EventAuthViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeEventAuthActivity(): EventAuthActivity
}
