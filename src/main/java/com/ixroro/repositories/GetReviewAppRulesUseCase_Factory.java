/*
 * Creates GetReviewAppRulesUseCase objects from providers of an app helper, a preference manager
 * and a time builder. get resolves the three providers on each call and forwards them to
 * newInstance, which calls the constructor.
 */
package com.ixroro.repositories;

import com.ixroro.persistence.PrefManager;
import com.ixroro.repositories.app.BaseAppHelper;
import com.ixroro.utils.TimeBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReviewAppRulesUseCase_Factory implements Factory<GetReviewAppRulesUseCase> {
    private final Provider<BaseAppHelper> appHelperProvider;

    private final Provider<PrefManager> prefManagerProvider;

    private final Provider<TimeBuilder> timeBuilderProvider;

    public GetReviewAppRulesUseCase_Factory(
            Provider<BaseAppHelper> appHelperProvider,
            Provider<PrefManager> prefManagerProvider,
            Provider<TimeBuilder> timeBuilderProvider) {
        this.appHelperProvider = appHelperProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.timeBuilderProvider = timeBuilderProvider;
    }

    /**
     * Builds a new use case on every call. DataManager_Factory also takes PrefManager, so whether
     * the two share one instance depends on how that provider is scoped.
     */
    @Override
    public GetReviewAppRulesUseCase get() {
        return newInstance(
                appHelperProvider.get(), prefManagerProvider.get(), timeBuilderProvider.get());
    }

    public static GetReviewAppRulesUseCase_Factory create(
            Provider<BaseAppHelper> appHelperProvider,
            Provider<PrefManager> prefManagerProvider,
            Provider<TimeBuilder> timeBuilderProvider) {
        return new GetReviewAppRulesUseCase_Factory(
                appHelperProvider, prefManagerProvider, timeBuilderProvider);
    }

    /**
     * Builds the use case directly for callers that already hold the three objects, with no
     * providers involved.
     */
    public static GetReviewAppRulesUseCase newInstance(
            BaseAppHelper appHelper, PrefManager prefManager, TimeBuilder timeBuilder) {
        return new GetReviewAppRulesUseCase(appHelper, prefManager, timeBuilder);
    }
}
