/*
 * Registers EventMapActivity with the Android injection map by binding its subcomponent factory
 * under the activity's class key. A DispatchingAndroidInjector can then look up that key and build
 * a subcomponent that injects the activity.
 */
package com.ixroro.map.event;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EventMapModule_ContributeGoogleMapActivity.EventMapActivitySubcomponent.class)
public abstract class EventMapModule_ContributeGoogleMapActivity {

  @Binds
  @ClassKey(EventMapActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventMapActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EventMapActivitySubcomponent extends AndroidInjector<EventMapActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventMapActivity> {}
  }

  /**
   * A private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private EventMapModule_ContributeGoogleMapActivity() {}

}
