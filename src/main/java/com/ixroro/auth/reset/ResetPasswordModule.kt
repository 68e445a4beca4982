/*
 * Dagger module that puts ResetPasswordViewModel into the ViewModel map keyed by its class, so
 * ViewModelFactory can create it, and generates an injector for ResetPasswordActivity.
 */
package com.ixroro.auth.reset

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ResetPasswordModule {
    @Binds @IntoMap @ViewModelFactory.ViewModelKey(ResetPasswordViewModel::class)
    abstract fun bindViewModel(viewModel: ResetPasswordViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeResetPasswordActivity(): ResetPasswordActivity
}
