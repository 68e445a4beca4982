/*
 * Fills the injectable fields of a ResetPasswordActivity from three providers: an Android
 * injector, an app navigator and a view-model factory. A caller builds it with create or the
 * constructor, then calls injectMembers for each activity instance. Each call asks every provider
 * for a value at that moment, so the providers' scoping decides whether values are shared between
 * activities. The two fields declared on supertypes are set through those supertypes' own static
 * injectors, and only viewModelFactory is written here.
 */
package com.ixroro.auth.reset;

import com.ixroro.app.AppNavigator;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ResetPasswordActivity_MembersInjector(androidInjectorProvider, appNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // The two supertype-owned fields are set before the activity's own field. Each provider.get()
    // runs here rather than at construction, so a provider that fails surfaces only when an
    // activity is injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must be non-private and reachable from this
   * package. A null argument is stored as given.
   */
  public static void injectViewModelFactory(ResetPasswordActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
