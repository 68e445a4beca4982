/*
 * Registers SessionMapActivity with the Android injection map by binding its subcomponent factory
 * under the activity's class key. A DispatchingAndroidInjector can then build the subcomponent
 * that injects the activity.
 */
package com.ixroro.map.session;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SessionMapModule_ContributeMapActivity.SessionMapActivitySubcomponent.class)
public abstract class SessionMapModule_ContributeMapActivity {

  @Binds
  @ClassKey(SessionMapActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SessionMapActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SessionMapActivitySubcomponent extends AndroidInjector<SessionMapActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SessionMapActivity> {

    }
  }

  /**
   * A private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private SessionMapModule_ContributeMapActivity() {}
}
