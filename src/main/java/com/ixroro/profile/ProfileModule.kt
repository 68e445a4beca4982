/*
 * Dagger wiring for the profile screen: ProfileViewModel joins the ViewModel map under its class
 * key, and an Android injector is generated so ProfileFragment can receive its dependencies.
 */
package com.ixroro.profile

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ProfileModule {

    @ViewModelFactory.ViewModelKey(ProfileViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: ProfileViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeProfileFragment(): ProfileFragment
}
