/*
 * Dagger module that lets Dagger Android inject RegistrationFormActivity and adds
 * RegistrationFormViewModel to the multibound ViewModel map under its class key, where a factory
 * can build it.
 */
package com.ixroro.registration

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@dagger.Module
abstract class RegistrationFormModule {
    @ContributesAndroidInjector
    abstract fun contributeRegistrationFormActivity(): RegistrationFormActivity

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(RegistrationFormViewModel::class)
    abstract fun bindViewModel(viewModel: RegistrationFormViewModel): ViewModel
}
