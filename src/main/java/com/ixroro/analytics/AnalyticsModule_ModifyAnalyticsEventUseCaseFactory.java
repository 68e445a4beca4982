/*
 * Supplies a ModifyAnalyticsEventUseCase by passing four dependencies to
 * AnalyticsModule.modifyAnalyticsEventUseCase: a BaseAnalyticsRecorder, a GetEventConfigUseCase, a
 * GetUserUseCase and a BaseAppHelper. The constructor and create() only store the module and the
 * four providers. Each get() reads every provider once, in that order, and hands the results to
 * the static method. A new use case is therefore built on each call unless a scoped wrapper caches
 * it. The static method can also be called directly with ready values.
 */
package com.ixroro.analytics;

import com.ixroro.repositories.analytics.BaseAnalyticsRecorder;
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.app.BaseAppHelper;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.user.GetUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ModifyAnalyticsEventUseCaseFactory implements Factory<ModifyAnalyticsEventUseCase> {
  private final AnalyticsModule module;

  private final Provider<BaseAnalyticsRecorder> analyticsRecorderProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<BaseAppHelper> appHelperProvider;

  public AnalyticsModule_ModifyAnalyticsEventUseCaseFactory(AnalyticsModule module,
      Provider<BaseAnalyticsRecorder> analyticsRecorderProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<BaseAppHelper> appHelperProvider) {
    this.module = module;
    this.analyticsRecorderProvider = analyticsRecorderProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.appHelperProvider = appHelperProvider;
  }

  @Override
  public ModifyAnalyticsEventUseCase get() {
    // All four providers are read before the module runs, so a provider that throws stops the
    // build before modifyAnalyticsEventUseCase is called.
    return modifyAnalyticsEventUseCase(module, analyticsRecorderProvider.get(),
        getEventConfigUseCaseProvider.get(), getUserUseCaseProvider.get(), appHelperProvider.get());
  }

  public static AnalyticsModule_ModifyAnalyticsEventUseCaseFactory create(AnalyticsModule module,
      Provider<BaseAnalyticsRecorder> analyticsRecorderProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<BaseAppHelper> appHelperProvider) {
    return new AnalyticsModule_ModifyAnalyticsEventUseCaseFactory(module, analyticsRecorderProvider,
        getEventConfigUseCaseProvider, getUserUseCaseProvider, appHelperProvider);
  }

  public static ModifyAnalyticsEventUseCase modifyAnalyticsEventUseCase(AnalyticsModule instance,
      BaseAnalyticsRecorder analyticsRecorder, GetEventConfigUseCase getEventConfigUseCase,
      GetUserUseCase getUserUseCase, BaseAppHelper appHelper) {
    // A null result from the module throws a NullPointerException here, so an injected event use
    // case is never null.
    return Preconditions.checkNotNullFromProvides(instance.modifyAnalyticsEventUseCase(analyticsRecorder,
        getEventConfigUseCase, getUserUseCase, appHelper));
  }
}
