/*
 * Dagger wiring for authentication: it puts AuthenticationViewModel into the ViewModel map under
 * its class key and generates an injector for AuthenticationActivity.
 */
package com.ixroro.auth

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AuthenticationModule {

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(AuthenticationViewModel::class)
    abstract fun bindViewModel(viewModel: AuthenticationViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeAuthenticationActivity(): AuthenticationActivity
}
