/*
 * Adds SessionDetailsViewModel to Dagger's ViewModel map, keyed by its class, and declares
 * SessionDetailsActivity as a target that Dagger Android can inject.
 */
package com.ixroro.session.details

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SessionDetailsModule {

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(key = SessionDetailsViewModel::class)
    abstract fun bindViewModel(viewModel: SessionDetailsViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeSessionActivity(): SessionDetailsActivity
}
