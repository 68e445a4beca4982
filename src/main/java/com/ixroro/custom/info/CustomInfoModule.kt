/*
 * Contributes CustomInfoViewModel to Dagger's ViewModel map, keyed by its own class, and generates
 * an Android injector so CustomInfoFragment can receive its dependencies.
 */
package com.ixroro.custom.info

import androidx.lifecycle.ViewModel

import com.ixroro.di.module.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class CustomInfoModule {

    @ViewModelFactory.ViewModelKey(key = CustomInfoViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: CustomInfoViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeCustomInfoFragment(): CustomInfoFragment
}
