/*
 * Dagger module that adds UserDetailViewModel to the multibound ViewModel map under its class key.
 * It also generates an injector subcomponent for UserDetailActivity.
 */
package com.ixroro.user.detail

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class UserDetailModule {
    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(key = UserDetailViewModel::class)
    abstract fun bindViewModel(viewModel: UserDetailViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeUserDetailActivity(): UserDetailActivity
}
