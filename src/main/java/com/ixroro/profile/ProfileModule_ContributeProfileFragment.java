/*
 * Declares a subcomponent that injects ProfileFragment and adds that subcomponent's factory to the
 * multibound map of injector factories.
 */
package com.ixroro.profile;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class
)
public abstract class ProfileModule_ContributeProfileFragment {
  private ProfileModule_ContributeProfileFragment() {}

  /**
   * The ClassKey makes ProfileFragment.class the map key, so a dispatching injector can find this
   * factory from the fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
