/*
 * Declares a Dagger subcomponent that injects RegistrationFormActivity and puts its factory into
 * the class-keyed map that dagger.android looks up when an activity asks to be injected.
 */
package com.ixroro.registration;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
            RegistrationFormModule_ContributeRegistrationFormActivity
                    .RegistrationFormActivitySubcomponent.class
)
public abstract class RegistrationFormModule_ContributeRegistrationFormActivity {
    private RegistrationFormModule_ContributeRegistrationFormActivity() {}

    @Subcomponent
    public interface RegistrationFormActivitySubcomponent
            extends AndroidInjector<RegistrationFormActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegistrationFormActivity> {}

    }

    /**
     * Keyed by the activity class. Binding a second factory under the same key would be a
     * duplicate map entry and would fail the Dagger graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(RegistrationFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RegistrationFormActivitySubcomponent.Factory builder);
}
