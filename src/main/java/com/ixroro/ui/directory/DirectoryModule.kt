/*
 * Puts DirectoryViewModel into Dagger's ViewModel map under its class key, and marks
 * DirectoryFragment as a target for Dagger Android injection.
 */
package com.ixroro.ui.directory

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class DirectoryModule {

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(key = DirectoryViewModel::class)
    abstract fun bindViewModel(viewModel: DirectoryViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeDirectoryFragment(): DirectoryFragment
}
