/*
 * Fills the injected fields of a ScheduleFragment after Android creates it, since the fragment is
 * not built through a Dagger constructor. injectMembers draws one value from each of five
 * providers and writes it into the instance. It starts with the Android injector, set through
 * Dagger's DaggerFragment injector, and then sets the four fragment fields through the static
 * inject methods. Those setters assign the fields directly from this class, so the fields must
 * stay non-private.
 */
package com.ixroro.schedule;

import com.ixroro.app.AppNavigator;
import com.ixroro.app.AppReviewer;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.persistence.PrefManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  /**
   * Feeds the Android injector field that DaggerFragment_MembersInjector sets on the fragment's
   * DaggerFragment base, not a field declared in ScheduleFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AppReviewer> appReviewerProvider;

  public ScheduleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AppReviewer> appReviewerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.appReviewerProvider = appReviewerProvider;
  }

  /**
   * Only stores the five providers. None is called until injectMembers runs.
   */
  public static MembersInjector<ScheduleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AppReviewer> appReviewerProvider) {
    return new ScheduleFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        prefManagerProvider,
        appNavigatorProvider,
        appReviewerProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // The base-class injector is filled first, then the fragment's own fields in a fixed order.
    // Each provider's get() is called exactly once per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectAppReviewer(instance, appReviewerProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so whatever value is passed, null
   * included, is stored as is and replaces any earlier value.
   */
  public static void injectViewModelFactory(
      ScheduleFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPrefManager(ScheduleFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectAppNavigator(ScheduleFragment instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectAppReviewer(ScheduleFragment instance, AppReviewer appReviewer) {
    instance.appReviewer = appReviewer;
  }
}
