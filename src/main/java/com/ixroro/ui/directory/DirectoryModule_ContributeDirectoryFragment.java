/*
 * Gives DirectoryFragment its own subcomponent. The subcomponent's factory is bound into Dagger
 * Android's injector map under the fragment's class. When a DirectoryFragment is injected, that
 * key is looked up and the factory builds an injector for that fragment instance.
 */
package com.ixroro.ui.directory;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DirectoryModule_ContributeDirectoryFragment.DirectoryFragmentSubcomponent.class
)
public abstract class DirectoryModule_ContributeDirectoryFragment {
  private DirectoryModule_ContributeDirectoryFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DirectoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DirectoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DirectoryFragmentSubcomponent extends AndroidInjector<DirectoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DirectoryFragment> {
    }
  }
}
