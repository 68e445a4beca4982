/*
 * A Dagger module that puts ProfileEditViewModel into the multibound ViewModel map under its class
 * key. It also declares an injector for ProfileEditActivity, so that activity's @Inject fields can
 * be filled.
 */
package com.ixroro.profile.edit

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ProfileEditModule {

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(key = ProfileEditViewModel::class)
    abstract fun bindViewModel(viewModel: ProfileEditViewModel): ViewModel

    /**
     * Dagger builds a subcomponent from this, and that subcomponent injects each
     * ProfileEditActivity.
     */
    @ContributesAndroidInjector
    abstract fun contributesProfileEditActivity(): ProfileEditActivity
}
