/*
 * Registers with Dagger an injector for CustomPageActivity and binds CustomPageViewModel into the
 * ViewModel map under its class key, where ViewModelFactory can look it up.
 */
package com.ixroro.custom.page

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class CustomPageModule {
    @ContributesAndroidInjector()
    abstract fun contributeCustomPageActivity(): CustomPageActivity

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(CustomPageViewModel::class)
    abstract fun bindViewModel(viewModel: CustomPageViewModel): ViewModel
}
