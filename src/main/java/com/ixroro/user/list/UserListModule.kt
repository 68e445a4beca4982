/*
 * Adds UserListViewModel to the ViewModel map under its class key and generates an injector for
 * UserListActivity, so that activity's fields, such as viewModelFactory, can be injected.
 */
package com.ixroro.user.list

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class UserListModule {

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(UserListViewModel::class)
    abstract fun bindViewModel(viewModel: UserListViewModel): ViewModel

    @ContributesAndroidInjector()
    abstract fun contributeUserListActivity(): UserListActivity

}
