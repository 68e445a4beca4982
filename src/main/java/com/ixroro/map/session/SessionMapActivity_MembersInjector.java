/*
 * Fills the three dependency fields of an already constructed SessionMapActivity. Each
 * injectMembers call asks every stored Provider once: the Android injector and the navigator are
 * set through the parent classes' injector helpers, and viewModelFactory through the static setter
 * here.
 */
package com.ixroro.map.session;

import com.ixroro.app.AppNavigator;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SessionMapActivity_MembersInjector implements MembersInjector<SessionMapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the Providers; nothing is resolved until injectMembers is called.
   */
  public SessionMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SessionMapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SessionMapActivity_MembersInjector(androidInjectorProvider, appNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SessionMapActivity instance) {
    // Supertype fields go in before the activity's own field. The Providers are queried in order,
    // so if one throws, the fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write with no null check. The field must stay visible to this package for the
   * assignment to compile.
   */
  public static void injectViewModelFactory(SessionMapActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
