/*
 * Supplies GetAppTypeFeaturesUseCase, which takes no constructor arguments. The factory therefore
 * holds no state, and one shared instance of it is enough.
 */
package com.ixroro.repositories.config;

import dagger.internal.Factory;

public final class GetAppTypeFeaturesUseCase_Factory implements Factory<GetAppTypeFeaturesUseCase> {
    /**
     * Each get still builds a new use case; only the factory object is shared.
     */
    @Override
    public GetAppTypeFeaturesUseCase get() {
        return newInstance();
    }

    public static GetAppTypeFeaturesUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetAppTypeFeaturesUseCase newInstance() {
        return new GetAppTypeFeaturesUseCase();
    }

    /**
     * INSTANCE is created when create first touches this holder class. JVM class initialization
     * runs that step once, even when several threads make the first call at the same time.
     */
    private static final class InstanceHolder {
        private static final GetAppTypeFeaturesUseCase_Factory INSTANCE =
                new GetAppTypeFeaturesUseCase_Factory();
    }
}
