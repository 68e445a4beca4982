/*
 * Fills the injectable fields of an already created BaseDaggerActivity from two providers.
 * injectMembers first hands the android injector to the library's activity helper, then stores the
 * navigator. Injectors for subclasses can call the static injectAppNavigator to set that same
 * field.
 */
package com.ixroro.ui.base;

import com.ixroro.app.AppNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseDaggerActivity_MembersInjector implements MembersInjector<BaseDaggerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  public BaseDaggerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  public static MembersInjector<BaseDaggerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    return new BaseDaggerActivity_MembersInjector(androidInjectorProvider, appNavigatorProvider);
  }

  /**
   * Each call asks both providers again, so the instance gets whatever they yield at that moment.
   * The navigator field is assigned directly, so it must not be private.
   */
  @Override
  public void injectMembers(BaseDaggerActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
  }

  public static void injectAppNavigator(BaseDaggerActivity instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }
}
