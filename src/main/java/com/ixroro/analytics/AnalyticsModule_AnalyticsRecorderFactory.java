/*
 * Supplies a BaseAnalyticsRecorder by passing an AnalyticsManager from its provider to
 * AnalyticsModule.analyticsRecorder. get() repeats this on every call and keeps no result.
 * create() and the constructor only store the module and the provider.
 */
package com.ixroro.analytics;

import com.ixroro.repositories.analytics.BaseAnalyticsRecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_AnalyticsRecorderFactory implements Factory<BaseAnalyticsRecorder> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsModule_AnalyticsRecorderFactory(AnalyticsModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseAnalyticsRecorder get() {
    return analyticsRecorder(module, analyticsManagerProvider.get());
  }

  public static AnalyticsModule_AnalyticsRecorderFactory create(AnalyticsModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsModule_AnalyticsRecorderFactory(module, analyticsManagerProvider);
  }

  public static BaseAnalyticsRecorder analyticsRecorder(AnalyticsModule instance,
      AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null recorder is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.analyticsRecorder(analyticsManager));
  }
}
