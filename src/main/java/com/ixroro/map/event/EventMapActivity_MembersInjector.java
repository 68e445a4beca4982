/*
 * Fills the dependency fields of an EventMapActivity that already exists, because the activity is
 * constructed elsewhere and only receives its fields here. The injector holds one Provider per
 * dependency, and each injectMembers call asks every Provider for a value and writes it into the
 * activity. The Android injector and the navigator are set through the parent classes' own
 * injector helpers, and the three fields declared on EventMapActivity are set through the static
 * setters at the end of the class.
 */
package com.ixroro.map.event;

import com.ixroro.app.AppNavigator;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.repositories.config.GetConfigDisplayMessageUseCase;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;
import com.ixroro.utils.TimeBuilder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EventMapActivity_MembersInjector implements MembersInjector<EventMapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<GetConfigDisplayMessageUseCase> getConfigDisplayMessageUseCaseProvider;

  private final Provider<TimeBuilder> timeBuilderProvider;

  /**
   * The Providers are only stored, not resolved, so no dependency is created until injectMembers
   * runs. Each injection then receives whatever the Provider returns at that moment.
   */
  public EventMapActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GetConfigDisplayMessageUseCase> getConfigDisplayMessageUseCaseProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.getConfigDisplayMessageUseCaseProvider = getConfigDisplayMessageUseCaseProvider;
    this.timeBuilderProvider = timeBuilderProvider;
  }

  /**
   * Same result as calling the constructor directly; callers that hold only the five Providers use
   * this static entry point.
   */
  public static MembersInjector<EventMapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GetConfigDisplayMessageUseCase> getConfigDisplayMessageUseCaseProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    return new EventMapActivity_MembersInjector(androidInjectorProvider, appNavigatorProvider, viewModelFactoryProvider, getConfigDisplayMessageUseCaseProvider, timeBuilderProvider);
  }

  @Override
  public void injectMembers(EventMapActivity instance) {
    // Supertype fields are set before the activity's own fields, following the class hierarchy.
    // The Providers are queried one after another, so if one throws, the fields after it stay
    // unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGetConfigDisplayMessageUseCase(instance, getConfigDisplayMessageUseCaseProvider.get());
    injectTimeBuilder(instance, timeBuilderProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null value is stored as is. The field must
   * stay visible to this package for the assignment to compile.
   */
  public static void injectViewModelFactory(EventMapActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGetConfigDisplayMessageUseCase(EventMapActivity instance,
      GetConfigDisplayMessageUseCase getConfigDisplayMessageUseCase) {
    instance.getConfigDisplayMessageUseCase = getConfigDisplayMessageUseCase;
  }

  public static void injectTimeBuilder(EventMapActivity instance, TimeBuilder timeBuilder) {
    instance.timeBuilder = timeBuilder;
  }
}
