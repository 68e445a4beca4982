/*
 * Declares a subcomponent for SessionDetailsActivity and binds its factory into the Android
 * injector map under SessionDetailsActivity.class. A DispatchingAndroidInjector uses that key to
 * find how to inject the activity.
 */
package com.ixroro.session.details;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SessionDetailsModule_ContributeSessionActivity.SessionDetailsActivitySubcomponent.class
)
public abstract class SessionDetailsModule_ContributeSessionActivity {
  private SessionDetailsModule_ContributeSessionActivity() {}

  /**
   * The parameter's type decides which factory fills the map entry; its name has no effect.
   */
  @Binds
  @IntoMap
  @ClassKey(SessionDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SessionDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SessionDetailsActivitySubcomponent extends AndroidInjector<SessionDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SessionDetailsActivity> {}
  }
}
