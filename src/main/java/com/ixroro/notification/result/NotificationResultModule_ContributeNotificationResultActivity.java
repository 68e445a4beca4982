/*
 * Registers NotificationResultActivity for Dagger Android injection. It declares a subcomponent
 * for the activity and binds that subcomponent's factory into the injector map under
 * NotificationResultActivity.class, so DispatchingAndroidInjector can find the injector when the
 * activity requests injection.
 */
package com.ixroro.notification.result;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationResultModule_ContributeNotificationResultActivity.NotificationResultActivitySubcomponent.class)
public abstract class NotificationResultModule_ContributeNotificationResultActivity {
  @Subcomponent
  public interface NotificationResultActivitySubcomponent extends AndroidInjector<NotificationResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationResultActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(NotificationResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationResultActivitySubcomponent.Factory factory);

  /**
   * Private constructor: the class only carries binding declarations and is never instantiated.
   */
  private NotificationResultModule_ContributeNotificationResultActivity() {}
}
