/*
 * Registers VenueMapActivity for Dagger Android injection. It declares a subcomponent for the
 * activity and binds that subcomponent's factory into a map keyed by VenueMapActivity.class, which
 * DispatchingAndroidInjector consults when the activity asks to be injected.
 */
package com.ixroro.map.venue;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VenueMapModule_ContributeVenueMapActivity.VenueMapActivitySubcomponent.class)
public abstract class VenueMapModule_ContributeVenueMapActivity {
  @Subcomponent
  public interface VenueMapActivitySubcomponent extends AndroidInjector<VenueMapActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VenueMapActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(VenueMapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VenueMapActivitySubcomponent.Factory factory);

  /**
   * Private constructor: the class is only a holder of binding declarations and is never
   * instantiated.
   */
  private VenueMapModule_ContributeVenueMapActivity() {}
}
