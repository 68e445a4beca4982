/*
 * Fills the three injectable fields of an EventAuthPasswallActivity. injectMembers reads one value
 * from each provider, hands the first two to the base-class setters and passes the third to
 * injectViewModelFactory. Unlike the invite-screen injector, it sets no sign-in helper or event
 * details.
 */
package com.ixroro.auth.passwall;

import com.ixroro.app.AppNavigator;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EventAuthPasswallActivity_MembersInjector implements MembersInjector<EventAuthPasswallActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EventAuthPasswallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static equivalent of the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<EventAuthPasswallActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EventAuthPasswallActivity_MembersInjector(androidInjectorProvider, appNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventAuthPasswallActivity instance) {
    // Base-class fields are set before this activity's own field, following the class hierarchy
    // from the top down.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EventAuthPasswallActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so it must stay non-private within this package. Calling this
    // setter with null stores null as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
