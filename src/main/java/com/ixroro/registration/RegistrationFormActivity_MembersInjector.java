/*
 * Fills the injectable fields of an existing RegistrationFormActivity from three providers. The
 * Android injector and the app navigator belong to the activity's parent types, so those types'
 * static injector helpers set them. The view model factory is the activity's own field, and
 * injectViewModelFactory assigns it. create and the constructor only store the providers; nothing
 * is resolved until injectMembers runs.
 */
package com.ixroro.registration;

import com.ixroro.app.AppNavigator;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RegistrationFormActivity_MembersInjector
        implements MembersInjector<RegistrationFormActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AppNavigator> appNavigatorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Keeps the providers unresolved, so a provider that fails only throws later, when
     * injectMembers calls its get.
     */
    public RegistrationFormActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppNavigator> appNavigatorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<RegistrationFormActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppNavigator> appNavigatorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new RegistrationFormActivity_MembersInjector(
                androidInjectorProvider, appNavigatorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(RegistrationFormActivity instance) {
        // Parent-type fields are set before the activity's own field. Each call resolves every
        // provider anew, so two activities injected from unscoped providers receive separate
        // navigator and factory objects.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                instance, androidInjectorProvider.get());
        BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static so that other injectors can set this one field alone. It writes the field directly,
     * which needs the field to be visible from this package rather than private.
     */
    public static void injectViewModelFactory(
            RegistrationFormActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
