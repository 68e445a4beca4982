/*
 * Registers, under the ResetPasswordActivity class key, the factory of a subcomponent that injects
 * that activity, so a class-keyed Android injector can look it up at runtime. The module is
 * abstract with a private constructor and is read only through its annotations.
 */
package com.ixroro.auth.reset;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ResetPasswordModule_ContributeResetPasswordActivity.ResetPasswordActivitySubcomponent.class)
public abstract class ResetPasswordModule_ContributeResetPasswordActivity {
  private ResetPasswordModule_ContributeResetPasswordActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {}
  }
}
