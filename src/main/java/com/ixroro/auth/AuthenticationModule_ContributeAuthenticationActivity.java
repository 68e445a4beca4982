/*
 * Registers AuthenticationActivity with dagger.android. The abstract binding places the
 * subcomponent's Factory into the multibound map of AndroidInjector factories, keyed by
 * AuthenticationActivity.class. A DispatchingAndroidInjector can then look up that key and create
 * a subcomponent that injects the activity.
 */
package com.ixroro.auth;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AuthenticationModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent.class
)
public abstract class AuthenticationModule_ContributeAuthenticationActivity {
  private AuthenticationModule_ContributeAuthenticationActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(AuthenticationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthenticationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AuthenticationActivitySubcomponent extends AndroidInjector<AuthenticationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthenticationActivity> {
    }
  }
}
