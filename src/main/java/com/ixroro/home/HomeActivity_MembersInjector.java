/*
 * Fills the injectable fields of a HomeActivity that already exists, using five providers.
 * injectMembers first sets the inherited members through the parent classes' injectors: the
 * Android injector from DaggerAppCompatActivity, then the AppNavigator from BaseDaggerActivity.
 * After that it assigns the activity's own ViewModelFactory, AccountManager and
 * GetEventConfigUseCase. The static inject methods write the fields directly, so those fields must
 * stay reachable from this package and cannot be private.
 */
package com.ixroro.home;

import com.ixroro.app.AppNavigator;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Supplies the activity's dispatching Android injector. It is consumed by the superclass
   * injector, not by a static method of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider) {
    // Only stores the providers. Nothing is resolved until injectMembers is called on an activity.
    return new HomeActivity_MembersInjector(androidInjectorProvider, appNavigatorProvider, viewModelFactoryProvider, accountManagerProvider, getEventConfigUseCaseProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Superclass members are injected before the activity's own fields, matching the class
    // hierarchy from the top down.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    // Each provider is called once per injectMembers call, so a second injection into the same
    // activity can replace the fields with new objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectGetEventConfigUseCase(instance, getEventConfigUseCaseProvider.get());
  }

  public static void injectViewModelFactory(HomeActivity instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment with no null check: whatever the provider returned is stored.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountManager(HomeActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectGetEventConfigUseCase(HomeActivity instance,
      GetEventConfigUseCase getEventConfigUseCase) {
    instance.getEventConfigUseCase = getEventConfigUseCase;
  }
}
