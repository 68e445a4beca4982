/*
 * Fills the injectable fields of an EventAuthActivity from five providers. injectMembers takes one
 * value from each provider and hands it to a setter: the first two setters belong to the base
 * activity classes and the last three are defined here. The static setters can also be called on
 * their own to set one field without going through the providers. Each injectMembers call asks
 * every provider again, so whether the activity gets a shared or a new object depends on that
 * provider's scope.
 */
package com.ixroro.auth.invite;

import com.ixroro.app.AppNavigator;
import com.ixroro.app.EventDetailsProvider;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.manager.GoogleSignInHelper;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EventAuthActivity_MembersInjector implements MembersInjector<EventAuthActivity> {
  /**
   * Supplies the dispatching injector that is stored on the activity through the support-library
   * base injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<GoogleSignInHelper> googleSignInHelperProvider;

  /**
   * Although it has no Provider suffix, this field is a Provider wrapping an EventDetailsProvider,
   * and get() yields that object.
   */
  private final Provider<EventDetailsProvider> eventDetailsProvider;

  public EventAuthActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GoogleSignInHelper> googleSignInHelperProvider,
      Provider<EventDetailsProvider> eventDetailsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.googleSignInHelperProvider = googleSignInHelperProvider;
    this.eventDetailsProvider = eventDetailsProvider;
  }

  /**
   * Static equivalent of the constructor that returns the MembersInjector interface type, so
   * callers depend only on that interface.
   */
  public static MembersInjector<EventAuthActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GoogleSignInHelper> googleSignInHelperProvider,
      Provider<EventDetailsProvider> eventDetailsProvider) {
    return new EventAuthActivity_MembersInjector(androidInjectorProvider, appNavigatorProvider, viewModelFactoryProvider, googleSignInHelperProvider, eventDetailsProvider);
  }

  @Override
  public void injectMembers(EventAuthActivity instance) {
    // Supertype fields are set first, from the most basic class downward, and this activity's own
    // fields after them. No setter here reads a value written by another.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGoogleSignInHelper(instance, googleSignInHelperProvider.get());
    injectEventDetailsProvider(instance, eventDetailsProvider.get());
  }

  public static void injectViewModelFactory(EventAuthActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay non-private and visible within this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGoogleSignInHelper(EventAuthActivity instance,
      GoogleSignInHelper googleSignInHelper) {
    instance.googleSignInHelper = googleSignInHelper;
  }

  public static void injectEventDetailsProvider(EventAuthActivity instance,
      EventDetailsProvider eventDetailsProvider) {
    instance.eventDetailsProvider = eventDetailsProvider;
  }
}
