/*
 * Gives SplashActivity its own subcomponent. The subcomponent's factory is entered in Dagger
 * Android's injector map under the activity's class, and that entry is used to build an injector
 * when a SplashActivity is injected.
 */
package com.ixroro.ui.splash;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SplashModule_ContributeSplashActivity.SplashActivitySubcomponent.class
)
public abstract class SplashModule_ContributeSplashActivity {
  private SplashModule_ContributeSplashActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
  }
}
