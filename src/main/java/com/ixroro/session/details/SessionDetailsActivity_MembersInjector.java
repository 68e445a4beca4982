/*
 * Fills the injectable fields of a SessionDetailsActivity. injectMembers reads one value from each
 * of four providers and hands the Android injector and app navigator to the parent classes'
 * injectors. It then sets the view-model factory and the image helper directly on the activity.
 */
package com.ixroro.session.details;

import com.ixroro.app.AppNavigator;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;
import com.ixroro.ui.widget.ImageHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SessionDetailsActivity_MembersInjector implements MembersInjector<SessionDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Backs the one field this activity has beyond the three that
   * ScheduleFilterActivity_MembersInjector fills.
   */
  private final Provider<ImageHelper> imageHelperProvider;

  public SessionDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<SessionDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new SessionDetailsActivity_MembersInjector(androidInjectorProvider, appNavigatorProvider, viewModelFactoryProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(SessionDetailsActivity instance) {
    // Parent-class fields are set before the activity's own, and each get() runs just before its
    // setter. The four providers are therefore queried in this order, and a provider that throws
    // leaves every later field unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  /**
   * Both static setters write the fields directly, so viewModelFactory and imageHelper must stay
   * visible to this package. The setters can also be called with ready values and no provider.
   */
  public static void injectViewModelFactory(SessionDetailsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageHelper(SessionDetailsActivity instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
