/*
 * Sets the injectable fields of an existing ProfileEditActivity from five providers. injectMembers
 * resolves each provider once per call and writes fields from the base classes down. First comes
 * the android injector, through the DaggerAppCompatActivity helper, then the navigator, through
 * the BaseDaggerActivity helper. Last come this activity's view model factory, image helper and
 * permission helper, through the static setters below. The setters assign fields directly, so
 * those fields must stay non-private and visible in this package.
 */
package com.ixroro.profile.edit;

import com.ixroro.app.AppNavigator;
import com.ixroro.app.PermissionHelper;
import com.ixroro.di.module.ViewModelFactory;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;
import com.ixroro.ui.widget.ImageHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ProfileEditActivity_MembersInjector implements MembersInjector<ProfileEditActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Its value is written through BaseDaggerActivity_MembersInjector, not through a setter of this
   * class.
   */
  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public ProfileEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<ProfileEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new ProfileEditActivity_MembersInjector(androidInjectorProvider, appNavigatorProvider, viewModelFactoryProvider, imageHelperProvider, permissionHelperProvider);
  }

  /**
   * Calling it again asks every provider again and overwrites all five fields.
   */
  @Override
  public void injectMembers(ProfileEditActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  public static void injectViewModelFactory(ProfileEditActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * A plain assignment: a null argument is stored as-is and any earlier value is replaced.
   */
  public static void injectImageHelper(ProfileEditActivity instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectPermissionHelper(ProfileEditActivity instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
