/*
 * Registers a per-fragment injector for ScheduleFragment. The nested subcomponent's factory is
 * bound into Dagger's map of Android injector factories under the ScheduleFragment class key. A
 * dispatching Android injector can then look up that factory by the fragment's class.
 */
package com.ixroro.schedule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module declaring the injector subcomponent for the schedule fragment
 */
@dagger.Module(subcomponents = ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.class)
public abstract class ScheduleModule_ContributeScheduleFragment {

    /**
     * The class only carries Dagger declarations and is never instantiated.
     */
    private ScheduleModule_ContributeScheduleFragment() {
    }

    /**
     * The map key is exactly ScheduleFragment.class. A second binding with the same key in the
     * same map would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(ScheduleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ScheduleModule_ContributeScheduleFragment.ScheduleFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ScheduleFragmentSubcomponent extends AndroidInjector<ScheduleFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScheduleFragment> {
        }
    }
}
