/*
 * Registers CustomPageActivity with Dagger's Android injection. The @IntoMap @ClassKey binding
 * puts the subcomponent's factory into the class-keyed map that a DispatchingAndroidInjector looks
 * up, so injecting the activity creates a CustomPageActivitySubcomponent.
 */
package com.ixroro.custom.page;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = CustomPageModule_ContributeCustomPageActivity.CustomPageActivitySubcomponent.class
)
public abstract class CustomPageModule_ContributeCustomPageActivity {
  private CustomPageModule_ContributeCustomPageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CustomPageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomPageActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CustomPageActivitySubcomponent extends AndroidInjector<CustomPageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomPageActivity> {}
  }
}
