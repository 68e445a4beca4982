/*
 * Injects a CustomInfoFragment in three steps. The Android injector field belongs to the
 * DaggerFragment base, so it is set through DaggerFragment_MembersInjector. The view-model factory
 * and the navigator are written by this class's own static setters. Values come from the providers
 * given at construction, each read once per injectMembers call.
 */
package com.ixroro.custom.info;

import com.ixroro.app.AppNavigator;
import com.ixroro.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CustomInfoFragment_MembersInjector implements MembersInjector<CustomInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  public CustomInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  public static MembersInjector<CustomInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    return new CustomInfoFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appNavigatorProvider);
  }

  /**
   * Base-class field first, then the fragment's own fields; each step is one field write, so if a
   * provider throws, the fields set earlier stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(CustomInfoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
  }

  /**
   * Static, so a caller already holding a ViewModelFactory can set the field without an injector;
   * no null check is made.
   */
  public static void injectViewModelFactory(CustomInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppNavigator(CustomInfoFragment instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }
}
