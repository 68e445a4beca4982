/*
 * Registers EventSearchViewModel in Dagger's ViewModel map under its class, and marks
 * EventSearchActivity for injection through Dagger Android.
 */
package com.ixroro.ui.event.search

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class EventSearchModule {

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(key = EventSearchViewModel::class)
    abstract fun bindViewModel(viewModel: EventSearchViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributesEventSearchActivity(): EventSearchActivity
}
