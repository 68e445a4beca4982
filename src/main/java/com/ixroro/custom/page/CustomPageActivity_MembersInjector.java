/*
 * Injects a CustomPageActivity field by field across its class hierarchy. The Android injector
 * field is set through DaggerAppCompatActivity_MembersInjector and the navigator through
 * BaseDaggerActivity_MembersInjector, because those fields belong to base classes. Only the
 * view-model factory is set by this class's own setter. Each provider is read once per
 * injectMembers call.
 */
package com.ixroro.custom.page;

import com.ixroro.app.AppNavigator;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CustomPageActivity_MembersInjector implements MembersInjector<CustomPageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CustomPageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CustomPageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CustomPageActivity_MembersInjector(androidInjectorProvider, appNavigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Order runs from the outermost base class to the activity itself; every step is a single field
   * write, so if a provider throws, the earlier fields stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(CustomPageActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field from outside the activity with no null check, so the field must stay visible
   * to this package.
   */
  public static void injectViewModelFactory(CustomPageActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
