/*
 * Adds EventAuthPasswallViewModel to the Dagger ViewModel map, keyed by its class, and generates
 * an Android injector so that EventAuthPasswallActivity can receive injected dependencies.
 */
package com.ixroro.auth.passwall

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
@Suppress("unused")
abstract class EventAuthPasswallModule {

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(key = EventAuthPasswallViewModel::class)
    abstract fun bindViewModel(eventAuthPasswallViewModel: EventAuthPasswallViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeEventPasswallActivity(): EventAuthPasswallActivity
}
