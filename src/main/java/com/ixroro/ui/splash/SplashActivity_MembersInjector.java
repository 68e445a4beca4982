/*
 * Fills five fields of an existing SplashActivity. The dispatching Android injector and the
 * navigator belong to the superclass levels. The view model factory, force-update manager and
 * user-preferences use case are set on the activity itself. The constructor or create stores the
 * providers. injectMembers then calls each provider's get once per injection and hands the result
 * to a matching setter. Each static setter writes one field, so a single member can be set without
 * touching the others.
 */
package com.ixroro.ui.splash;

import com.ixroro.app.AppNavigator;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.manager.AppForceUpdateManager;
import com.ixroro.repositories.preferences.GetUserPreferencesUseCase;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppForceUpdateManager> appForceUpdateManagerProvider;

  private final Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppForceUpdateManager> appForceUpdateManagerProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appForceUpdateManagerProvider = appForceUpdateManagerProvider;
    this.getUserPreferencesUseCaseProvider = getUserPreferencesUseCaseProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppForceUpdateManager> appForceUpdateManagerProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, appNavigatorProvider, viewModelFactoryProvider, appForceUpdateManagerProvider, getUserPreferencesUseCaseProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Inherited fields are filled first, in hierarchy order, before the three fields declared on
    // SplashActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // These two dependencies go straight into the activity beside the view model factory, so the
    // activity can use them without going through a view model.
    injectAppForceUpdateManager(instance, appForceUpdateManagerProvider.get());
    injectGetUserPreferencesUseCase(instance, getUserPreferencesUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package. The same holds
   * for the two setters below.
   */
  public static void injectViewModelFactory(SplashActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppForceUpdateManager(SplashActivity instance,
      AppForceUpdateManager appForceUpdateManager) {
    // A second injectMembers call replaces this field with whatever the provider returns then.
    instance.appForceUpdateManager = appForceUpdateManager;
  }

  public static void injectGetUserPreferencesUseCase(SplashActivity instance,
      GetUserPreferencesUseCase getUserPreferencesUseCase) {
    instance.getUserPreferencesUseCase = getUserPreferencesUseCase;
  }
}
