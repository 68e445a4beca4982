/*
 * Fills the injectable fields of a NotificationResultActivity from three providers. The Android
 * injector and the app navigator are set through the member injectors of its superclasses, and a
 * PrefManager is written to the activity's own prefManager field. Unlike the list and map screens,
 * no view-model factory is injected here. Every injectMembers call resolves each provider again.
 */
package com.ixroro.notification.result;

import com.ixroro.app.AppNavigator;
import com.ixroro.persistence.PrefManager;
import com.ixroro.ui.base.BaseDaggerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NotificationResultActivity_MembersInjector implements MembersInjector<NotificationResultActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public NotificationResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<NotificationResultActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new NotificationResultActivity_MembersInjector(androidInjectorProvider, appNavigatorProvider, prefManagerProvider);
  }

  /**
   * The inherited members are set first and prefManager last, so the superclass state exists
   * before the activity's own field is filled.
   */
  @Override
  public void injectMembers(NotificationResultActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDaggerActivity_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Static so a caller with a PrefManager in hand can set it directly; the plain field write needs
   * prefManager to be accessible from this package.
   */
  public static void injectPrefManager(NotificationResultActivity instance,
      PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
