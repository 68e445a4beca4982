/*
 * Gives EventDiscoveryActivity its own subcomponent. The subcomponent's factory is bound into
 * Dagger Android's injector map under the activity's class.
 */
package com.ixroro.ui.event.discovery;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EventDiscoveryModule_ContributesEventDiscoveryActivity.EventDiscoveryActivitySubcomponent.class
)
public abstract class EventDiscoveryModule_ContributesEventDiscoveryActivity {
  private EventDiscoveryModule_ContributesEventDiscoveryActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(EventDiscoveryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventDiscoveryActivitySubcomponent.Factory builder);

  /**
   * Its Factory takes the activity instance and returns an AndroidInjector that fills in that
   * activity's injected fields.
   */
  @Subcomponent
  public interface EventDiscoveryActivitySubcomponent extends AndroidInjector<EventDiscoveryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventDiscoveryActivity> {
    }
  }
}
