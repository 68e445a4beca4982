/*
 * Fills the three injectable fields of an existing EventDiscoveryActivity. The android injector
 * goes through the library's activity helper, the navigator through the base activity injector's
 * static setter, and the view model factory through this class's own setter. Passing the instance
 * to the base setter compiles only because EventDiscoveryActivity is a BaseDaggerActivity. The
 * base injection steps are repeated here one by one, with the view model factory set last.
 */
package com.ixroro.ui.event.discovery;

import com.ixroro.app.AppNavigator;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EventDiscoveryActivity_MembersInjector implements MembersInjector<EventDiscoveryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EventDiscoveryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventDiscoveryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EventDiscoveryActivity_MembersInjector(androidInjectorProvider, appNavigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Each provider is asked once per call, in this order: android injector, navigator, view model
   * factory. A second call replaces all three fields with fresh provider results.
   */
  @Override
  public void injectMembers(EventDiscoveryActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This delegates to the base injector's static helper because the field belongs to a class in
    // com.ixroro.ui.base. Writing it directly from this package would need wider field visibility.
    BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and takes a plain value, so the field can be set without constructing this injector. It
   * assigns directly, so the field must not be private.
   */
  public static void injectViewModelFactory(EventDiscoveryActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
