/*
 * Fills the injectable fields of a VenueMapActivity from three providers: the Android injector and
 * the app navigator go in through the member injectors of its superclasses, and the view-model
 * factory is written straight into the activity's own field. Only providers are stored, not
 * values, so each injectMembers call asks every provider again. Whether that yields a shared or a
 * new object depends on the bindings behind each provider.
 */
package com.ixroro.map.venue;

import com.ixroro.app.AppNavigator;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VenueMapActivity_MembersInjector implements MembersInjector<VenueMapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VenueMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VenueMapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VenueMapActivity_MembersInjector(androidInjectorProvider, appNavigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Sets the inherited members first and the activity's own field last, so by the time
   * viewModelFactory is assigned, the superclass state is already in place.
   */
  @Override
  public void injectMembers(VenueMapActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller holding a ViewModelFactory can set it without a provider; the direct field
   * write needs viewModelFactory to be accessible from this package.
   */
  public static void injectViewModelFactory(VenueMapActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
