/*
 * Supplies a BasePerformanceTracker on every get() by calling AnalyticsModule.performanceTracker,
 * which takes no inputs; only the module is stored.
 */
package com.ixroro.analytics;

import com.ixroro.utils.BasePerformanceTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_PerformanceTrackerFactory implements Factory<BasePerformanceTracker> {
  private final AnalyticsModule module;

  public AnalyticsModule_PerformanceTrackerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public BasePerformanceTracker get() {
    return performanceTracker(module);
  }

  public static AnalyticsModule_PerformanceTrackerFactory create(AnalyticsModule module) {
    return new AnalyticsModule_PerformanceTrackerFactory(module);
  }

  public static BasePerformanceTracker performanceTracker(AnalyticsModule instance) {
    // A null return from the module throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.performanceTracker());
  }
}
