/*
 * Sets the injectable fields of an existing ProfileFragment from four providers. On each call,
 * injectMembers asks every provider for a value once and writes the fields in a fixed order. The
 * android injector goes in first, through the DaggerFragment base-class helper. The view model
 * factory, navigator and sign-in helper follow, through the static setters below. The setters
 * assign fields directly, so those fields on ProfileFragment must stay non-private and visible in
 * this package.
 */
package com.ixroro.profile;

import com.ixroro.app.AppNavigator;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.manager.GoogleSignInHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<GoogleSignInHelper> googleSignInHelperProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<GoogleSignInHelper> googleSignInHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.googleSignInHelperProvider = googleSignInHelperProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<GoogleSignInHelper> googleSignInHelperProvider) {
    return new ProfileFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        appNavigatorProvider,
        googleSignInHelperProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same fragment twice replaces all four
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectGoogleSignInHelper(instance, googleSignInHelperProvider.get());
  }

  /**
   * Static, so a caller can set this one field without a full injector. It is a plain assignment,
   * so a null argument is stored as-is and any earlier value is lost.
   */
  public static void injectViewModelFactory(
      ProfileFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppNavigator(ProfileFragment instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectGoogleSignInHelper(
      ProfileFragment instance, GoogleSignInHelper googleSignInHelper) {
    instance.googleSignInHelper = googleSignInHelper;
  }
}
