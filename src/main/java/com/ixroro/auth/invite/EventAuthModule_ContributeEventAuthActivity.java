/*
 * Registers EventAuthActivity with dagger-android. The @Binds method puts the subcomponent's
 * factory into a map keyed by the activity class, and a dispatching injector looks that factory up
 * to build a subcomponent that injects the activity.
 */
package com.ixroro.auth.invite;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EventAuthModule_ContributeEventAuthActivity.EventAuthActivitySubcomponent.class
)
public abstract class EventAuthModule_ContributeEventAuthActivity {
  private EventAuthModule_ContributeEventAuthActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EventAuthActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventAuthActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EventAuthActivitySubcomponent extends AndroidInjector<EventAuthActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EventAuthActivity> {}
  }
}
