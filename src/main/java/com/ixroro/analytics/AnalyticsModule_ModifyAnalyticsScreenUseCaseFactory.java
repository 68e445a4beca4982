/*
 * Supplies a ModifyAnalyticsScreenUseCase by combining a BaseAnalyticsRecorder, a
 * GetEventConfigUseCase, a GetUserUseCase and a BaseAppHelper in
 * AnalyticsModule.modifyAnalyticsScreenUseCase. It takes the same four inputs, in the same order,
 * as the event use case factory. The constructor and create() only keep the module and the
 * providers. On each get(), every provider is asked once and the values go to the static method,
 * which builds a fresh use case. The static method also serves callers that already hold the four
 * values.
 */
package com.ixroro.analytics;

import com.ixroro.repositories.analytics.BaseAnalyticsRecorder;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.app.BaseAppHelper;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.user.GetUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ModifyAnalyticsScreenUseCaseFactory implements Factory<ModifyAnalyticsScreenUseCase> {
  private final AnalyticsModule module;

  private final Provider<BaseAnalyticsRecorder> analyticsRecorderProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<BaseAppHelper> appHelperProvider;

  public AnalyticsModule_ModifyAnalyticsScreenUseCaseFactory(AnalyticsModule module,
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
  public ModifyAnalyticsScreenUseCase get() {
    // The four values are taken in the module method's parameter order; an exception from any
    // provider ends the call without building anything.
    return modifyAnalyticsScreenUseCase(module, analyticsRecorderProvider.get(),
        getEventConfigUseCaseProvider.get(), getUserUseCaseProvider.get(), appHelperProvider.get());
  }

  public static AnalyticsModule_ModifyAnalyticsScreenUseCaseFactory create(AnalyticsModule module,
      Provider<BaseAnalyticsRecorder> analyticsRecorderProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<BaseAppHelper> appHelperProvider) {
    return new AnalyticsModule_ModifyAnalyticsScreenUseCaseFactory(module,
        analyticsRecorderProvider, getEventConfigUseCaseProvider, getUserUseCaseProvider,
        appHelperProvider);
  }

  public static ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase(AnalyticsModule instance,
      BaseAnalyticsRecorder analyticsRecorder, GetEventConfigUseCase getEventConfigUseCase,
      GetUserUseCase getUserUseCase, BaseAppHelper appHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null screen use case never reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.modifyAnalyticsScreenUseCase(analyticsRecorder,
        getEventConfigUseCase, getUserUseCase, appHelper));
  }
}
