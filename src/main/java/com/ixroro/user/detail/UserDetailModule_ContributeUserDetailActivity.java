/*
 * Registers a subcomponent factory for UserDetailActivity in the class-keyed injector map, so
 * dagger-android can find it when that activity asks to be injected.
 */
package com.ixroro.user.detail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserDetailModule_ContributeUserDetailActivity.UserDetailActivitySubcomponent.class)
public abstract class UserDetailModule_ContributeUserDetailActivity {
  /**
   * The private constructor stops instantiation; Dagger only reads the annotations on this class.
   */
  private UserDetailModule_ContributeUserDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UserDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UserDetailActivitySubcomponent extends AndroidInjector<UserDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserDetailActivity> {}
  }
}
