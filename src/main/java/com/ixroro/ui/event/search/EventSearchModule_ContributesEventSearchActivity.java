/*
 * Gives EventSearchActivity its own subcomponent, whose factory goes into Dagger Android's
 * injector map keyed by the activity's class. Injecting an EventSearchActivity finds that entry
 * and builds an injector for the instance.
 */
package com.ixroro.ui.event.search;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EventSearchModule_ContributesEventSearchActivity.EventSearchActivitySubcomponent.class
)
public abstract class EventSearchModule_ContributesEventSearchActivity {
  private EventSearchModule_ContributesEventSearchActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(EventSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventSearchActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EventSearchActivitySubcomponent extends AndroidInjector<EventSearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventSearchActivity> {
    }
  }
}
