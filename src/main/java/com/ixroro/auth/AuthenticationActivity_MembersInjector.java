/*
 * Fills the injectable fields of an AuthenticationActivity from five providers. The providers are
 * stored at construction and each is read once per injectMembers call. The Android injector is set
 * through DaggerAppCompatActivity's injector and the AppNavigator through BaseDaggerActivity's
 * injector. The three fields belonging to this activity are set through the static helpers below,
 * which callers may also use directly.
 */
package com.ixroro.auth;

import com.ixroro.app.AppNavigator;
import com.ixroro.app.EventDetailsProvider;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.manager.GoogleSignInHelper;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<GoogleSignInHelper> googleSignInHelperProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix, but it still holds a Provider.
   * injectMembers assigns the result of its get() to the activity.
   */
  private final Provider<EventDetailsProvider> eventDetailsProvider;

  /**
   * Only stores the providers, so creating the injector builds no dependencies. A null provider
   * fails with a NullPointerException only later, inside injectMembers.
   */
  public AuthenticationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GoogleSignInHelper> googleSignInHelperProvider,
      Provider<EventDetailsProvider> eventDetailsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.googleSignInHelperProvider = googleSignInHelperProvider;
    this.eventDetailsProvider = eventDetailsProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GoogleSignInHelper> googleSignInHelperProvider,
      Provider<EventDetailsProvider> eventDetailsProvider) {
    return new AuthenticationActivity_MembersInjector(androidInjectorProvider, appNavigatorProvider, viewModelFactoryProvider, googleSignInHelperProvider, eventDetailsProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    // Fields handled by the other injectors are set first, then the three fields declared for this
    // activity. Each line resolves one provider and writes one field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGoogleSignInHelper(instance, googleSignInHelperProvider.get());
    injectEventDetailsProvider(instance, eventDetailsProvider.get());
  }

  /**
   * Direct field write with no checks, so a null argument leaves the field null. The two helpers
   * after it work the same way.
   */
  public static void injectViewModelFactory(AuthenticationActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGoogleSignInHelper(AuthenticationActivity instance,
      GoogleSignInHelper googleSignInHelper) {
    instance.googleSignInHelper = googleSignInHelper;
  }

  public static void injectEventDetailsProvider(AuthenticationActivity instance,
      EventDetailsProvider eventDetailsProvider) {
    instance.eventDetailsProvider = eventDetailsProvider;
  }
}
