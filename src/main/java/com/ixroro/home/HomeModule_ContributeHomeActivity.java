/*
 * Makes HomeActivity injectable through Android dispatching injection. The module declares
 * HomeActivitySubcomponent and binds that subcomponent's factory into a map keyed by
 * HomeActivity.class. A DispatchingAndroidInjector can then look up the factory by class and
 * create a subcomponent that injects the activity.
 */
package com.ixroro.home;

import com.ixroro.schedule.ScheduleModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        HomeModule_ContributeHomeActivity.HomeActivitySubcomponent.class,
    }
)
public abstract class HomeModule_ContributeHomeActivity {
  // The private constructor stops instantiation. Only the abstract binding is used.
  private HomeModule_ContributeHomeActivity() {
  }

  // Adds the factory to the class-keyed multibinding map. A second binding under the same
  // HomeActivity key in one graph would be a duplicate-key error.
  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

  // Objects bound in ScheduleModule are available only inside this per-activity subcomponent, not
  // in the parent graph.
  @Subcomponent(modules = {
      ScheduleModule.class,
  })
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {
    }
  }
}
