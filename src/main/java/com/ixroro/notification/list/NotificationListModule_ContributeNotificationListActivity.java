/*
 * Registers NotificationListActivity with Dagger Android injection. It declares a per-activity
 * subcomponent and binds that subcomponent's factory into the injector map under
 * NotificationListActivity.class, which is how DispatchingAndroidInjector finds the right injector
 * for this activity.
 */
package com.ixroro.notification.list;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationListModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent.class)
public abstract class NotificationListModule_ContributeNotificationListActivity {
  @Subcomponent
  public interface NotificationListActivitySubcomponent extends AndroidInjector<NotificationListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationListActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(NotificationListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationListActivitySubcomponent.Factory factory);

  /**
   * Private constructor: only the binding declarations matter, and no instance is ever made.
   */
  private NotificationListModule_ContributeNotificationListActivity() {}
}
