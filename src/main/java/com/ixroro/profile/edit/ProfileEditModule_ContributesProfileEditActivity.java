/*
 * Declares a subcomponent that injects ProfileEditActivity and adds its factory to the multibound
 * map of injector factories. The key is ProfileEditActivity.class, so a dispatching injector can
 * pick the factory from the activity's class.
 */
package com.ixroro.profile.edit;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileEditModule_ContributesProfileEditActivity.ProfileEditActivitySubcomponent.class
)
public abstract class ProfileEditModule_ContributesProfileEditActivity {
  private ProfileEditModule_ContributesProfileEditActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileEditActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileEditActivitySubcomponent extends AndroidInjector<ProfileEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileEditActivity> {}
  }
}
