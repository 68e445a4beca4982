/*
 * Declares a subcomponent for ScheduleFilterActivity and binds its factory into the Android
 * injector map under the key ScheduleFilterActivity.class. A DispatchingAndroidInjector looks up
 * how to inject the activity by that key.
 */
package com.ixroro.schedule.filter;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ScheduleFilterModule_ContributeScheduleFilterActivity.ScheduleFilterActivitySubcomponent.class
)
public abstract class ScheduleFilterModule_ContributeScheduleFilterActivity {
  /**
   * The private constructor on this abstract class means the class only carries binding
   * declarations and cannot be instantiated.
   */
  private ScheduleFilterModule_ContributeScheduleFilterActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ScheduleFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleFilterActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ScheduleFilterActivitySubcomponent extends AndroidInjector<ScheduleFilterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScheduleFilterActivity> {}
  }
}
