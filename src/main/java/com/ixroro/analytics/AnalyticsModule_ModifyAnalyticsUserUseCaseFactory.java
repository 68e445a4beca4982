/*
 * Supplies a ModifyAnalyticsUserUseCase from a GetUserUseCase and a BaseAnalyticsRecorder through
 * AnalyticsModule.modifyAnalyticsUserUseCase. On each get(), it reads the user provider first and
 * the recorder provider second, then hands both to the static method. create() and the constructor
 * only store the module and the providers.
 */
package com.ixroro.analytics;

import com.ixroro.repositories.analytics.BaseAnalyticsRecorder;
import com.ixroro.repositories.analytics.ModifyAnalyticsUserUseCase;
import com.ixroro.repositories.user.GetUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ModifyAnalyticsUserUseCaseFactory implements Factory<ModifyAnalyticsUserUseCase> {
  private final AnalyticsModule module;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<BaseAnalyticsRecorder> analyticsRecorderProvider;

  public AnalyticsModule_ModifyAnalyticsUserUseCaseFactory(AnalyticsModule module,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<BaseAnalyticsRecorder> analyticsRecorderProvider) {
    this.module = module;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.analyticsRecorderProvider = analyticsRecorderProvider;
  }

  @Override
  public ModifyAnalyticsUserUseCase get() {
    // Unlike the event and screen factories, the user use case comes first and the recorder
    // second, following this module method's parameters.
    return modifyAnalyticsUserUseCase(module, getUserUseCaseProvider.get(),
        analyticsRecorderProvider.get());
  }

  public static AnalyticsModule_ModifyAnalyticsUserUseCaseFactory create(AnalyticsModule module,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<BaseAnalyticsRecorder> analyticsRecorderProvider) {
    return new AnalyticsModule_ModifyAnalyticsUserUseCaseFactory(module, getUserUseCaseProvider,
        analyticsRecorderProvider);
  }

  public static ModifyAnalyticsUserUseCase modifyAnalyticsUserUseCase(AnalyticsModule instance,
      GetUserUseCase getUserUseCase, BaseAnalyticsRecorder analyticsRecorder) {
    // A null return from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.modifyAnalyticsUserUseCase(getUserUseCase,
        analyticsRecorder));
  }
}
