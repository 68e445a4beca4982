/*
 * Dagger module that creates an injector for the notification list activity. It also binds
 * NotificationListViewModel into a multibound map of ViewModel, keyed by its class through
 * ViewModelFactory.ViewModelKey.
 */
package com.ixroro.notification.list

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@dagger.Module
abstract class NotificationListModule {

    @ContributesAndroidInjector
    abstract fun contributeNotificationListActivity(): NotificationListActivity

    @Binds
    @ViewModelFactory.ViewModelKey(NotificationListViewModel::class)
    @IntoMap
    abstract fun bindViewModel(viewModel: NotificationListViewModel): ViewModel
}
