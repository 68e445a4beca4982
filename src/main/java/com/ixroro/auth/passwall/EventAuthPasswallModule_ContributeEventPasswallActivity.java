/*
 * Registers EventAuthPasswallActivity with dagger-android. bindAndroidInjectorFactory adds the
 * subcomponent factory to a map keyed by the activity class, and a dispatching injector uses that
 * entry to create the subcomponent that injects the activity. The private constructor prevents
 * instantiation.
 */
package com.ixroro.auth.passwall;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EventAuthPasswallModule_ContributeEventPasswallActivity.EventAuthPasswallActivitySubcomponent.class
)
public abstract class EventAuthPasswallModule_ContributeEventPasswallActivity {
  private EventAuthPasswallModule_ContributeEventPasswallActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EventAuthPasswallActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventAuthPasswallActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EventAuthPasswallActivitySubcomponent extends AndroidInjector<EventAuthPasswallActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EventAuthPasswallActivity> {}
  }
}
