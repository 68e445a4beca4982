/*
 * Registers how UserListActivity gets its own injector: the subcomponent factory goes into a map
 * keyed by the activity's class, where a dispatching injector looks it up at runtime.
 */
package com.ixroro.user.list;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserListModule_ContributeUserListActivity.UserListActivitySubcomponent.class)
public abstract class UserListModule_ContributeUserListActivity {
  private UserListModule_ContributeUserListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UserListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UserListActivitySubcomponent extends AndroidInjector<UserListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserListActivity> {}
  }
}
