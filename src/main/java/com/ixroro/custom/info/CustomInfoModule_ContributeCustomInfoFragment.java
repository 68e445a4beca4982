/*
 * Registers CustomInfoFragment with Dagger's Android injection. The @IntoMap @ClassKey binding
 * puts the subcomponent's factory into the class-keyed map that a DispatchingAndroidInjector looks
 * up, so injecting the fragment creates a CustomInfoFragmentSubcomponent.
 */
package com.ixroro.custom.info;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = CustomInfoModule_ContributeCustomInfoFragment.CustomInfoFragmentSubcomponent.class
)
public abstract class CustomInfoModule_ContributeCustomInfoFragment {
  private CustomInfoModule_ContributeCustomInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CustomInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CustomInfoFragmentSubcomponent extends AndroidInjector<CustomInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomInfoFragment> {}
  }
}
