/*
 * Dagger module that puts WebViewViewModel into the ViewModel multibinding map under its class key
 * and generates the injector that fills WebViewActivity's @Inject field.
 */
package com.ixroro.web

import androidx.lifecycle.ViewModel
import com.ixroro.di.module.ViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class WebViewModule {

    @Binds
    @IntoMap
    @ViewModelFactory.ViewModelKey(key = WebViewViewModel::class)
    abstract fun bindViewModel(viewModel: WebViewViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeWebViewActivity(): WebViewActivity
}
