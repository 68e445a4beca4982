/*
 * Fills the injectable fields of an existing DirectoryFragment. The android injector goes through
 * the library's fragment helper, and the view model factory and the navigator go through this
 * class's own static setters. The constructor and create are two ways to bind the same three
 * providers. Until injectMembers runs, the two fields set here keep Java's default of null.
 */
package com.ixroro.ui.directory;

import com.ixroro.app.AppNavigator;
import com.ixroro.di.module.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DirectoryFragment_MembersInjector implements MembersInjector<DirectoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  public DirectoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  public static MembersInjector<DirectoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    return new DirectoryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appNavigatorProvider);
  }

  /**
   * Providers are queried in the order listed, with one get() each per call. Injecting twice reads
   * every provider twice and overwrites the earlier values.
   */
  @Override
  public void injectMembers(DirectoryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
  }

  /**
   * Static and takes a plain value, so the field can be set without building this injector. The
   * direct write needs a non-private field.
   */
  public static void injectViewModelFactory(DirectoryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppNavigator(DirectoryFragment instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }
}
